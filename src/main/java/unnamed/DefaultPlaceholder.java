/*
 * A ModifierUtils subclass with no members of its own, shared through one INSTANCE.
 */
package unnamed;

public final class DefaultPlaceholder extends ModifierUtils {
    
    public static final DefaultPlaceholder INSTANCE = new DefaultPlaceholder();
}
