/*
 * Wraps one string as a value object whose equality, hash code and text form all come from that
 * string alone.
 */
package unnamed;

public final class OpaqueKey {

  public final String key;

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof OpaqueKey)) {
      return false;
    }

    OpaqueKey that = (OpaqueKey) other;
    // A null key makes equals and hashCode throw NullPointerException, since the constructor
    // accepts null.
    return key.equals(that.key);
  }

  @Override
  public final int hashCode() {
    return key.hashCode();
  }

  @Override
  public final String toString() {
    return Strings.concat("OpaqueKey(key=", key, ")");
  }

  public OpaqueKey(String key) {
    super();
    this.key = key;
  }

}
