/*
 * Registers with the registry at construction; saveState then writes the gathered class names into
 * a fresh bundle under classes_to_restore.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Registers itself under the saved-state restarter key and saves the
 * names of the classes to restore.
 */
public final class ClassesToRestoreProvider implements zj1 {

    /**
     * Keeps insertion order and drops duplicates.
     */
    public final LinkedHashSet classNames = new LinkedHashSet<>();

    public ClassesToRestoreProvider(PropertyRule registry) {
        registry.m("androidx.savedstate.Restarter", this);
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = CharValues.i(Arrays.copyOf(new PairValue[0], 0));
        List<String> restoreClasses = ListUtils.W0(this.classNames);
        // putStringArrayList takes an ArrayList, so the W0 result is passed as is when it already
        // is one and copied otherwise.
        bundle.putStringArrayList("classes_to_restore",
                (restoreClasses instanceof ArrayList) ? (ArrayList<String>) restoreClasses : new ArrayList<>(restoreClasses));
        return bundle;
    }
}
