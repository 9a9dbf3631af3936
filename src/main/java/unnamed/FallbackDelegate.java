/*
 * Final subclass that adds nothing to DelegateBase, so it inherits all behaviour.
 */
package unnamed;

public final class FallbackDelegate extends DelegateBase {

}
