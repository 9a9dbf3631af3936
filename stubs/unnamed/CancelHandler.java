package unnamed;

/** Stand-in for kotlinx's onCancellation handler under the name ErrorHandler uses. */
public interface CancelHandler {
}
