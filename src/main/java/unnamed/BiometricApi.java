/*
 * Wraps BiometricManager.canAuthenticate with a fixed authenticator strength, weak or strong, and
 * returns the platform's status code unchanged for the caller to interpret.
 */
package unnamed;

import android.hardware.biometrics.BiometricManager;

/** BiometricManager.canAuthenticate for one strength (API 30). */
public final class BiometricApi {
    private BiometricApi() {
    }

    /** Class 2 or 3 (BIOMETRIC_WEAK). */
    public static int canAuthenticateWeak(BiometricManager manager) {
        return manager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK);
    }

    /** Class 3 (BIOMETRIC_STRONG). */
    public static int canAuthenticateStrong(BiometricManager manager) {
        return manager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG);
    }
}
