package unnamed;

/** Stand-in for Compose's MutableVector of pending changes under the name DirtyTracker uses. */
public final class ChangeList extends java.util.ArrayList<Object> {
}
