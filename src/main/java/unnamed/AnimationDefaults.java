/*
 * Holds one shared uu0 instance, built with the argument 26.
 */
package unnamed;

public final class AnimationDefaults {
    public static final uu0 defaultSpring = new uu0(26);
}
