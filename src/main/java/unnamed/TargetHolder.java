/*
 * Abstract base giving subclasses one BinaryFunction fixed at construction.
 */
package unnamed;

public abstract class TargetHolder {

  public final BinaryFunction target;

  public TargetHolder(BinaryFunction target) {
    this.target = target;
  }

}
