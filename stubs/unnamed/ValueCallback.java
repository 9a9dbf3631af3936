package unnamed;

/** Stand-in for kotlin's Function1 under the name the files use (a value callback). */
public interface ValueCallback extends v70 {
}
