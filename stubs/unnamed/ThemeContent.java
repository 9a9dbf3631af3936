package unnamed;

/** Stand-in for kotlin's Function2 (the theme's composable content) under the name the files use. */
public interface ThemeContent extends BinaryFunction {
}
