package unnamed;

/** Stand-in for Compose animation's EnterExitState under the name the files use. */
public enum AnimationPhase {
    PreEnter,
    Visible,
    PostExit
}
