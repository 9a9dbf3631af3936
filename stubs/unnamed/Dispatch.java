package unnamed;

import kotlinx.coroutines.Dispatchers;

/** Stand-in for kotlinx.coroutines' Dispatchers under the name ShareAction reads Dispatchers.IO from. */
public final class Dispatch {
    private Dispatch() {
    }

    public static final yx io = new yx(Dispatchers.getIO());
}
