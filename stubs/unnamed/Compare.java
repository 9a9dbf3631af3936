package unnamed;

import java.util.Objects;

/** Stand-in for kotlin's Intrinsics.areEqual under the names the files use. */
public class Compare {
    protected Compare() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean same(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean equalTo(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean sameValue(Object first, Object second) {
        return Objects.equals(first, second);
    }


    /** Whether map holds every entry of required. */
    public static boolean matches(java.util.Map map, java.util.Map required) {
        return map.entrySet().containsAll(required.entrySet());
    }

    public static boolean matches(String first, String second) {
        return Objects.equals(first, second);
    }


    public static boolean sameText(Object first, Object second) {
        return Objects.equals(first, second);
    }


    /** The check detail composable under this merged name (see CheckDetailScreen). */
    public static void checkRow(CheckDefinition check, CheckOutcome outcome, BinaryFunction onOpenSettings,
            BinaryFunction onOpenAppSettings, BinaryFunction onCopy, boolean muted, Consumer1 onMute, java.util.Set trustedIds,
            BinaryFunction onSetTrusted, Action onShowRelated, ComposeScope composer, int changed) {
        CheckDetailScreen.render(check, outcome, onOpenSettings, onOpenAppSettings, onCopy, muted, onMute, trustedIds,
                onSetTrusted, onShowRelated, composer, changed);
    }

    /** A saved report's card with its four actions (ScreenContentLambda kind 0): see ReportSections.savedReport. */
    public static void bind(Candidate candidate, boolean enabled, Action first, Action second, Action third, Action fourth,
            ComposeScope composer, int changed) {
        ReportSections.savedReport(candidate, enabled, first, second, third, fourth, composer);
    }

    /** A check's detail without its actions (ContentRenderer2): see CheckRowViews. */
    public static void checkDetailContent(CheckSpec check, CheckEntry entry, boolean enabled, ComposeScope composer, int changed) {
        CheckRowViews.checkDetail(check, entry, enabled, composer);
    }

    /** An evidence row with a switch (ToggleAction): see CheckRowViews. */
    public static void toggleRow(CheckItem item, Action onEnabled, boolean enabled, Action onDisabled, boolean flagged,
            ComposeScope composer, int changed) {
        CheckRowViews.toggleRow(item, onEnabled, enabled, onDisabled, flagged, composer);
    }
}
