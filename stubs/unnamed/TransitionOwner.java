package unnamed;

/** Stand-in for the Compose Transition an animation state belongs to, under the name FloatAnimationState uses (a type only here). */
public interface TransitionOwner {
}
