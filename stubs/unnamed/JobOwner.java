package unnamed;

/** Stand-in for kotlinx's JobSupport as a job node's job (the type JobHandleNode.getJobNode gives). */
public interface JobOwner {
    boolean handleChildException(Throwable cause);
}
