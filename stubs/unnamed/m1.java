package unnamed;

import android.os.ext.SdkExtensions;

/** Stand-in for androidx core's SdkExtensions helper (API 30+) under its shrunk name; a = getExtensionVersion. */
public final class m1 {
    private m1() {
    }

    public static int a(int extension) {
        return SdkExtensions.getExtensionVersion(extension);
    }
}
