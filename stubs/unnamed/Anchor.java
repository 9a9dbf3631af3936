package unnamed;

/** Stand-in for a shrunk library type under the name InvocableSpec, DetailScreen and LayoutHost pass along; it asks for nothing itself. */
public class Anchor {
}
