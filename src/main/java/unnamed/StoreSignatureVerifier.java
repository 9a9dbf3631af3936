/*
 * Classifies an installed app that is a known app store. It first compares the app's signing
 * hashes with the certificates listed for that store, and failing that, asks whether its installer
 * is itself a trusted store. The static table maps each store's package name to its spec and is
 * built once when the class loads. getVerificationState and isInstallerTrusted call each other,
 * and depth limits how far up the installer chain they walk. isSignatureWrong is the entry point:
 * it starts at depth 0 and reduces the verdict to whether it is WRONG_KEY.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StoreSignatureVerifier {
    /**
     * Keyed by package name in the order the static block lists the stores; a package missing from
     * it gets a null verdict.
     */
    public static final LinkedHashMap<String, StoreSpec> storeInfoByPackage;
    /**
     * Checks run in a fixed priority: preinstalled first, then a signing-hash match, then a
     * trusted installer, and whatever is left decides between KEY_UNREAD, WRONG_KEY and
     * UNVERIFIED. A preinstalled app returns before its hashes are looked at, and a matching hash
     * wins even when the installer is unknown. For example, take an app with hashes, none of them
     * listed, installed by a package not in the table, whose spec has rejectsWrongKey set: it ends
     * at WRONG_KEY.
     */
    public static KeyVerdict getVerificationState(InstalledApp app, Map<String, InstalledApp> installedApps, int depth) {
        StoreSpec spec = storeInfoByPackage.get(app.packageName);
        // Only packages in the table are judged; null means not a known store, and
        // isInstallerTrusted treats that as untrusted.
        if (spec == null) {
            return null;
        } else {
            Set signingHashes = app.signingHashes;
            if (app.preinstalled) {
                return KeyVerdict.PREINSTALLED;
            } else {
                if (signingHashes != null) {
                    Iterable hashes = (Iterable)signingHashes;
                    boolean matches;
                    // An empty set skips the iterator and counts as no match.
                    if (hashes instanceof Collection && ((Collection)hashes).isEmpty()) {
                        matches = false;
                    } else {
                        Iterator iterator = hashes.iterator();

                        // Stops at the first hash found in the store's certificate list, and
                        // running out of hashes means no match. A spec with an empty certificate
                        // list can therefore never produce KEY_MATCHES.
                        while(true) {
                            if (!iterator.hasNext()) {
                                matches = false;
                                break;
                            }

                            String hash = (String)iterator.next();
                            if (spec.certificateHashes.contains(hash)) {
                                matches = true;
                                break;
                            }
                        }
                    }

                    if (matches) {
                        return KeyVerdict.KEY_MATCHES;
                    }
                }

                // Reached when the hashes are null, empty or unmatched; a trusted installer
                // outranks all three cases.
                if (isInstallerTrusted(app, installedApps, depth)) {
                    return KeyVerdict.INSTALLED_BY_STORE;
                } else {
                    Collection hashCollection = signingHashes;
                    // Without readable hashes the key cannot be judged, so this outcome is kept
                    // apart from a mismatch.
                    if (signingHashes == null || hashCollection.isEmpty()) {
                        return KeyVerdict.KEY_UNREAD;
                    } else {
                        // Hashes were read but none matched, and the spec's rejectsWrongKey flag
                        // decides whether that counts as a wrong key or only as unverified.
                        return spec.rejectsWrongKey ? KeyVerdict.WRONG_KEY : KeyVerdict.UNVERIFIED;
                    }
                }
            }
        }
    }

    // Follows the chain of installers, at most three levels deep.
    public static boolean isInstallerTrusted(InstalledApp app, Map<String, InstalledApp> installedApps, int depth) {
        // Trace from isSignatureWrong: depth 0 checks the installer at depth 1, that installer's
        // installer at depth 2, and the next one at depth 3. At depth 3 the test depth < 3 fails,
        // so a fourth installer is never consulted. This limit also ends loops such as two
        // packages naming each other as installer.
        String installer = app.installer;
        boolean trusted;
        if (installer != null) {
            InstalledApp installerApp = installedApps.get(installer);
            // An app that names itself as installer is skipped. An installer missing from
            // installedApps, or missing from the store table, cannot vouch for the app.
            if (installerApp != null && !installerApp.packageName.equals(app.packageName) && depth < 3) {
                KeyVerdict verdict = getVerificationState(installerApp, installedApps, depth + 1);
                // KEY_UNREAD, UNVERIFIED, WRONG_KEY and null all leave the installer untrusted.
                if (verdict == KeyVerdict.PREINSTALLED || verdict == KeyVerdict.KEY_MATCHES || verdict == KeyVerdict.INSTALLED_BY_STORE) {
                    trusted = true;
                    return trusted;
                }
            }

            trusted = false;
            return trusted;
        } else {
            trusted = false;
            return trusted;
        }
    }

    public static boolean isSignatureWrong(String packageName, Map<String, InstalledApp> installedApps) {
        boolean wrong;
        // Any of these gives false: a null map, a null package name, an unknown package, or any
        // verdict other than WRONG_KEY. So UNVERIFIED and KEY_UNREAD are never reported here.
        if (installedApps != null && packageName != null) {
            InstalledApp app = installedApps.get(packageName);
            if (app != null && getVerificationState(app, installedApps, 0) == KeyVerdict.WRONG_KEY) {
                wrong = true;
                return wrong;
            }
        }

        wrong = false;
        return wrong;
    }

    static {
        // Certificate lists shared by several entries are built once; noCerts is the empty list
        // used for stores with no listed certificate.
        List googlePlayCerts = CollectionFactory.listOf(new String[]{"7ce83c1b71f3d572fed04c8d40c5cb10ff75e6d87d9df6fbd53f0468c2905053", "f0fd6c5b410f25cb25c3b53346c8972fae30f8ee7411df910480ad6b2d60db83", "1975b2f17177bc89a5dff31f9e64a6cae281a53dc1d1d59b1d147fe1c82afa00"});
        EmptyItemList noCerts = EmptyItemList.INSTANCE;
        List fdroidCerts = CollectionFactory.listOfOne("43238d512c1e5eb2d6569f4a3afbf5523418b82e0a3ed1552770abb9a9c9ccab");
        // Each StoreSpec supplies the packageName used as the map key, the certificateHashes
        // compared against signing hashes, and the rejectsWrongKey flag read in
        // getVerificationState. Entries may share one certificate list as long as their package
        // names differ.
        Iterable stores = (Iterable)CollectionFactory.listOf(new StoreSpec[]{
                new StoreSpec("com.android.vending", "Google Play", googlePlayCerts, true, "GrapheneOS platform_frameworks_base, services/core/java/com/android/server/pm/ext/PackageExtInit.java, mainGmsCerts() (865521d4)"),
                new StoreSpec("org.fdroid.fdroid", "F-Droid", fdroidCerts, true, "f-droid.org/docs/Release_Channels_and_Signing_Keys (fdroid-website a168b6f; matches the certificate published there)"),
                new StoreSpec("org.fdroid.basic", "F-Droid Basic", noCerts, false, "none published"),
                new StoreSpec("example.otherdev.fdroid", "Neo Store", noCerts, false, "none published"),
                new StoreSpec("example.fourthdev.droidify", "Droid-ify", CollectionFactory.listOfOne("ED:88:59:C5:5A:F3:11:16:26:58:B9:4A:F9:82:B9:F0:91:DC:D2:76:28:D4:DE:34:86:D1:21:7E:BF:3C:99:35"), false, "github.com/Droid-ify/client README (ff1453e)"),
                new StoreSpec("app.accrescent.client", "Accrescent", CollectionFactory.listOfOne("067a40c4193aad51ac87f9ddfdebb15e24a1850babfa4821c28c5c25c3fdc071"), true, "github.com/accrescent/accrescent README (6a0b9ef)"),
                new StoreSpec("com.aurora.store", "Aurora Store", CollectionFactory.listOfOne("4C:62:61:57:AD:02:BD:A3:40:1A:72:63:55:5F:68:A7:96:63:FC:3E:13:A4:D4:36:9A:12:57:09:41:AA:28:0F"), false, "gitlab.com/AuroraOSS/AuroraStore README (12840634)"),
                new StoreSpec("example.sampledev.obtainium", "Obtainium", CollectionFactory.listOfOne("B3:53:60:1F:6A:1D:5F:D6:60:3A:E2:F5:0B:E8:0C:F3:01:36:7B:86:B6:AB:8B:1F:66:24:3D:A9:6C:D5:73:62"), true, "code.example/sampledev/Obtainium README (35c3e7f)"),
                new StoreSpec("com.sec.android.app.samsungapps", "Galaxy Store", CollectionFactory.listOfOne("FB:A3:AF:4E:77:57:D9:01:6E:95:3F:B3:EE:46:71:CA:2B:D9:AF:72:5F:9A:53:D5:2E:D4:A3:8E:AA:A0:89:01"), true, "Ruam Mij (code.example/thirddev/ruam-mij-android, Apache-2.0), base/data/.../Installers.kt (807cfce)"),
                new StoreSpec("com.huawei.appmarket", "AppGallery", CollectionFactory.listOfOne("3B:AF:59:A2:E5:33:1C:30:67:5F:AB:35:FF:5F:FF:0D:11:61:42:D3:D4:66:4F:1C:3C:B8:04:06:8B:40:61:4F"), true, "Ruam Mij (code.example/thirddev/ruam-mij-android, Apache-2.0), base/data/.../Installers.kt (807cfce)"),
                new StoreSpec("com.amazon.venezia", "Amazon Appstore", CollectionFactory.listOfOne("2F:19:AD:EB:28:4E:B3:6F:7F:07:78:61:52:B9:A1:D1:4B:21:65:32:03:AD:0B:04:EB:BF:9C:73:AB:6D:76:25"), true, "Ruam Mij (code.example/thirddev/ruam-mij-android, Apache-2.0), base/data/.../Installers.kt (807cfce)"),
                new StoreSpec("com.xiaomi.mipicks", "Xiaomi GetApps", CollectionFactory.listOfOne("C9:00:9D:01:EB:F9:F5:D0:30:2B:C7:1B:2F:E9:AA:9A:47:A4:32:BB:A1:73:08:A3:11:1B:75:D7:B2:14:90:25"), true, "Ruam Mij (code.example/thirddev/ruam-mij-android, Apache-2.0), base/data/.../Installers.kt (807cfce)"),
                new StoreSpec("com.xiaomi.market", "Xiaomi App Store", CollectionFactory.listOfOne("C9:00:9D:01:EB:F9:F5:D0:30:2B:C7:1B:2F:E9:AA:9A:47:A4:32:BB:A1:73:08:A3:11:1B:75:D7:B2:14:90:25"), true, "Ruam Mij (code.example/thirddev/ruam-mij-android, Apache-2.0), base/data/.../Installers.kt (807cfce)"),
                new StoreSpec("com.heytap.market", "OPPO App Market", CollectionFactory.listOfOne("28:9C:C3:42:9F:49:64:60:B6:6A:C2:A8:76:C0:40:09:1A:AE:F5:5B:5E:B9:42:C2:CE:69:7E:F3:B1:20:14:59"), true, "Ruam Mij (code.example/thirddev/ruam-mij-android, Apache-2.0), base/data/.../Installers.kt (807cfce)"),
                new StoreSpec("com.vivo.appstore", "vivo App Store", CollectionFactory.listOfOne("BC:C3:5D:4D:36:06:F1:54:F0:40:2A:B7:63:4E:84:90:C0:B2:44:C2:67:5C:3C:62:38:98:69:87:02:4F:0C:02"), true, "Ruam Mij (code.example/thirddev/ruam-mij-android, Apache-2.0), base/data/.../Installers.kt (807cfce)"),
                new StoreSpec("com.bbk.appstore", "vivo App Store", CollectionFactory.listOfOne("BC:C3:5D:4D:36:06:F1:54:F0:40:2A:B7:63:4E:84:90:C0:B2:44:C2:67:5C:3C:62:38:98:69:87:02:4F:0C:02"), true, "Ruam Mij (code.example/thirddev/ruam-mij-android, Apache-2.0), base/data/.../Installers.kt (807cfce)"),
                new StoreSpec("foundation.e.apps", "App Lounge", noCerts, false, "none published"),
                new StoreSpec("com.samsung.android.app.watchmanager", "Galaxy Wearable", CollectionFactory.listOfOne("34:DF:0E:7A:9F:1C:F1:89:2E:45:C0:56:B4:97:3C:D8:1C:CF:14:8A:40:50:D1:1A:EA:4A:C5:A6:5F:90:0A:42"), true, "Ruam Mij (code.example/thirddev/ruam-mij-android, Apache-2.0), base/data/.../Installers.kt (807cfce)")});
        // Sizes the map from the number of stores through MapUtil.mapCapacity, but never below 16.
        int capacity = MapUtil.mapCapacity(CollectionUtil.collectionSizeOrDefault(stores));
        int initialCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap<String, StoreSpec> map = new LinkedHashMap<>(initialCapacity);
        Iterator iterator = stores.iterator();

        while(iterator.hasNext()) {
            Object item = iterator.next();
            StoreSpec spec = (StoreSpec)item;
            String packageName = spec.packageName;
            // A repeated package name would replace the earlier spec's value while keeping its
            // first position, since LinkedHashMap keeps insertion order when a key is re-inserted.
            map.put(packageName, spec);
        }

        // Assigned only after the loop, so the static field is never seen holding a half-filled
        // map from this block.
        storeInfoByPackage = map;
    }
}
