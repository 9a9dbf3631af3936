/*
 * Concrete subclass of Compare that adds no members; all its behaviour comes from Compare.
 */
package unnamed;

public final class DefaultCompareImpl extends Compare {}
