/*
 * Runs one of five checks over the app inventory, chosen by the variant byte given to the
 * constructor: the Advertising ID review (0), debuggable apps (1), apps targeting old Android
 * versions (2), app store impersonation (3) and the Google theft protection review (4). The
 * constructor builds the CheckDefinition that getScope returns. produce loads the inventory
 * through the LabelResolver and turns it into a CheckOutcome with its evidence rows. Apps that
 * ScanContext.isAllowed accepts are kept apart from the rest. They are reported and marked in the
 * evidence, but they do not by themselves make a check fail. The store check uses
 * StoreSignatureVerifier to compare each user-installed store package with that store's known
 * signing keys, and uses countOtherCopies to raise the severity.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * One instance serves one variant. Both the definition and the produce branch are chosen from the
 * same byte, so the two stay paired only for the values 0 to 4 that both switches name.
 */
public final class InstalledAppsCheck implements AuditCheckContract {
    /**
     * Selects the branch in both the constructor and produce. Values 0 and 4 fall to the default
     * arm in one switch each, so they are not spelled out in both places.
     */
    public final byte variant;
    /**
     * Supplies the inventory through load() and the display names through labelFor(). Each produce
     * branch calls load() once, and all of its evidence and messages come from that one result.
     */
    public final LabelResolver source;
    /**
     * Set once in the constructor on every path, since each switch arm assigns it and then
     * returns.
     */
    public final CheckDefinition finding;

    public InstalledAppsCheck(LabelResolver labelResolver, byte variant) {
        this.variant = variant;
        this.source = labelResolver;
        Pattern2 checkDefinition = CheckDefinition.ID_PATTERN;
        // A settings action shared by variants 1 to 3. Variant 4 passes null instead, and the
        // default arm passes the privacy settings action.
        List<String> listOf = ListFactory.listOf("android.settings.MANAGE_APPLICATIONS_SETTINGS");
        // Built once and used by the three automated app checks. The two manual-review definitions
        // pass 0L instead.
        long duration = ColorResources.durationOf(15, TimeUnitKind.SECONDS);
        // Each arm assigns finding and returns at once, so only one definition is ever built. Any
        // byte other than 1 to 4, including 0, gets the Advertising ID definition.
        switch (variant) {
            case 1:
                this.finding = new CheckDefinition("APPS-4003", Category.APPS, "Debuggable apps", Severity.WARNING, "A debuggable app lets anyone with adb access read its private data and run code inside it. Store builds are never debuggable, so a debuggable app is a development build or has been modified.", new Explanation("Uninstall debuggable apps you are not developing yourself, or replace them with the official release. Droynis itself is excluded from this check.", listOf, null, null, null, 28), 0, null, duration, "an installed app is debuggable", 192);
                return;
            case 2:
                this.finding = new CheckDefinition("APPS-4007", Category.APPS, "Apps built for old Android", Severity.NOTICE, "Android applies many protections only to apps that declare a recent target version, for example scoped storage and limits on reading device identifiers. Apps built for Android 8.1 or older skip them and are usually no longer maintained; Android 14 even refuses to install apps built for Android 5.1 or older.", new Explanation("Update these apps, or replace the ones that are no longer maintained.", listOf, null, null, null, 28), 0, null, duration, "a user app targets Android 8.1 (API 27) or older", 192);
                return;
            case 3:
                this.finding = new CheckDefinition("SUSP-5009", Category.SUSPICIOUS_APPS, "Apps posing as an app store", Severity.WARNING, "Android records which app installed each app by its package name only, and any app can take an app store's package name on a phone where that store isn't installed. A fake F-Droid or Google Play would make every app it installs look like it came from that store. Droynis compares the signing key of each app store you installed with the keys the store publishes. A store that came with the phone, or that another genuine app store installed, isn't compared.", new Explanation("Uninstall the app listed and the apps it installed, then get the store again from its own website. Before installing, compare its signing key with the one the store publishes, for example with AppVerifier. If you built the store yourself, trust it.", listOf, null, null, null, 28), 0, null, duration, "a user app uses the package name of an app store whose signing keys Droynis knows, but none of them (critical when it has installed other apps)", 192);
                return;
            case 4:
                // This manual-review entry has no settings action list, and the number of its
                // first argument group differs from the others. The 0L duration matches the
                // default arm, which is the other check that never evaluates anything
                // automatically.
                this.finding = new CheckDefinition("ACCS-2021", Category.ACCESS_CONTROL, "Google theft protection", Severity.INFO, "On supported devices, Theft Detection Lock can lock the screen when it detects a snatch. Offline Device Lock can lock an unlocked phone after it loses connectivity. Google Play services manages these switches, so review them in Settings.", new Explanation("Open Settings \u203a Google \u203a All services \u203a Theft protection and check Theft Detection Lock and Offline Device Lock.", null, null, null, null, 30), 29, null, 0L, "never (manual review of Google theft protection)", 384);
                return;
            default:
                this.finding = new CheckDefinition("APPS-4024", Category.PRIVACY, "Advertising ID settings", Severity.INFO, "Google Play services provides a resettable identifier that apps can use for advertising. Deleting it stops apps from receiving that identifier. Resetting it gives apps a new identifier. Review the setting yourself in Ads settings.", new Explanation("Open Settings \u203a Privacy \u203a Ads or Settings \u203a Google \u203a All services \u203a Ads. Choose \"Delete advertising ID\" to remove it. Some older versions offer \"Opt out of Ads Personalization\" instead.", ListFactory.listOf("android.settings.PRIVACY_SETTINGS"), null, null, null, 28), 0, null, 0L, "never (manual review of the Advertising ID in Settings)", 448);
                return;
        }
    }

    /**
     * Walks every app in the inventory and counts the ones whose codePath satisfies
     * Compare.matches against the given app's package name. The given package itself is left out
     * by a name comparison. The store check uses this count both for the "installed N apps" note
     * and for raising the severity to critical.
     */
    public static final int countOtherCopies(CheckSuccess checkSuccess, InstalledApp installedApp) {
        Iterable iterable = (Iterable) checkSuccess.apps;
        // If the inventory is a Collection and is empty, the method returns 0 without creating an
        // iterator.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return 0;
        }
        Iterator it = iterable.iterator();
        int i = 0;
        while (it.hasNext()) {
            InstalledApp installedApp2 = (InstalledApp) it.next();
            // The counter is incremented only when both conditions hold, because the increment
            // sits inside the short-circuit chain. If the int ever wrapped to a negative value,
            // the overflow helper would throw instead of returning a wrong count.
            if (Compare.matches(installedApp2.codePath, installedApp.packageName) && !installedApp2.packageName.equals(installedApp.packageName) && (i = i + 1) < 0) {
                ListFactory.throwOverflow();
                throw null;
            }
        }
        return i;
    }

    @Override // unnamed.AuditCheckContract
    public final Object produce(ScanContext checkConfig, su continuation) {
        Iterable iterable;
        Object obj;
        CheckSuccess checkSuccess3;
        CheckSuccess checkSuccess4;
        int variant = this.variant;
        Iterable emptyList = h70.e;
        CheckStatus checkStatus = CheckStatus.FAIL;
        CheckStatus checkStatus2 = CheckStatus.PASS;
        CheckStatus checkStatus3 = CheckStatus.UNSUPPORTED;
        LabelResolver labelResolver = this.source;
        CheckStatus checkStatus4 = CheckStatus.UNKNOWN;
        // Shared status mapping across the branches: CheckError gives UNSUPPORTED, CheckFailure
        // gives UNKNOWN, a manual-review item gives UNKNOWN, and the automated checks give PASS or
        // FAIL.
        switch (variant) {
            case 0:
                // Advertising ID review. The inventory is read only to find out whether the Google
                // Play services package exists and is enabled in this profile.
                CheckResult load = labelResolver.load();
                // The "Visible apps" row is built from the raw load result before the type is
                // checked, so the unsupported and unreadable outcomes still carry it.
                List listOf = ListFactory.listOf(HctSolver.evidenceFor(load, "Visible apps", new ProbeParams((byte) 11)));
                // The CheckError reason and the CheckFailure reason are placed inside the
                // parentheses of the message. For example, a CheckError with reason R gives "The
                // app inventory is not available on this device (R)".
                if (!(load instanceof CheckSuccess)) {
                    if (load instanceof CheckError) {
                        return new CheckOutcome(checkStatus3, Strings.concat3("The app inventory is not available on this device (", ((CheckError) load).reason, ")"), listOf, null);
                    }
                    if (load instanceof CheckFailure) {
                        return new CheckOutcome(checkStatus4, Strings.concat3("The app inventory could not be read (", ((CheckFailure) load).reason, ")"), listOf, null);
                    }
                    ErrorLog.report();
                    return null;
                }
                CheckSuccess checkSuccess5 = (CheckSuccess) load;
                // Linear search that stops at the first entry named com.google.android.gms. If no
                // entry matches, obj is left null and is reported as "not found in this profile".
                Iterator it = ((List) checkSuccess5.apps).iterator();
                while (true) {
                    if (it.hasNext()) {
                        obj = it.next();
                        if (((InstalledApp) obj).packageName.equals("com.google.android.gms")) {
                            break;
                        }
                    } else {
                        obj = null;
                        break;
                    }
                }
                InstalledApp installedApp = (InstalledApp) obj;
                List listOf2 = ListFactory.listOf(new Evidence("Google Play services package", installedApp == null ? "not found in this profile" : !installedApp.enabled ? "disabled in this profile" : "enabled in this profile", checkSuccess5.label, null, false, null, null, 120));
                // Whether the package is missing or only disabled, the result is UNSUPPORTED. Only
                // the evidence text tells the two cases apart.
                if (installedApp == null || !installedApp.enabled) {
                    return new CheckOutcome(checkStatus3, "Google Play services is unavailable in this profile", listOf2, null);
                }
                // This item is meant for review by hand, so even an enabled package yields UNKNOWN
                // and never PASS.
                return new CheckOutcome(checkStatus4, "Review the Advertising ID in Settings", listOf2, null);
            case 1:
                // Debuggable apps. Non-success results are cast to null here and handled only
                // after the evidence list is built.
                CheckResult load2 = labelResolver.load();
                if (load2 instanceof CheckSuccess) {
                    checkSuccess4 = (CheckSuccess) load2;
                } else {
                    checkSuccess4 = null;
                }
                ArrayList arrayList;
                // The filter keeps the inventory order. It runs only when the load succeeded and
                // its app list is non-null.
                if (checkSuccess4 != null && (iterable = (List) checkSuccess4.apps) != null) {
                    arrayList = new ArrayList();
                    Iterator it2 = iterable.iterator();
                    while (it2.hasNext()) {
                        Object next = it2.next();
                        if (((InstalledApp) next).debuggable) {
                            arrayList.add(next);
                        }
                    }
                } else {
                    arrayList = null;
                }
                Iterable iterable2 = arrayList;
                // When the load failed, the empty fallback means the partition and the per-app
                // loop add nothing. The evidence then holds only the header row.
                if (arrayList == null) {
                    iterable2 = emptyList;
                }
                List list = new ArrayList();
                List list2 = new ArrayList();
                // Allowed apps go to list and the rest to list2. Only list2 can make the result
                // FAIL.
                for (Object candidate : iterable2) {
                    if (checkConfig.isAllowed(((InstalledApp) candidate).packageName)) {
                        list.add(candidate);
                    } else {
                        list2.add(candidate);
                    }
                }
                EvidenceBuffer newBuffer = ListFactory.newBuffer();
                // The header row comes from the load result itself, whatever its type. The per-app
                // rows follow it in inventory order.
                newBuffer.add(HctSolver.evidenceFor(load2, "Apps inspected", new ActionParams((byte) 12)));
                for (InstalledApp installedApp2 : (Iterable<InstalledApp>) iterable2) {
                    boolean contains = list.contains(installedApp2);
                    // contains feeds both statusNote and trustState, so an allowed app's row is
                    // marked as allowed instead of as a problem.
                    newBuffer.add(new Evidence("Debuggable", Strings.concat4(labelResolver.labelFor(installedApp2.packageName), " (", installedApp2.packageName, ")"), load2.probe(), PhraseFormatter.statusNote(null, contains), false, installedApp2.packageName, PhraseFormatter.trustState(true, contains), 16));
                }
                EvidenceBuffer finish = ListFactory.finish(newBuffer);
                // The outcome is chosen only after the evidence is finished, so every return in
                // this branch carries the same evidence list.
                if (!(load2 instanceof CheckSuccess)) {
                    if (load2 instanceof CheckError) {
                        return new CheckOutcome(checkStatus3, "Installed apps is not available on this device (" + ((CheckError) load2).reason + ")", finish, null);
                    }
                    if (load2 instanceof CheckFailure) {
                        return new CheckOutcome(checkStatus4, "Installed apps could not be read (" + ((CheckFailure) load2).reason + ")", finish, null);
                    }
                    ErrorLog.report();
                    return null;
                } else if (list2.isEmpty() && !list.isEmpty()) {
                    ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOf(list));
                    Iterator it3 = list.iterator();
                    while (it3.hasNext()) {
                        arrayList2.add(labelResolver.labelFor(((InstalledApp) it3.next()).packageName));
                    }
                    return new CheckOutcome(checkStatus2, PhraseFormatter.listPhrase("are debuggable", arrayList2, null, null, 12), finish, null);
                } else if (list2.isEmpty()) {
                    return new CheckOutcome(checkStatus2, "No debuggable apps are installed", finish, null);
                } else {
                    // For example, debuggable apps A, B and C with only A allowed give list2 = {B,
                    // C}. The message is then formatPlural("debuggable app", 2) followed by ": "
                    // and the labels of B and C, passed to formatListWithOverflow with a limit of
                    // 2.
                    ArrayList arrayList3 = new ArrayList(CollectionUtils.sizeOf(list2));
                    Iterator it4 = list2.iterator();
                    while (it4.hasNext()) {
                        arrayList3.add(labelResolver.labelFor(((InstalledApp) it4.next()).packageName));
                    }
                    return new CheckOutcome(checkStatus, Formatting.formatPlural("debuggable app", list2.size()) + ": " + Formatting.formatListWithOverflow(2, arrayList3), finish, null);
                }
            case 2:
                // Old target SDK check. It follows the same load, filter, partition, evidence and
                // outcome steps as the debuggable branch, with a different filter and different
                // wording.
                CheckResult load3 = labelResolver.load();
                if (load3 instanceof CheckSuccess) {
                    checkSuccess3 = (CheckSuccess) load3;
                } else {
                    checkSuccess3 = null;
                }
                ArrayList arrayList4;
                if (checkSuccess3 != null && (iterable = (List) checkSuccess3.apps) != null) {
                    arrayList4 = new ArrayList();
                    Iterator it5 = iterable.iterator();
                    while (it5.hasNext()) {
                        Object next2 = it5.next();
                        InstalledApp installedApp3 = (InstalledApp) next2;
                        // System apps are skipped. The threshold is strict: targetSdk 27 is
                        // flagged and 28 is not, which matches the "Android 8.1 (API 27) or older"
                        // trigger in the definition.
                        if (!installedApp3.system && installedApp3.targetSdk < 28) {
                            arrayList4.add(next2);
                        }
                    }
                } else {
                    arrayList4 = null;
                }
                Iterable iterable3 = arrayList4;
                if (arrayList4 == null) {
                    iterable3 = emptyList;
                }
                List list3 = new ArrayList();
                List list4 = new ArrayList();
                for (Object candidate : iterable3) {
                    if (checkConfig.isAllowed(((InstalledApp) candidate).packageName)) {
                        list3.add(candidate);
                    } else {
                        list4.add(candidate);
                    }
                }
                EvidenceBuffer newBuffer2 = ListFactory.newBuffer();
                newBuffer2.add(HctSolver.evidenceFor(load3, "User apps inspected", new ResultParams((byte) 6)));
                for (InstalledApp installedApp4 : (Iterable<InstalledApp>) iterable3) {
                    boolean contains2 = list3.contains(installedApp4);
                    int i5 = installedApp4.targetSdk;
                    // Each app's row label carries its own target level. For example, an app with
                    // targetSdk 23 gets the label "Targets API 23".
                    newBuffer2.add(new Evidence(Strings.concatInt("Targets API ", i5), Strings.concat4(labelResolver.labelFor(installedApp4.packageName), " (", installedApp4.packageName, ")"), load3.probe(), PhraseFormatter.statusNote(null, contains2), false, installedApp4.packageName, PhraseFormatter.trustState(true, contains2), 16));
                }
                EvidenceBuffer finish2 = ListFactory.finish(newBuffer2);
                if (!(load3 instanceof CheckSuccess)) {
                    if (load3 instanceof CheckError) {
                        return new CheckOutcome(checkStatus3, "Installed apps is not available on this device (" + ((CheckError) load3).reason + ")", finish2, null);
                    }
                    if (load3 instanceof CheckFailure) {
                        return new CheckOutcome(checkStatus4, "Installed apps could not be read (" + ((CheckFailure) load3).reason + ")", finish2, null);
                    }
                    ErrorLog.report();
                    return null;
                } else if (list4.isEmpty() && !list3.isEmpty()) {
                    ArrayList arrayList5 = new ArrayList(CollectionUtils.sizeOf(list3));
                    Iterator it6 = list3.iterator();
                    while (it6.hasNext()) {
                        arrayList5.add(labelResolver.labelFor(((InstalledApp) it6.next()).packageName));
                    }
                    return new CheckOutcome(checkStatus2, PhraseFormatter.listPhrase("are built for Android 8.1 or older", arrayList5, null, null, 12), finish2, null);
                } else if (list4.isEmpty()) {
                    // Reached only when no user app has a target level below 28.
                    return new CheckOutcome(checkStatus2, "Every installed app targets Android 9 or newer", finish2, null);
                } else {
                    ArrayList arrayList6 = new ArrayList(CollectionUtils.sizeOf(list4));
                    Iterator it7 = list4.iterator();
                    while (it7.hasNext()) {
                        arrayList6.add(labelResolver.labelFor(((InstalledApp) it7.next()).packageName));
                    }
                    // Unlike the debuggable branch, this message puts " built for Android 8.1 or
                    // older: " between the counted noun and the names.
                    return new CheckOutcome(checkStatus, Formatting.formatPlural("app", list4.size()) + " built for Android 8.1 or older: " + Formatting.formatListWithOverflow(2, arrayList6), finish2, null);
                }
            case 3:
                // App store impersonation. Any non-success result is reported as UNKNOWN through
                // failureEvidence. This branch never gives UNSUPPORTED.
                CheckResult load4 = labelResolver.load();
                if (!(load4 instanceof CheckSuccess)) {
                    return new CheckOutcome(checkStatus4, "Could not read the installed apps", ListFactory.listOf(HctSolver.failureEvidence(load4, "Installed apps")), null);
                }
                CheckSuccess checkSuccess6 = (CheckSuccess) load4;
                Iterable iterable4 = (Iterable) checkSuccess6.apps;
                // The map is sized from the inventory count through mapCapacity, with a floor of
                // 16.
                int capacity = MapUtils.mapCapacity(CollectionUtils.sizeOf(iterable4));
                if (capacity < 16) {
                    capacity = 16;
                }
                // The map covers all apps, system ones included, so that the verifier can look up
                // other packages, such as a store's installer. If a package name appears twice,
                // the later entry replaces the earlier one.
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
                for (Object obj4 : iterable4) {
                    linkedHashMap.put(((InstalledApp) obj4).packageName, obj4);
                }
                ArrayList arrayList7 = new ArrayList();
                // Only user apps are candidates. A store that came as a system app is never judged
                // here.
                for (Object obj5 : iterable4) {
                    if (!((InstalledApp) obj5).system) {
                        arrayList7.add(obj5);
                    }
                }
                ArrayList arrayList8 = new ArrayList();
                Iterator it8 = arrayList7.iterator();
                while (it8.hasNext()) {
                    InstalledApp installedApp5 = (InstalledApp) it8.next();
                    LinkedHashMap linkedHashMap2 = StoreSignatureVerifier.storeInfoByPackage;
                    // A null verdict means the verifier does not treat the app as a store it
                    // knows. Such apps are dropped and produce no row.
                    KeyVerdict verificationState = StoreSignatureVerifier.getVerificationState(installedApp5, linkedHashMap, 0);
                    PairValue pairValue = verificationState != null ? new PairValue(installedApp5, verificationState) : null;
                    if (pairValue != null) {
                        arrayList8.add(pairValue);
                    }
                }
                // A mutable list is needed because the per-store rows are added to it further
                // down. Its first row counts the store packages that got a verdict.
                ArrayList listOf3 = ListFactory.arrayListOf(new Evidence[]{new Evidence("App stores installed as user apps", String.valueOf(arrayList8.size()), checkSuccess6.label, null, false, null, null, 120)});
                // If no known store package is installed as a user app, the branch passes before
                // any per-store rows are built.
                if (arrayList8.isEmpty()) {
                    return new CheckOutcome(checkStatus2, "No app store impersonation detected", listOf3, null);
                }
                ArrayList arrayList9 = new ArrayList();
                Iterator it9 = arrayList8.iterator();
                while (it9.hasNext()) {
                    PairValue pairValue2 = (PairValue) it9.next();
                    // Only a WRONG_KEY verdict counts as impersonation. Other verdicts are shown
                    // as rows but never make the check fail.
                    if (pairValue2.second == KeyVerdict.WRONG_KEY) {
                        arrayList9.add(pairValue2);
                    }
                }
                ArrayList arrayList10 = new ArrayList(CollectionUtils.sizeOf(arrayList9));
                Iterator it10 = arrayList9.iterator();
                while (it10.hasNext()) {
                    arrayList10.add((InstalledApp) ((PairValue) it10.next()).first);
                }
                List list5 = new ArrayList();
                List list6 = new ArrayList();
                // The allow-list partition is applied only to the WRONG_KEY apps. list6, the apps
                // not allowed, decides between failing and passing.
                for (Object candidate : arrayList10) {
                    if (checkConfig.isAllowed(((InstalledApp) candidate).packageName)) {
                        list5.add(candidate);
                    } else {
                        list6.add(candidate);
                    }
                }
                // One row is built for every app with a verdict, not just for the WRONG_KEY ones,
                // so the evidence shows why each store passed or was skipped.
                ArrayList arrayList11 = new ArrayList(CollectionUtils.sizeOf(arrayList8));
                Iterator it11 = arrayList8.iterator();
                while (it11.hasNext()) {
                    PairValue pairValue3 = (PairValue) it11.next();
                    InstalledApp installedApp6 = (InstalledApp) pairValue3.first;
                    KeyVerdict keyVerdict = (KeyVerdict) pairValue3.second;
                    LinkedHashMap linkedHashMap3 = StoreSignatureVerifier.storeInfoByPackage;
                    StoreSpec storeSpec = (StoreSpec) MapUtils.get(installedApp6.packageName, linkedHashMap3);
                    boolean z = keyVerdict == KeyVerdict.WRONG_KEY;
                    // The "installed N apps" suffix is added only for WRONG_KEY with a positive
                    // count. For example, a count of 3 appends "; installed " plus
                    // formatPlural("app", 3). Any other verdict, or a count of 0, leaves the
                    // suffix empty.
                    int countOtherCopies = countOtherCopies(checkSuccess6, installedApp6);
                    Integer num = new Integer(countOtherCopies);
                    if (!z || num.intValue() <= 0) {
                        num = null;
                    }
                    String concat = num != null ? "; installed ".concat(Formatting.formatPlural("app", num.intValue())) : null;
                    if (concat == null) {
                        concat = "";
                    }
                    String storeLabel = Strings.concat4(labelResolver.labelFor(installedApp6.packageName), " (", installedApp6.packageName, ")");
                    // The verdict's position in its enum selects the explanation shown for the store
                    String detail;
                    switch (keyVerdict.ordinal()) {
                        case 0:
                            detail = "came with the phone";
                            break;
                        case 1:
                            detail = Strings.concat3("signed with ", storeSpec.displayName, "'s key");
                            break;
                        case 2:
                            detail = "installed by another app store";
                            break;
                        case 3:
                            // The text depends on whether the store lists any signing keys. An
                            // empty key list gives "not compared", and a non-empty one says the
                            // key seen is not one the check knows.
                            detail = storeSpec.signingKeys.isEmpty() ? Strings.concat3("not compared: ", storeSpec.displayName, " publishes no signing key") : Strings.concat3("signed with a key Droynis doesn't know for ", storeSpec.displayName, ", which also ships builds others sign, such as F-Droid's");
                            break;
                        case 4:
                            detail = "its signing key could not be read";
                            break;
                        case 5:
                            detail = Strings.concat3("not signed with any of ", storeSpec.displayName, "'s keys");
                            break;
                        default:
                            ErrorLog.report();
                            return null;
                    }
                    // z marks the row as untrusted only for WRONG_KEY. Membership in list5 adds
                    // the allowed marking on top of that.
                    arrayList11.add(new Evidence("App store", storeLabel, checkSuccess6.label, PhraseFormatter.statusNote(detail.concat(concat), list5.contains(installedApp6)), false, installedApp6.packageName, PhraseFormatter.trustState(z, list5.contains(installedApp6)), 16));
                }
                // Appends the per-store rows to the evidence list
                Launcher.plus(arrayList11, listOf3);
                // Collects the stores whose key was never compared, either UNVERIFIED or
                // KEY_UNREAD. These decide the UNKNOWN outcome below.
                ArrayList unverified = new ArrayList();
                Iterator it12 = arrayList8.iterator();
                while (it12.hasNext()) {
                    Object next3 = it12.next();
                    Object obj6 = ((PairValue) next3).second;
                    if (obj6 == KeyVerdict.UNVERIFIED || obj6 == KeyVerdict.KEY_UNREAD) {
                        unverified.add(next3);
                    }
                }
                // Unverified stores take precedence over the allowed-only pass. While no
                // disallowed impersonator exists, any unverified store turns the result into
                // UNKNOWN.
                if (list6.isEmpty() && !unverified.isEmpty()) {
                    Iterator it13 = arrayList8.iterator();
                    int i6 = 0;
                    while (it13.hasNext()) {
                        // Counts the KEY_MATCHES verdicts. It guards against int overflow the same
                        // way countOtherCopies does.
                        if (((PairValue) it13.next()).second == KeyVerdict.KEY_MATCHES && (i6 = i6 + 1) < 0) {
                            ListFactory.throwOverflow();
                            throw null;
                        }
                    }
                    ArrayList arrayList12 = new ArrayList(CollectionUtils.sizeOf(unverified));
                    Iterator it14 = unverified.iterator();
                    while (it14.hasNext()) {
                        arrayList12.add(labelResolver.labelFor(((InstalledApp) ((PairValue) it14.next()).first).packageName));
                    }
                    String unverifiedNames = Formatting.formatListWithOverflow(2, ListUtils.copyOf(arrayList12));
                    // For example, one matching store and one unreadable store give
                    // formatPlural("store signature", 1), then " verified. Unverified: ", then the
                    // unreadable store's label.
                    return new CheckOutcome(checkStatus4, Strings.concat3(Formatting.formatPlural("store signature", i6), " verified. Unverified: ", unverifiedNames), listOf3, null);
                } else if (list6.isEmpty() && !list5.isEmpty()) {
                    ArrayList arrayList13 = new ArrayList(CollectionUtils.sizeOf(list5));
                    Iterator it15 = list5.iterator();
                    while (it15.hasNext()) {
                        arrayList13.add(labelResolver.labelFor(((InstalledApp) it15.next()).packageName));
                    }
                    return new CheckOutcome(checkStatus2, PhraseFormatter.listPhrase("use an app store's name without its key", arrayList13, null, null, 12), listOf3, null);
                } else if (list6.isEmpty()) {
                    return new CheckOutcome(checkStatus2, "No app store impersonation detected", listOf3, null);
                } else {
                    String formatPlural = Formatting.formatPlural("app", list6.size());
                    String verb;
                    // The verb agrees with the count, so a single app gives "1 app uses" (through
                    // formatPlural) and several give "use".
                    if (list6.size() == 1) {
                        verb = "uses";
                    } else {
                        verb = "use";
                    }
                    ArrayList arrayList14 = new ArrayList(CollectionUtils.sizeOf(list6));
                    Iterator it16 = list6.iterator();
                    while (it16.hasNext()) {
                        arrayList14.add(labelResolver.labelFor(((InstalledApp) it16.next()).packageName));
                    }
                    String concat5 = Strings.concat5(formatPlural, " ", verb, " an app store's name without its signing key: ", Formatting.formatListWithOverflow(2, arrayList14));
                    Severity severity = null;
                    // Raises the severity to CRITICAL as soon as one disallowed impersonator has
                    // installed at least one other app, by the countOtherCopies measure. Otherwise
                    // the severity passed is null.
                    if (!list6.isEmpty()) {
                        Iterator it17 = list6.iterator();
                        while (true) {
                            if (it17.hasNext()) {
                                if (countOtherCopies(checkSuccess6, (InstalledApp) it17.next()) > 0) {
                                    severity = Severity.CRITICAL;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    }
                    // For example, two disallowed impersonators where one has a count of 2 give a
                    // FAIL whose message starts with formatPlural("app", 2) " use" and whose
                    // severity is CRITICAL.
                    return new CheckOutcome(checkStatus, concat5, listOf3, severity);
                }
            default:
                // Theft protection review, reached for variant 4 and for any variant byte not
                // handled above. It checks for the Google Play services package in the same way as
                // case 0.
                CheckResult load5 = labelResolver.load();
                // This branch uses the same inventory header label as case 0 but builds it with a
                // different parameter object.
                List listOf4 = ListFactory.listOf(HctSolver.evidenceFor(load5, "Visible apps", new InventoryParams((byte) 10)));
                if (!(load5 instanceof CheckSuccess)) {
                    if (load5 instanceof CheckError) {
                        return new CheckOutcome(checkStatus3, Strings.concat3("The app inventory is not available on this device (", ((CheckError) load5).reason, ")"), listOf4, null);
                    }
                    if (load5 instanceof CheckFailure) {
                        return new CheckOutcome(checkStatus4, Strings.concat3("The app inventory could not be read (", ((CheckFailure) load5).reason, ")"), listOf4, null);
                    }
                    ErrorLog.report();
                    return null;
                }
                CheckSuccess checkSuccess7 = (CheckSuccess) load5;
                Iterator it18 = ((List) checkSuccess7.apps).iterator();
                while (true) {
                    if (it18.hasNext()) {
                        obj = it18.next();
                        if (((InstalledApp) obj).packageName.equals("com.google.android.gms")) {
                            break;
                        }
                    } else {
                        obj = null;
                        break;
                    }
                }
                InstalledApp installedApp7 = (InstalledApp) obj;
                List listOf5 = ListFactory.listOf(new Evidence("Google Play services", installedApp7 == null ? "not found in this profile" : !installedApp7.enabled ? "disabled in this profile" : "enabled in this profile", checkSuccess7.label, null, false, null, null, 120));
                if (installedApp7 == null || !installedApp7.enabled) {
                    return new CheckOutcome(checkStatus3, "Google Play services is unavailable in this profile", listOf5, null);
                }
                // Like the Advertising ID item, this is left for the user to confirm in Settings,
                // so an enabled package gives UNKNOWN.
                return new CheckOutcome(checkStatus4, "Check theft protection switches in Settings", listOf5, null);
        }
    }

    @Override // unnamed.AuditCheckContract
    public final CheckDefinition getScope() {
        int i = this.variant;
        return this.finding;
    }
}
