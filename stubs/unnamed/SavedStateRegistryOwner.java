package unnamed;

/** Stand-in for androidx savedstate's SavedStateRegistryOwner. */
public interface SavedStateRegistryOwner extends wr0 {
    SavedStateRegistry getSavedStateRegistry();
}
