package unnamed;

/** Stand-in for Compose's BorderStroke (a border's width and colour) under the name the files use; the button stand-in draws its own defaults. */
public class StrokeRules {
}
