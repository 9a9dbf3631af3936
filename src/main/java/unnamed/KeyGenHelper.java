package unnamed;

import android.security.keystore.KeyGenParameterSpec;

/** Asks for the key to be made in StrongBox (API 28+). */
public final class KeyGenHelper {
    private KeyGenHelper() {
    }

    public static KeyGenParameterSpec.Builder enable(KeyGenParameterSpec.Builder builder) {
        return builder.setIsStrongBoxBacked(true);
    }
}
