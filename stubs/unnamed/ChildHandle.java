package unnamed;

/** Stand-in for kotlinx's ChildHandle under the name the files use: the parent learns of a child's failure. */
public interface ChildHandle {
    boolean childCancelled(Throwable cause);
}
