package unnamed;

/**
 * Stand-in for the failure of CommandRecorder's replay (androidx.compose.runtime internals): it keeps
 * the recorded operands, the nodes removed so far, the opcodes and the slot of the failing opcode.
 */
public class ApplyException extends RuntimeException {
    public final ObjectList operands;
    public final ObjectList removedNodes;
    public final IntList opcodes;
    public final int failedAt;

    public ApplyException(ObjectList operands, ObjectList removedNodes, IntList opcodes, int failedAt, Exception cause) {
        super("Applying the recorded operations failed at opcode slot " + failedAt, cause);
        this.operands = operands;
        this.removedNodes = removedNodes;
        this.opcodes = opcodes;
        this.failedAt = failedAt;
    }
}
