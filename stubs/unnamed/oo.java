package unnamed;

/** Stand-in for kotlinx.coroutines' CoroutineScope under its shrunk name (ActivityResultHandler). */
public interface oo extends kotlinx.coroutines.CoroutineScope {
}
