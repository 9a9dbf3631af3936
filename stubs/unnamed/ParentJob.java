package unnamed;

/** Stand-in for kotlinx's ChildJob under the name JobChildHandle tells of its parent's cancellation. */
public interface ParentJob {
    void completeChild(JobOwner parent);
}
