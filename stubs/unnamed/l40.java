package unnamed;

/** Stand-in for Compose's FillElement (Modifier.fillMaxWidth and the like) under a shrunk name: a modifier. */
public class l40 extends rq0 {
    public l40(StrokeStyle modifier) {
        super(modifier.elements);
    }
}
