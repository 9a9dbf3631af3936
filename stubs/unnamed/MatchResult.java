package unnamed;

/** Stand-in for kotlin's MatchResult under the name ScreenCaptureCheck uses: groups() gives the group values. */
public interface MatchResult {
    Object groups();
}
