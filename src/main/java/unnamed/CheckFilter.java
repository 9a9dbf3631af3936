package unnamed;

/** The results list's check filter; ALL is the one that does not narrow the list. */
public enum CheckFilter {
    ALL
}
