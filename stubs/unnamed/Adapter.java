package unnamed;

/** Stand-in for androidx lifecycle's ViewModel as the type a view-model factory returns (see zx1). */
public interface Adapter {
}
