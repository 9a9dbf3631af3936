package unnamed;

import android.os.Bundle;

/** Stand-in for androidx savedstate's SavedStateRegistry.SavedStateProvider under its shrunk name. */
public interface zj1 {
    Bundle saveState();
}
