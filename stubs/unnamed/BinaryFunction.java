package unnamed;

/** Stand-in for kotlin's Function2 under the name the files use (a composable lambda: composer, changed bits). */
public interface BinaryFunction extends Block {
    Object invoke(Object first, Object second);
}
