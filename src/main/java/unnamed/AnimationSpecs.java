/*
 * Two shared constant instances, created once when the class loads.
 */
package unnamed;

public abstract class AnimationSpecs {
    public static final jt defaultEasing = new jt(new ActionDispatcher((byte) 19));
    public static final qi defaultSpring = new qi();
}
