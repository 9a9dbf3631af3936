package unnamed;

/** Stand-in for a shrunk library base class under the name PlaceholderNode extends, merged by the shrinker: kind picks the role. */
public class SelectorBase {
    public final byte kind;

    public SelectorBase(byte kind) {
        this.kind = kind;
    }
}
