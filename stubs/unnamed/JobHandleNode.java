package unnamed;

/** Stand-in for kotlinx's JobNode under the name JobChildHandle extends: a handler installed on a job. */
public abstract class JobHandleNode {
    public JobOwner job;

    public final JobOwner getJobNode() {
        return job;
    }

    public abstract boolean isHandlerActive();

    public abstract void invoke(Throwable cause);
}
