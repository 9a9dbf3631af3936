package unnamed;

/** The results list's status filter (none set means every status); its values come with the results screen. */
public enum StatusFilter {
}
