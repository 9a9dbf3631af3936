package unnamed;

/** Stand-in for a shape's corner arguments under the name ComposeSupport uses, on paths the screens do not run: the members those paths name. */
public class ShapeArgs {
    public ShapeArgs(Object... args) {
    }
}
