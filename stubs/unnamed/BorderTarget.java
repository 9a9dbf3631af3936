package unnamed;

/** Stand-in for Material3's ButtonColors (a button's container and content colours) under the name the files use; the button stand-in draws its own defaults. */
public class BorderTarget {
}
