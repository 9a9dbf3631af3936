/*
 * Wraps a map from each biometric sensor to the system feature that declares it. Iteration and
 * size come from the map's keys, while equality and hashing use the whole map, so two sets with
 * the same sensors but different feature names differ.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

/** The biometric sensors the phone declares, each with the system feature that declares it. */
public final class SensorSet implements Iterable<BiometricSensor> {
    public final Map<BiometricSensor, String> byType;

    public SensorSet(Map<BiometricSensor, String> byType) {
        this.byType = byType;
    }

    public int size() {
        return byType.size();
    }

    @Override
    public Iterator<BiometricSensor> iterator() {
        return byType.keySet().iterator();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SensorSet && byType.equals(((SensorSet) other).byType);
    }

    @Override
    public int hashCode() {
        return byType.hashCode();
    }

    @Override
    public String toString() {
        // The string lists only the sensors, in the map's key order, without their feature names.
        return "SensorSet" + byType.keySet();
    }
}
