package unnamed;

/** Stand-in for androidx.compose.runtime's operation arguments under the name DefaultInstanceAction reads (get(i): object argument i). */
public interface ActionScope {
    Object get(int index);
}
