package unnamed;

/** A package's mode of one op, and the op it switches with and that op's mode when the dump names them. */
public final class OpMode {
    public final String mode;
    public final String switchOp;
    public final String switchMode;

    public OpMode(String mode, String switchOp, String switchMode) {
        this.mode = mode;
        this.switchOp = switchOp;
        this.switchMode = switchMode;
    }
}
