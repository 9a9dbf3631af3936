package unnamed;

/**
 * One function picked by kind (the app's part of this merged class): 2, how a finding names a
 * HidingSource; 3, usage access granted or not; 27, the wording of an IconIssue.
 */
public final class LabelTransform implements xc0 {
    public final byte kind;

    public LabelTransform(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object j(Object value) {
        switch (kind) {
            case 2:
                return ((HidingSource) value).label;
            case 3:
                return (Boolean) value ? "allowed" : "off";
            case 27:
                return ((IconIssue) value).description;
            default:
                throw new IllegalStateException("no function of kind " + kind);
        }
    }
}
