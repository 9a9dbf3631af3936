package unnamed;

/** Stand-in for kotlinx's resume token (the object tryResume gives) under the name ErrorHandler uses. */
public interface ResumeToken {
}
