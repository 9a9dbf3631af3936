package unnamed;

import java.util.Objects;

/**
 * One boot property (ro.boot.key) beside the value a reference gives for it: the kernel command
 * line (androidboot.key) or Android Keystore's attested boot state.
 */
public final class PropertyComparison extends hh {
    public final String key;
    public final String propertyValue;
    public final String referenceValue;

    public PropertyComparison(String key, String propertyValue, String referenceValue) {
        super(key, propertyValue, referenceValue);
        this.key = key;
        this.propertyValue = propertyValue;
        this.referenceValue = referenceValue;
    }

    /** The row for this comparison; reference names where the reference value came from. */
    public final Evidence toEvidence(EvidenceSource source, String reference) {
        String label = (String) BootPropertiesCheck.LABELS.get(key);
        boolean agrees = propertyValue.equalsIgnoreCase(referenceValue);
        return new Evidence(label != null ? label : key, "ro.boot." + key + " = " + propertyValue, source,
                reference + " = " + referenceValue + (agrees ? "" : " (disagrees)"), false, null, null, 112);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PropertyComparison)) {
            return false;
        }
        PropertyComparison that = (PropertyComparison) other;
        return key.equals(that.key) && propertyValue.equals(that.propertyValue) && referenceValue.equals(that.referenceValue);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, propertyValue, referenceValue);
    }

    @Override
    public String toString() {
        return "PropertyComparison(key=" + key + ", propertyValue=" + propertyValue + ", referenceValue=" + referenceValue + ")";
    }
}
