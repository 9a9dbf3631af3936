package unnamed;

/** Stand-in for kotlin's Function0 under the name the files use: a call without arguments. */
public interface Action extends Block {
    Object invoke();
}
