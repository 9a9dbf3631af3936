package unnamed;

import java.util.Set;

/**
 * Installers the app-inventory checks know: the app stores whose signing keys Droynis knows
 * (primaryStores), other store installers (secondaryStores), and Android's own installers, which
 * install what the user chose (exemptInstallers).
 */
public final class KnownInstallers {
    public static final Set primaryStores = StoreSignatureVerifier.storeInfoByPackage.keySet();
    /** Play's older installer name, and F-Droid's privileged extension, which installs for F-Droid. */
    public static final Set secondaryStores = SetFactory.of(new String[]{"com.google.android.feedback", "org.fdroid.fdroid.privileged"});
    public static final Set exemptInstallers = SetFactory.of(new String[]{"android", "com.android.packageinstaller",
            "com.google.android.packageinstaller", "com.android.shell", "com.android.managedprovisioning"});

    private KnownInstallers() {
    }

    public static boolean isStore(String installer) {
        return primaryStores.contains(installer) || secondaryStores.contains(installer);
    }
}
