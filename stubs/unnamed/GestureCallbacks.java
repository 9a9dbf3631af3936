package unnamed;

/** Stand-in for the callbacks a gesture handler reports to, under the name GestureHandler uses. */
public interface GestureCallbacks {
}
