package unnamed;

/** Stand-in for kotlin's Function1 under the unqualified name the files use: it is kotlin's own interface. */
public interface Function1<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
