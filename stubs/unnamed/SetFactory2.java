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

    /** kotlin's throwOnFailure(result): rethrows the exception a failed kotlin Result holds. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }


    /** Material3's RadioButton(selected, onClick, modifier, enabled, ...) under this merged name. */
    public static void c(boolean selected, Object onClick, boolean enabled, Object colors, r80 composer, int changed) {
        UiKit.radio(composer, selected, onClick, true);
    }

    /** A composable that lays its content out in a box over the modifier's box (see DimensionUtils.render, a column). */
    public static void render(StrokeStyle modifier, Object content, r80 composer, int changed) {
        UiKit.box(composer, modifier, null, (UiKit.Content) c -> UiKit.callSlot3(content, bg.a, c));
    }
}
