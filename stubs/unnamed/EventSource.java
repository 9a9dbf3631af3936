package unnamed;

/** Stand-in for Compose's InteractionSource under the name the files use: the flow of interactions. */
public interface EventSource {
    EventFlow getEvents();
}
