package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for kotlin's Function0 under its shrunk name: a is invoke. */
public interface k70 extends Function0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
