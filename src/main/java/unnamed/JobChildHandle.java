/*
 * Job node that ties a child to its ParentJob owner. childCancelled hands the failure to the
 * node's handleChildException, and invoke reports completion to the owner through completeChild.
 */
package unnamed;

public final class JobChildHandle extends JobHandleNode implements ChildHandle {
    public final ParentJob owner;

    public JobChildHandle(ParentJob owner) {
        this.owner = owner;
    }

    @Override
    public final boolean childCancelled(Throwable e) {
        return getJobNode().handleChildException(e);
    }

    @Override
    public final boolean isHandlerActive() {
        return true;
    }

    @Override
    public final void invoke(Throwable e) {
        owner.completeChild(getJobNode());
    }
}
