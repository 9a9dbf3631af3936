package unnamed;

/** What sets an app up to run in the background, as the hidden-background-apps check words it. */
public enum BackgroundTrait {
    BOOT("starts when the phone starts"),
    FOREGROUND("runs foreground services"),
    OVERLAY("draws over other apps"),
    FULL_SCREEN("shows full-screen pop-ups"),
    /** Declared only; the check words it "skips battery limits" when the app is exempt. */
    BATTERY("asks to skip battery limits");

    public final String label;

    BackgroundTrait(String label) {
        this.label = label;
    }
}
