package unnamed;

/** Stand-in for Compose's MutableInteractionSource under the name the files use; the button stand-in draws its own defaults. */
public class Config {
}
