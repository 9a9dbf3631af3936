package unnamed;

/** Stand-in for Compose foundation's MutatePriority under the name DelegatingFlagState uses. */
public enum AnimationScope {
    Default,
    UserInput,
    PreventUserInput
}
