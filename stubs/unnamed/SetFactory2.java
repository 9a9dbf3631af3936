package unnamed;

import java.util.Collections;
import java.util.Set;

/** Stand-in for kotlin's setOf(element) under the names the files use. */
public class SetFactory2 {
    protected SetFactory2() {
    }

    public static Set of(Object element) {
        return Collections.singleton(element);
    }


    public static Set setOf(Object element) {
        return Collections.singleton(element);
    }

    public static Set singleton(Object element) {
        return Collections.singleton(element);
    }


    /** Material3's RadioButton(selected, onClick, modifier, enabled, ...) under this merged name. */
    public static void c(boolean selected, Object onClick, boolean enabled, Object colors, r80 composer, int changed) {
        UiKit.radio(composer, selected, onClick, true);
    }
}
