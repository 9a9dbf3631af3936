package unnamed;

/** Stand-in for Compose's State (a readable value) under the name FloatAnimationState implements. */
public interface ValueState {
    Object getValue();
}
