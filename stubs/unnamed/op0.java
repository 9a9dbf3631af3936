package unnamed;

/** Stand-in for Compose's Matrix helpers (reset, translate) under the name ComposeSupport uses, on paths the screens do not run: the members those paths name. */
public class op0 {
    public op0(Object... args) {
    }

    public static <R> R d(Object... args) {
        throw Unreached.call("op0.d");
    }

    public static <R> R f(Object... args) {
        throw Unreached.call("op0.f");
    }
}
