package unnamed;

/** Stand-in for androidx lifecycle's ViewModel as a ViewModelStore entry; cancel = clear (see zx1). */
public interface StoreEntry {
    void cancel();
}
