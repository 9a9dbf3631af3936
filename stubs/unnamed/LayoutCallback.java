package unnamed;

/** Stand-in for a Compose layout callback type under the name LayoutHost uses. */
public interface LayoutCallback {
}
