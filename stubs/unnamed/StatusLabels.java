package unnamed;

/** Stand-in for the old UI's severity and category labels, icons and tints (AppListItem, SourceLabel) under the name ComposeSupport uses, on paths the screens do not run: the members those paths name. */
public class StatusLabels {
    public StatusLabels(Object... args) {
    }

    public static <R> R severityLabel(Object... args) {
        throw Unreached.call("StatusLabels.severityLabel");
    }

    public static <R> R categoryIcon(Object... args) {
        throw Unreached.call("StatusLabels.categoryIcon");
    }

    public static <R> R categoryTint(Object... args) {
        throw Unreached.call("StatusLabels.categoryTint");
    }

    public static <R> R categoryLabel(Object... args) {
        throw Unreached.call("StatusLabels.categoryLabel");
    }
}
