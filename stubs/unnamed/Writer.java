package unnamed;

/** Stand-in for androidx.compose.runtime's SlotWriter under the name NoOpStep and EmptyContentBlock write through: commit() and L() are the slot-writer steps those operations take. */
public interface Writer {
    void commit();

    void L();
}
