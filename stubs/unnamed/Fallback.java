package unnamed;

/** Stand-in for Material3's ButtonElevation under the name the files use; the button stand-in draws its own defaults. */
public class Fallback {
}
