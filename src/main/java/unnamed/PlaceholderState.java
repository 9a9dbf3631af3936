/*
 * Adds nothing to BaseState and only inherits its behaviour.
 */
package unnamed;

public final class PlaceholderState extends BaseState {
}
