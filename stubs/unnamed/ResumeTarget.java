package unnamed;

/** Stand-in for the owner of a compiled suspend function under the name its frame (ResumeContinuation) re-enters. */
public interface ResumeTarget {
    Object resume(Object first, Object second, su continuation);
}
