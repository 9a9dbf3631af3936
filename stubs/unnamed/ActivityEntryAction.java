package unnamed;

/**
 * Stand-in for the old UI's catalogue row action (SimListContent kind 0, ComposeSupport.AppListItem's viewMode) under
 * the name SimListContent uses, on paths the screens do not run: nothing builds that list in the new program, and
 * AppTrailingContent, the slot that would call it, is a stand-in too. It keeps the activity and the entry.
 */
public final class ActivityEntryAction implements v70 {
    public final int kind;
    public final Owner activity;
    public final ListEntry entry;

    public ActivityEntryAction(int kind, Owner activity, ListEntry entry) {
        this.kind = kind;
        this.activity = activity;
        this.entry = entry;
    }

    @Override
    public Object k(Object value) {
        throw new UnsupportedOperationException("the old catalogue row's action has no place in this program: " + entry.key);
    }
}
