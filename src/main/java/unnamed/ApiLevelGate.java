package unnamed;

import android.os.Build;

public abstract class ApiLevelGate {
    public static final int LEVEL;

    // On API 30 and above, m1 is queried for several levels; the results are not kept.
    static {
        // LEVEL is always 0; the SDK checks below never change it.
        LEVEL = 0;
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 30) {
            m1.a(30);
        }
        if (sdk >= 30) {
            m1.a(31);
        }
        if (sdk >= 30) {
            m1.a(33);
        }
        if (sdk >= 30) {
            m1.a(1000000);
        }
    }
}
