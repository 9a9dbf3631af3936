package unnamed;

/** Stand-in for Compose's PaddingValues (a button's content padding) under the name the files use; the button stand-in draws its own defaults. */
public class Extra {
}
