package unnamed;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.LinkedHashMap;

/** The app's context, with the lock-screen and biometric-hardware reads the access-control checks share. */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }

    /** Whether a PIN, pattern or password (or a SIM lock) secures the device. */
    public ReadResult isDeviceSecure() {
        SourceInfo source = new SourceInfo("KeyguardManager.isDeviceSecure()", null);
        KeyguardManager keyguard = context.getSystemService(KeyguardManager.class);
        if (keyguard == null) {
            return new ReadUnavailable(source, "no KeyguardManager service");
        }
        try {
            return new ReadValue(keyguard.isDeviceSecure(), source);
        } catch (SecurityException e) {
            return new ReadFailed(source, "access denied: " + e.getMessage());
        } catch (LinkageError e) {
            return new ReadUnavailable(source, e.getClass().getSimpleName() + ": " + e.getMessage());
        } catch (Exception e) {
            return new ReadFailed(source, e.getClass().getSimpleName() + ": " + e.getMessage());
        }
    }

    /** The biometric sensors the phone declares as system features. */
    public SensorSet readBiometricSensors() {
        PackageManager packages = context.getPackageManager();
        LinkedHashMap<BiometricSensor, String> byType = new LinkedHashMap<>();
        for (BiometricSensor sensor : BiometricSensor.values()) {
            if (packages.hasSystemFeature(sensor.feature)) {
                byType.put(sensor, sensor.feature);
            }
        }
        return new SensorSet(byType);
    }
}
