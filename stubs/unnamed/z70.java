package unnamed;

/** Stand-in for kotlin's Function2 under its shrunk name (a composable lambda: composer, changed). */
public interface z70 extends BinaryFunction {
}
