package unnamed;

/** Stand-in for androidx lifecycle's LifecycleOwner under its shrunk name (see LifecycleSource). */
public interface wr0 extends LifecycleSource {
}
