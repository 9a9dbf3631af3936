package unnamed;

import android.content.Context;

/** Stand-in for androidx activity's ContextAwareHelper: the context, once available, in `pending`. */
public final class ContextAwareHelper {
    public Context pending;
}
