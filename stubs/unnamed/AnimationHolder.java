package unnamed;

/** Stand-in for androidx core's WindowInsetsAnimationCompat under the name the files use (only a type here). */
public class AnimationHolder {
}
