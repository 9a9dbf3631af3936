/*
 * Holds a single shared ClipSpec, built once with the byte argument 20.
 */
package unnamed;

public final class DefaultConstants {
    public static final ClipSpec defaultValue = new ClipSpec((byte) 20);
}
