package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The results list's status filter: ALL, the findings that need attention (ISSUES), each result, and the muted
 * checks (MUTED); statuses are the results each one shows (ALL and MUTED are counted apart).
 */
public enum MuteState {
    ALL(Arrays.asList(Verdict.values())),
    ISSUES(Arrays.asList(Verdict.ATTENTION, Verdict.CRITICAL)),
    PASSED(Collections.singletonList(Verdict.PASSED)),
    ATTENTION(Collections.singletonList(Verdict.ATTENTION)),
    CRITICAL(Collections.singletonList(Verdict.CRITICAL)),
    UNKNOWN(Arrays.asList(Verdict.UNKNOWN, Verdict.NOT_AVAILABLE)),
    MUTED(Arrays.asList(Verdict.values()));

    public final List statuses;

    MuteState(List statuses) {
        this.statuses = statuses;
    }

    public static final EnumEntryList ENTRIES = new EnumEntryList(values());
}
