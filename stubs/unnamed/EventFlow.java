package unnamed;

/** Stand-in for kotlinx.coroutines' Flow of interactions under the name EventSource gives it (kotlinx's own Flow). */
public interface EventFlow extends kotlinx.coroutines.flow.Flow<Object> {
}
