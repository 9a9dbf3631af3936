/*
 * Reports user apps whose signing certificates match Android's public debug-key or test-key
 * attributes. produce reads the app list from appListSource, loads installed app info from
 * installedAppsSource and keys that info by package name, so Scopes can pick the inspected apps
 * and the disabled apps. Each inspected app's signature strings are split into attribute maps and
 * compared with testIssuers first, then with debugIssuers. Hits are split by
 * ScanContext.isTrusted: if every hit is trusted the result is PASS, any untrusted hit gives FAIL,
 * and read failures give UNKNOWN or UNSUPPORTED. Once both lists are read, the evidence starts
 * with a row counting the inspected apps, and one finding per hit follows it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Builds its CheckSpec once, in the constructor, and returns that same instance from getScope.
 */
public final class DebugSignedAppsCheck implements ResultProducer {
   /**
    * readState on this source picks the path through produce, and its AppList items are the apps
    * that get inspected.
    */
   public final PackageQuery appListSource;
   /**
    * Gives per-package AppInfo; if it does not return an AppList with non-null items, produce ends
    * with UNKNOWN.
    */
   public final AppInfoSource installedAppsSource;
   public final CheckSpec info;
   /**
    * Attributes that mark Android's debug key when Compare.matches accepts a parsed certificate
    * against them; the keys are upper-case because the parser upper-cases every key.
    */
   public static final Map debugIssuers = CollectionCapacity.mapOf(new PairValue("CN", "Android Debug"), new PairValue("O", "Android"), new PairValue("C", "US"));
   /**
    * Attributes for Android's test keys; they are tried before debugIssuers, so an app with any
    * test-key certificate counts as TEST even if another of its certificates matches the debug
    * key.
    */
   public static final Map testIssuers = CollectionCapacity.mapOf(new PairValue("CN", "Android"), new PairValue("OU", "Android"), new PairValue("O", "Android"), new PairValue("L", "Mountain View"), new PairValue("ST", "California"), new PairValue("C", "US"));

   /**
    * Fixed spec: id SUSP-5006 in SUSPICIOUS_APPS at NOTICE severity, a 30-second timeout, and
    * advice that opens the manage-applications settings screen.
    */
   public DebugSignedAppsCheck(PackageQuery appListSource, AppInfoSource installedAppsSource) {
      this.appListSource = appListSource;
      this.installedAppsSource = installedAppsSource;
      Object companion = CheckSpec.Companion;
      List settingsActions = ListFactory.listOf("android.settings.MANAGE_APPLICATIONS_SETTINGS");
      Remediation advice = new Remediation("Uninstall apps listed here unless you built them yourself or know where they came from, and install them again from the developer or an app store.", settingsActions, null, null, null, 28);
      DurationCompanion durationCompanion = DurationValues.COMPANION;
      long timeout = ColorResources.toMillis(30, TimeUnitKind.SECONDS);
      CheckCategory category = CheckCategory.SUSPICIOUS_APPS;
      Severity severity = Severity.NOTICE;
      this.info = new CheckSpec("SUSP-5006", category, "Apps signed with a debug or test key", severity,
            "Every app is signed by its developer. Android's debug key is meant for testing on the developer's own phone, and Android's test keys are published with its source code, so anyone can sign with them. Apps from an app store never use either. A finished app re-signed with a debug key is usually a repackaged copy, modded or with malware added; a debuggable one is often a developer's own build.",
            advice, 0, null, timeout,
            "a user app is signed with Android's debug key or a public test key (warning for a test key, or a debug key on an app that isn't debuggable)",
            192);
   }

   @Override
   public final CheckSpec getScope() {
      return this.info;
   }

   // True for a test key, or for a debug key on an installed app that isn't debuggable
   public static final boolean isIssuerAllowed(Map appInfos, PairValue hit) {
      // Only DEBUG hits need the lookup; a TEST hit falls straight through to true.
      if (hit.second != SignerKind.TEST) {
         // A package missing from appInfos, or a debuggable one, yields false, so that debug hit
         // gets neither the non-debuggable note nor WARNING severity.
         AppInfo appInfo = (AppInfo) appInfos.get(((AppSighting) hit.first).footprint.packageName);
         if (appInfo == null || appInfo.debuggable) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final Object produce(ScanContext scanContext, su continuation) {
      // The result type picks the branch: AppList carries on below, Unavailable gives UNSUPPORTED,
      // Failed gives UNKNOWN, and any other type ends in noWhenBranchMatched.
      InstalledAppsResult appsResult = this.appListSource.readState();
      boolean isList = appsResult instanceof AppList;
      CheckStatus unknown = CheckStatus.UNKNOWN;
      if (isList) {
         AppList apps = (AppList) appsResult;
         List items = (List) apps.items;
         AppInfoSource source = this.installedAppsSource;
         // AppInfo per package is needed for matching and for picking out disabled apps, so it is
         // loaded even after the list has been read.
         InstalledAppsResult installedResult = source.load();
         AppList nameResult;
         if (installedResult instanceof AppList) {
            nameResult = (AppList) installedResult;
         } else {
            nameResult = null;
         }
         if (nameResult != null) {
            Iterable infoList = (List) nameResult.items;
            if (infoList != null) {
               int capacity = CollectionCapacity.mapCapacity(CollectionSizes.sizeOrDefault(infoList));
               // The map starts with at least 16 slots, however small a value mapCapacity returns
               // for a short list.
               int initialCapacity = capacity < 16 ? 16 : capacity;
               LinkedHashMap appsByPackage = new LinkedHashMap<>(initialCapacity);
               // A repeated package name replaces the earlier AppInfo, and the entry keeps its
               // first insertion position.
               for (Object appInfo : infoList) {
                  appsByPackage.put(((AppInfo) appInfo).packageName, appInfo);
               }
               ArrayList matched = Scopes.matchedApps(items, appsByPackage);
               EvidenceSource evidenceSource = apps.source;
               ArrayList disabledApps = Scopes.disabledApps(items, appsByPackage);
               // Disabled apps are counted and inspected. A note is added only when at least one
               // was found.
               String disabledNote = disabledApps.isEmpty() ? null : Formatting.formatPlural("disabled app", disabledApps.size()).concat(" included");
               // The count comes from matched.size(), so it reports what Scopes.matchedApps
               // returned, not the length of the raw list.
               ArrayList evidence = ListFactory.arrayListOf(new CheckItem[]{new CheckItem("User apps inspected",
                     String.valueOf(matched.size()), evidenceSource, disabledNote, false, null, null, 112)});
               ArrayList debugHits = new ArrayList<>();
               int count = matched.size();
               int index = 0;
               SignerKind kind;
               while (true) {
                  // kind is reset to DEBUG on every pass, so the classify block only has to set
                  // TEST or null; after the loop exits kind is still DEBUG, and the finding loop
                  // compares against it to recognise debug hits.
                  kind = SignerKind.DEBUG;
                  if (index >= count) {
                     break;
                  }
                  AppSighting app = (AppSighting) matched.get(index);
                  index++;
                  ArrayList signatures = app.footprint.signatures;
                  ArrayList certificates = new ArrayList<>(CollectionSizes.sizeOrDefault(signatures));
                  int signatureCount = signatures.size();
                  int signatureIndex = 0;
                  while (signatureIndex < signatureCount) {
                     String sig = (String) signatures.get(signatureIndex);
                     signatureIndex++;
                     // Split the distinguished name on commas not escaped with a backslash
                     Pattern pattern = Pattern.compile("(?<!\\\\),");
                     Matcher matcher = pattern.matcher(sig);
                     Iterable parts;
                     // Example: CN=A\, B,O=X splits into CN=A\, B and O=X; a string with no
                     // unescaped comma stays a single part.
                     if (!matcher.find()) {
                        parts = ListFactory.listOf(sig.toString());
                     } else {
                        ArrayList split = new ArrayList<>(10);
                        int start = 0;
                        do {
                           split.add(sig.subSequence(start, matcher.start()).toString());
                           start = matcher.end();
                        } while (matcher.find());
                        split.add(sig.subSequence(start, sig.length()).toString());
                        parts = split;
                     }
                     ArrayList entries = new ArrayList<>();
                     for (String entry : (Iterable<String>) parts) {
                        // An entry without '=' gets an empty key and is dropped below; for
                        // CN=Android Debug the key is CN.
                        int separator = TextUtils.indexOf(entry, '=', 0, 6);
                        String key = TextUtils.trim(separator == -1 ? "" : entry.substring(0, separator)).toString();
                        // The text after '=' is trimmed and then passed to IntegerParser.replace
                        // with a backslash and an empty string, so Android Debug stays Android
                        // Debug.
                        String value = IntegerParser.replace(TextUtils.trim(TextUtils.substringAfter(entry, '=', "")).toString(), "\\", "");
                        PairValue attribute;
                        if (key.length() != 0) {
                           if (key.length() == 0) {
                              Errors.illegalArgument("Char sequence is empty.");
                              return null;
                           }
                           // Keys that begin with a digit are skipped; the others are upper-cased
                           // with Locale.ROOT, so cn matches CN in the issuer tables whatever the
                           // device locale.
                           if (!Character.isDigit(key.charAt(0))) {
                              String upperKey = key.toUpperCase(Locale.ROOT);
                              attribute = new PairValue(upperKey, value);
                           } else {
                              attribute = null;
                           }
                        } else {
                           attribute = null;
                        }
                        if (attribute != null) {
                           entries.add(attribute);
                        }
                     }
                     // Each signature becomes one map; for example, CN=Android Debug, O=Android,
                     // C=US gives the pairs CN, O and C with their trimmed values.
                     certificates.add(CollectionCapacity.toMap(entries));
                  }
                  // Every certificate is tried against testIssuers before any is tried against
                  // debugIssuers; leaving the block early keeps kind as TEST or DEBUG, and falling
                  // through sets it to null.
                  classify: {
                     for (Object certificate : certificates) {
                        if (Compare.matches((Map) certificate, testIssuers)) {
                           kind = SignerKind.TEST;
                           break classify;
                        }
                     }
                     for (Object certificate : certificates) {
                        if (Compare.matches((Map) certificate, debugIssuers)) {
                           break classify;
                        }
                     }
                     kind = null;
                  }
                  PairValue hit;
                  if (kind != null) {
                     hit = new PairValue(app, kind);
                  } else {
                     hit = null;
                  }
                  if (hit != null) {
                     debugHits.add(hit);
                  }
               }
               int hitIndex = 0;
               boolean noHits = debugHits.isEmpty();
               CheckStatus pass = CheckStatus.PASS;
               // With no hits the result is PASS, and the evidence holds only the count row.
               if (noHits) {
                  return new Outcome(pass, "No app you installed is signed with a debug or test key", evidence, null);
               }
               // Only isIssuerAllowed reads appInfos; a null result is replaced by an empty map,
               // and under an empty map every DEBUG hit counts as not allowed.
               Map appInfos = NameMap.labelsFor(source);
               if (appInfos == null) {
                  appInfos = EmptyMapValue.INSTANCE;
               }
               ArrayList trustedHits = new ArrayList<>();
               ArrayList otherHits = new ArrayList<>();
               for (Object o : debugHits) {
                  PairValue hit = (PairValue) o;
                  // Hits whose package isTrusted accepts go into the trusted list; trusted hits
                  // still get findings but cannot cause FAIL.
                  if (scanContext.isTrusted(((AppSighting) hit.first).footprint.packageName)) {
                     trustedHits.add(o);
                     continue;
                  }
                  otherHits.add(o);
               }
               PairValue partition = new PairValue(trustedHits, otherHits);
               List trusted = (List) partition.first;
               List untrusted = (List) partition.second;
               ArrayList findings = new ArrayList<>(CollectionSizes.sizeOrDefault(debugHits));
               int hitCount = debugHits.size();
               while (hitIndex < hitCount) {
                  PairValue hit = (PairValue) debugHits.get(hitIndex);
                  hitIndex++;
                  AppSighting app = (AppSighting) hit.first;
                  SignerKind signer = (SignerKind) hit.second;
                  // The suffix is added only to DEBUG hits that pass isIssuerAllowed, that is,
                  // debug-signed apps known not to be debuggable, and TEST hits keep the plain
                  // label; the boolean marks hits that isTrusted accepted.
                  findings.add(app.toFinding("Signed with", evidenceSource,
                        signer.label.concat(signer == kind && isIssuerAllowed(appInfos, hit) ? ", on an app that isn't debuggable" : ""),
                        trusted.contains(hit), true, false));
               }
               Appending.addAllTo(findings, evidence);
               // When every hit is trusted, the result is still PASS, and the summary names those
               // apps by label.
               if (untrusted.isEmpty()) {
                  ArrayList labels = new ArrayList<>(CollectionSizes.sizeOrDefault(trusted));
                  Iterator iterator = trusted.iterator();
                  while (iterator.hasNext()) {
                     labels.add(((AppSighting) ((PairValue) iterator.next()).first).getLabel());
                  }
                  String summary = PhraseFormatter.join("are signed with a debug or test key", labels, null, null, 12);
                  return new Outcome(pass, summary, evidence, null);
               }
               String appCount = Formatting.formatPlural("app", untrusted.size());
               ArrayList untrustedApps = new ArrayList<>(CollectionSizes.sizeOrDefault(untrusted));
               Iterator iterator = untrusted.iterator();
               while (iterator.hasNext()) {
                  untrustedApps.add((AppSighting) ((PairValue) iterator.next()).first);
               }
               String summary = Strings.concat(appCount, " signed with a debug or test key: ", Joiner.join(untrustedApps));
               Severity severity;
               // Severity is WARNING if any untrusted hit is a test key, or a debug key on a known
               // non-debuggable app; otherwise null is passed as-is. For example, one untrusted
               // debuggable app with a debug key gives FAIL with null severity.
               decide: {
                  for (Object o : untrusted) {
                     if (isIssuerAllowed(appInfos, (PairValue) o)) {
                        severity = Severity.WARNING;
                        break decide;
                     }
                  }
                  severity = null;
               }
               return new Outcome(CheckStatus.FAIL, summary, evidence, severity);
            }
         }
         // Reached when the installed-app load is not an AppList or its items are null.
         List failure = ListFactory.listOf(HctSolver.describeFailure(installedResult, "Installed apps", DescriptionStyle.PLAIN));
         return new Outcome(unknown, "The installed apps could not be read, so where each app came from is unknown", failure, null);
      }
      if (appsResult instanceof Unavailable) {
         String summary = Strings.concat("The app list is not available on this device (", ((Unavailable) appsResult).reason, ")");
         List details = Strings.describeResult(appsResult, "User apps");
         return new Outcome(CheckStatus.UNSUPPORTED, summary, details, null);
      }
      if (appsResult instanceof Failed) {
         String summary = Strings.concat("The app list could not be read (", ((Failed) appsResult).reason, ")");
         List details = Strings.describeResult(appsResult, "User apps");
         return new Outcome(unknown, summary, details, null);
      }
      // Any result type other than AppList, Unavailable and Failed ends here.
      Errors.noWhenBranchMatched();
      return null;
   }
}
