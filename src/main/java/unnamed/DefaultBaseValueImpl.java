/*
 * Concrete subclass of BaseValue that adds no members; all its behaviour comes from BaseValue.
 */
package unnamed;

public final class DefaultBaseValueImpl extends BaseValue {}
