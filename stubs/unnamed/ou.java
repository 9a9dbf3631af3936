package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Stand-in for kotlinx's Dispatchers under a shrunk name: g is Default. */
public final class ou {
    public static final CoroutineDispatcher g = Dispatchers.getDefault();

    private ou() {
    }
}
