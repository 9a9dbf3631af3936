/*
 * Holds one shared AlignmentSpec, built once when the class loads.
 */
package unnamed;

public abstract class Defaults2 {

  public static final AlignmentSpec DEFAULT;

  static {
    SpecBuilder builder = new SpecBuilder((byte) 6);
    DEFAULT = new AlignmentSpec(builder, (byte) 0);
  }
}
