package unnamed;

/** Stand-in for androidx.compose.runtime's SlotWriter under the name DefaultInstanceAction writes through: resolve(value) gives what apply then writes. */
public interface ActionSink {
    Object resolve(ActionValue value);

    void apply(Object resolved);
}
