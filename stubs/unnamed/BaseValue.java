package unnamed;

/** Stand-in for a shrunk library base class under the name DefaultBaseValueImpl extends; it has no members the files use. */
public abstract class BaseValue {
}
