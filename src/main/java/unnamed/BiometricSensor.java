package unnamed;

/** A biometric sensor kind the phone declares as a system feature. */
public enum BiometricSensor {
    FINGERPRINT("fingerprint", "android.hardware.fingerprint"),
    FACE("face", "android.hardware.biometrics.face"),
    IRIS("iris", "android.hardware.biometrics.iris");

    public final String label;
    public final String feature;

    BiometricSensor(String label, String feature) {
        this.label = label;
        this.feature = feature;
    }
}
