package unnamed;

/**
 * Stand-in for kotlinx's FlowCollector-like emitter under its shrunk name (Compose's interaction source
 * in the screens): b(value, continuation) is the suspending emit.
 */
public interface cs0 {
    Object b(Object value, su continuation);
}
