package unnamed;

/** Stand-in for the wrapper SuspendAction's first variant emits around its value (a shrunk library class). */
public final class m41 {
    public final l41 value;

    public m41(l41 value) {
        this.value = value;
    }
}
