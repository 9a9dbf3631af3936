package unnamed;

/** Stand-in for kotlinx.coroutines' CoroutineScope under its shrunk name (ShareAction kind 6). */
public interface yv extends kotlinx.coroutines.CoroutineScope {
}
