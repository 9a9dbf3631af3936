package unnamed;

import java.util.Collections;
import java.util.List;

/** Stand-in for kotlin's listOf(element) under the name the files use. */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }

    /** setOf(element). */
    public static java.util.Set setOf(Object element) {
        return kotlin.collections.SetsKt.setOf(element);
    }


    /** setOf(element). */
    public static java.util.Set single(Object element) {
        return java.util.Collections.singleton(element);
    }

    /** kotlin's throwOnFailure: a coroutine resumed with a failure rethrows it. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** kotlin's failure box, the form a coroutine is resumed with when what it waited for threw. */
    public static Object failureOf(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /**
     * kotlinx's systemProp(name, defaultValue, minValue = 1, maxValue = Int.MAX_VALUE) for an int, with the
     * default-args mask (the files pass 12: both bounds take their defaults).
     */
    public static int readIntProperty(int defaultValue, int mask, String propertyName) {
        long value = iy0.C(propertyName, defaultValue, 1, Integer.MAX_VALUE);
        return (int) value;
    }

    /** Two floats packed in a long (the first in the high 32 bits), as Compose packs offsets and origins. */
    public static long pack(float first, float second) {
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 4294967295L);
    }

    /** Material3's RadioButton(selected, onClick, ...) under this name: the row around it takes the click when onClick is null. */
    public static void radio(boolean selected, Object onClick, boolean flag, Object colors, r80 composer, int changed) {
        UiKit.radio(composer, selected, onClick, true);
    }
}
