package unnamed;

/** Stand-in for the scroll listener a ValueNodeElement carries to its node, under the name the files use (a type only here). */
public interface ScrollSource {
}
