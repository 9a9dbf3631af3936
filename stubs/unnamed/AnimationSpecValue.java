package unnamed;

/** Stand-in for Compose's AnimationSpec under the name Fade uses. */
public interface AnimationSpecValue {
}
