package unnamed;

/** Stand-in for androidx lifecycle's LifecycleOwner under the name the files use; g() = getLifecycle. */
public interface LifecycleSource {
    zr0 g();
}
