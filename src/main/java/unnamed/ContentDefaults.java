/*
 * Keeps one shared DefaultSpec, built with argument 0 when the class loads.
 */
package unnamed;

public final class ContentDefaults {
    public static final DefaultSpec defaults;

    static {
        DefaultSpec defaultSpec = new DefaultSpec(0);
        defaults = defaultSpec;
    }
}
