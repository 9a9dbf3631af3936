/*
 * Runs one of two information-only app checks, chosen by the kind byte that each constructor
 * fixes. Kind 0 lists apps declaring the AD_ID permission. Kind 1 lists user-installed apps that
 * allow cleartext traffic and also hold INTERNET. produce reads package data through reader and
 * appLister and resolves labels. It splits apps into those the ScanContext marks accepted and the
 * rest, then builds an Outcome whose items are one summary row followed by a row per app.
 * Unaccepted apps give FAIL, only accepted apps or none give PASS, and read failures give UNKNOWN
 * or UNSUPPORTED.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AppPrivacyCheck implements ResultProducer {

   // 0: apps declaring the Advertising ID permission, 1: apps allowing unencrypted connections
   public final byte kind;
   public final PackageQuery2 reader;
   public final AppInfoSource appLister;
   /**
    * The check's definition, built once in each constructor and returned unchanged by getScope.
    */
   public final CheckSpec result;


   /**
    * Cleartext check (kind 1). It takes the same two types as the kind-0 constructor but in the
    * opposite order, and that order alone selects which overload, and so which check, is built.
    */
   public AppPrivacyCheck(AppInfoSource appInfoSource, PackageQuery2 packageQuery2) {
      this.kind = 1;
      this.appLister = appInfoSource;
      this.reader = packageQuery2;
      Object companion = CheckSpec.Companion;
      List settings = ListFactory.listOf("android.settings.MANAGE_APPLICATIONS_SETTINGS");
      Remediation remediation = new Remediation("Nothing to change in Settings: only the app's developer can turn this off. On networks you don't control, use a VPN, and prefer apps that don't allow it for anything sensitive.", settings, null, null, null, 28);
      TimeSpanCompanion timeSpans = TimeSpan.Companion;
      // Both checks get a 15-second timeout in the CheckSpec.
      long timeout = TimeSpans.of(15, TimeSpanUnit.SECONDS);
      this.result = new CheckSpec("APPS-4018", CheckCategory.APPS, "Apps that allow unencrypted connections", Severity.INFO, "An app that allows cleartext traffic may send data over plain HTTP, which anyone on the same Wi-Fi or along the way can read and change. Browsers and apps that talk to devices on your home network need it; most other apps don't. Droynis reads only what each app declares: an app can narrow or widen it in a network security config that other apps can't see, and allowing it doesn't mean the app uses it. Apps that came with the phone aren't listed. This check is for your information and doesn't count in the score.", remediation, 0, null, timeout, "an app you installed has network access and declares that it may connect without encryption (information only)", 192);
   }

   /**
    * Advertising ID check (kind 0), with the parameter order reversed relative to the cleartext
    * constructor.
    */
   public AppPrivacyCheck(PackageQuery2 packageQuery2, AppInfoSource appInfoSource) {
      this.kind = 0;
      this.reader = packageQuery2;
      this.appLister = appInfoSource;
      Object companion = CheckSpec.Companion;
      List settings = ListFactory.listOf("android.settings.PRIVACY_SETTINGS");
      Remediation remediation = new Remediation("Tap a listed app to review it in App info. To manage the ID for this profile, review the Advertising ID settings check (APPS-4024).", settings, null, null, null, 28);
      TimeSpanCompanion timeSpans = TimeSpan.Companion;
      long timeout = TimeSpans.of(15, TimeSpanUnit.SECONDS);
      this.result = new CheckSpec("APPS-4023", CheckCategory.PRIVACY, "Apps that request the Advertising ID", Severity.INFO, "On Android 13 and later, apps targeting Android 13 or higher must declare AD_ID to get the advertising ID from Google Play services. An app or a bundled library can add the declaration, and apps targeting older Android versions may access the ID without it. This check lists declarations in this profile. Actual use depends on the app and your Ads settings.", remediation, 0, null, timeout, "an app declares the Advertising ID permission (information only)", 192);
   }


   /**
    * Dispatches on kind: 0 runs the AD_ID branch, and any other value runs the cleartext branch.
    * Each branch returns exactly one Outcome, except the unexpected-result case at 117, which
    * returns null.
    */
   @Override
   public final Object produce(ScanContext scan, su frame) {
      byte kind = this.kind;
      CheckStatus fail = CheckStatus.FAIL;
      PackageQuery2 reader = this.reader;
      AppInfoSource appLister = this.appLister;
      CheckStatus pass = CheckStatus.PASS;
      CheckStatus unknown = CheckStatus.UNKNOWN;
      switch(kind) {
      case 0: {
         // On success the result's value is a Map keyed by package name. Only the keys are used
         // here, as the apps that declare AD_ID.
         InstalledAppsResult declared = reader.queryPermission(ResultUtils.single("com.google.android.gms.permission.AD_ID"), DeclaredProperty.INSTANCE);
         // The summary row is built from the raw result, so it appears in every outcome, including
         // the unsupported and failed ones.
         CheckItem summary = ReadingItems.summaryItem(declared, "Apps declaring AD_ID", new AppLambda((byte) 8));
         List summaryItems = ListFactory.listOf(summary);
         Outcome outcome;
         if(declared instanceof CheckSuccess) {
            CheckSuccess success = (CheckSuccess) declared;
            Iterable packageNames = (Iterable) ((Map) success.value).keySet();
            // Sizes.sizeOrDefault gives the initial capacity, so the list is presized when the key
            // set's size is known.
            ArrayList refs = new ArrayList<>(Sizes.sizeOrDefault(packageNames));
            for(String packageName : (Iterable<String>) packageNames) {
               refs.add(new AppRef(packageName, appLister.resolveLabel(packageName)));
            }

            // Sorting happens before the split and before the rows are built, so both the item
            // rows and the names in the message follow the same order.
            Iterable sorted = ListOps.sortedWith(refs, SharedOps.compareBy(new AppLambda((byte) 9), new AppLambda((byte) 10)));
            ArrayList accepted = new ArrayList<>();
            ArrayList open = new ArrayList<>();
            // Partitions the sorted apps by whether the scan has marked each package as accepted;
            // both lists keep the sorted order.
            for(Object o : sorted) {
               AppRef ref = (AppRef) o;
               if(scan.isAccepted(ref.packageName)) {
                  accepted.add(o);
                  continue;
               }
               open.add(o);
            }

            List head = ListFactory.listOf(summary);
            ArrayList rows = new ArrayList<>(Sizes.sizeOrDefault(sorted));
            // Every declaring app gets a row, accepted or not. Membership in accepted switches the
            // evidence text and row status, so accepting an app changes how its row reads, not
            // whether it is shown.
            for(AppRef ref : (Iterable<AppRef>) sorted) {
               String packageName = ref.packageName;
               rows.add(new CheckItem("Requests Advertising ID", ref.label + " (" + packageName + ")", success.detail, PhraseFormatter.evidenceFor("com.google.android.gms.permission.AD_ID", accepted.contains(ref)), false, packageName, PhraseFormatter.statusFor(true, accepted.contains(ref)), 16));
            }

            ArrayList items = ListOps.plus(head, rows);
            // Any unaccepted app makes the check FAIL. The message is the count phrase, the fixed
            // text, then the labels formatted by formatListWithOverflow with a limit of 2.
            if(!open.isEmpty()) {
               String count = Formatting.formatCount(open.size(), "app requests", "apps request");
               ArrayList names = new ArrayList<>(Sizes.sizeOrDefault(open));
               Iterator iterator = open.iterator();

               while(iterator.hasNext()) {
                  names.add(((AppRef) iterator.next()).label);
               }

               String message = Strings.concat3(count, " the Advertising ID: ", Formatting.formatListWithOverflow(2, names));
               outcome = new Outcome(fail, message, items, null);
            } else if(!accepted.isEmpty()) {
               ArrayList names = new ArrayList<>(Sizes.sizeOrDefault(accepted));
               Iterator iterator = accepted.iterator();

               while(iterator.hasNext()) {
                  names.add(((AppRef) iterator.next()).label);
               }

               String message = PhraseFormatter.joinPhrase("request the Advertising ID", names, null, null, 12);
               outcome = new Outcome(pass, message, items, null);
            } else {
               outcome = new Outcome(pass, "No app in this profile declares the Advertising ID permission", items, null);
            }
         } else if(declared instanceof Unavailable) {
            String message = Strings.concat3("Advertising ID permission declarations is not available on this device (", ((Unavailable) declared).reason, ")");
            outcome = new Outcome(CheckStatus.UNSUPPORTED, message, summaryItems, null);
         } else if(declared instanceof Failed) {
            String message = Strings.concat3("Advertising ID permission declarations could not be read (", ((Failed) declared).reason, ")");
            outcome = new Outcome(unknown, message, summaryItems, null);
         } else {
            // Any other result type is reported to ErrorLog, and produce then returns null instead
            // of an Outcome.
            ErrorLog.report();
            outcome = null;
         }
         return outcome;
      }
      default: {
         // The cleartext branch starts from the full installed-app list. The per-app
         // cleartextAllowed and system flags come from this read.
         InstalledAppsResult apps = appLister.readApps();
         Outcome outcome;
         // Anything other than success, including an unavailable result, is reported as UNKNOWN
         // with a single status row.
         if(!(apps instanceof CheckSuccess)) {
            List items = ListFactory.listOf(ReadingItems.statusItem(apps, "Installed apps"));
            outcome = new Outcome(unknown, "Could not read the installed apps", items, null);
         } else {
            CheckSuccess success = (CheckSuccess) apps;
            Iterable allApps = (Iterable) success.value;
            ArrayList userApps = new ArrayList<>();
            // Apps flagged as system are dropped, so only user-installed apps are inspected and
            // counted.
            for(Object o : allApps) {
               if(!((InstalledApp) o).system) {
                  userApps.add(o);
               }
            }

            // This row's value is the count of user apps inspected, not of apps found. For
            // example, 40 user apps with 3 cleartext gives "40".
            CheckItem inspected = new CheckItem("User apps inspected", String.valueOf(userApps.size()), success.detail, null, false, null, null, 120);
            ArrayList cleartextApps = new ArrayList<>();
            for(Object o : userApps) {
               if(((InstalledApp) o).cleartextAllowed) {
                  cleartextApps.add(o);
               }
            }

            // With no cleartext apps the check passes at once, and the INTERNET query below is
            // never made.
            if(cleartextApps.isEmpty()) {
               List items = ListFactory.listOf(inspected);
               outcome = new Outcome(pass, "No app you installed with network access allows unencrypted connections", items, null);
            } else {
               // Network access is queried only when there is something to filter. On success, the
               // value's keys are the packages holding INTERNET.
               InstalledAppsResult network = reader.queryPermission(ResultUtils.single("android.permission.INTERNET"), GrantedProperty.INSTANCE);
               // The cleartext count is known but cannot be narrowed to networked apps, so the
               // result is UNKNOWN rather than FAIL.
               if(!(network instanceof CheckSuccess)) {
                  String message = Formatting.formatCount(cleartextApps.size(), "app allows", "apps allow").concat(" unencrypted connections, but which of them have network access could not be read");
                  List items = ListFactory.listOfAll(new CheckItem[]{inspected, ReadingItems.statusItem(network, "Network access")});
                  outcome = new Outcome(unknown, message, items, null);
               } else {
                  // The lookup map covers all apps, system ones included, and its capacity is
                  // never below 16. With a repeated package name, the later app replaces the
                  // earlier one.
                  int capacity = MapSizing.capacity(Sizes.sizeOrDefault(allApps));
                  Map byPackage = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                  for(Object o : allApps) {
                     byPackage.put(((InstalledApp) o).packageName, o);
                  }

                  ArrayList networked = new ArrayList<>();
                  for(Object o : cleartextApps) {
                     InstalledApp app = (InstalledApp) o;
                     // Keeps a cleartext app only if its package is a key in the INTERNET result
                     // map.
                     if(((Map) ((CheckSuccess) network).value).containsKey(app.packageName)) {
                        networked.add(o);
                     }
                  }

                  ArrayList holders = new ArrayList<>(Sizes.sizeOrDefault(networked));
                  for(Object o : networked) {
                     InstalledApp app = (InstalledApp) o;
                     String packageName = app.packageName;
                     // Each holder pairs the labelled AppRef with the entry NameMap.lookup finds
                     // for the package in byPackage; describe uses it to build the row.
                     holders.add(new AppOriginHolder(new AppRef(packageName, appLister.resolveLabel(packageName)), NameMap.lookup(app.packageName, byPackage)));
                  }

                  // As in the AD_ID branch, sorting before the split keeps the rows and the
                  // message names in one order.
                  Iterable sorted = ListOps.sortedWith(holders, new SortLambda((byte) 15));
                  ArrayList accepted = new ArrayList<>();
                  ArrayList open = new ArrayList<>();
                  for(Object o : sorted) {
                     AppOriginHolder holder = (AppOriginHolder) o;
                     if(scan.isAccepted(holder.app.packageName)) {
                        accepted.add(o);
                        continue;
                     }
                     open.add(o);
                  }

                  List head = ListFactory.listOf(inspected);
                  ArrayList rows = new ArrayList<>(Sizes.sizeOrDefault(sorted));
                  for(AppOriginHolder holder : (Iterable<AppOriginHolder>) sorted) {
                     rows.add(holder.describe("Allows unencrypted connections", success.detail, true, accepted.contains(holder)));
                  }

                  ArrayList items = ListOps.plus(head, rows);
                  if(open.isEmpty() && !accepted.isEmpty()) {
                     String message = PhraseFormatter.joinPhrase("allow unencrypted connections", NameMap.labels(accepted), null, null, 12);
                     outcome = new Outcome(pass, message, items, null);
                  } else if(open.isEmpty()) {
                     outcome = new Outcome(pass, "No app you installed with network access allows unencrypted connections", items, null);
                  } else {
                     // FAIL message: the pluralized count, then up to the overflow limit of 2
                     // labels, then the suffix NameMap.detailSuffix builds from the open holders.
                     String count = Formatting.formatPlural("app", open.size());
                     ArrayList names = new ArrayList<>(Sizes.sizeOrDefault(open));
                     Iterator iterator = open.iterator();

                     while(iterator.hasNext()) {
                        names.add(((AppOriginHolder) iterator.next()).app.label);
                     }

                     String message = Strings.concat4(count, " may connect without encryption: ", Formatting.formatListWithOverflow(2, names), NameMap.detailSuffix(open));
                     outcome = new Outcome(fail, message, items, null);
                  }
               }
            }
         }
         return outcome;
      }
      }
   }

   /**
    * Returns the same CheckSpec for either kind; the local read of kind plays no part in the
    * result.
    */
   @Override
   public final CheckSpec getScope() {
      byte kind = this.kind;
      return this.result;
   }
}
