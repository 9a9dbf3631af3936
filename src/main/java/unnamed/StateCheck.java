/*
 * Limits reads of a StateHolder's value to the default state type: matchesState accepts only that
 * type, and getValue calls Checks.fail when the current type differs before it reads the supplier.
 */
package unnamed;

public final class StateCheck extends ModifierUtils {
  public StateHolder state;

  @Override
  public final boolean matchesState(StateType type) {
    this.state.getClass();

    return type == Scopes.defaultType;
  }

  @Override
  public final Object getValue() {
    StateType current = Layouts.currentType;
    this.state.getClass();

    if (current != Scopes.defaultType) {
      Checks.fail("Check failed.");
    }
    return this.state.valueSupplier.getValue();
  }
}
