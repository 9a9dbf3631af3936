package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for kotlin's Function1 under its shrunk name: j is invoke. */
public interface xc0 extends Function1, Consumer1 {
    Object j(Object value);

    @Override
    default Object invoke(Object value) {
        return j(value);
    }
}
