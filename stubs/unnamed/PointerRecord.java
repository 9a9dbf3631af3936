package unnamed;

/** Stand-in for Compose's PointerInputChange (one pointer's id and pressed state now and before) under the name
 * the files use. */
public class PointerRecord {
    public long id;
    public boolean pressed;
    public boolean previousPressed;
}
