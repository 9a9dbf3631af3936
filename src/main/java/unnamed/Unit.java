/*
 * An empty Marker implementation with no state; instances differ only by identity.
 */
package unnamed;

public final class Unit implements Marker {
}
