package unnamed;

/** Stand-in for Compose's Composer.Empty type under the name the files use (see r80.EMPTY, the one instance). */
public interface uu0 {

    /** The node-less subcomposition state ComposeSupport's collapsible section starts from (none here). */
    Object f = null;
}
