package unnamed;

/** Stand-in for Compose's FiniteAnimationSpec as FloatAnimationState's animation spec, under the name it uses (a type only here). */
public interface TransitionSpec {
}
