package unnamed;

import android.view.View;

/** A merged name; here: androidx core's protection-view holder, the view that shows a bar colour. */
public class MotionEventHolder {
    public Object view;

    public MotionEventHolder(View view) {
        this.view = view;
    }


    // --- the app's reader part (the reads are in AppReaders; the hub builds it as DataProvider) ---

    /** The app context, a label lookup and the privilege rule the reads use. */
    public Object context;
    public Object appContext;
    public Object labels;
    public Object propertyRule;

    public MotionEventHolder(android.content.Context context, Object labels, Object propertyRule) {
        this.context = context;
        this.appContext = context;
        this.labels = labels;
        this.propertyRule = propertyRule;
    }

    /** The apps with an enabled accessibility service. */
    public InstalledAppsResult query() {
        return AppReaders.enabledAccessibilityApps(this);
    }

    public InstalledAppsResult enabledServices() {
        return query();
    }

    /** Whether this app holds usage access. */
    public InstalledAppsResult getUsageAccess() {
        return AppReaders.usageAccess(this);
    }

    /** The enabled accessibility services with their capabilities (see AccessibilityServices). */
    public ReadResult readEnabledServices() {
        return AccessibilityServices.read((android.content.Context) context, labels);
    }

    // --- androidx.compose.runtime's error-context wrapper (kind 24), as LimitedLayoutOp builds it around
    // an operation's error context and slot writer ---
    public Object errorContext;
    public Object writer;
    public byte kind;

    // --- androidx core's ContentCaptureSessionCompat (kind 8): a view's content-capture session ---
    public Object session;

    public MotionEventHolder(byte kind, View view, Object session) {
        this.kind = kind;
        this.view = view;
        this.session = session;
    }

    public MotionEventHolder(Callback errorContext, Sink writer, byte kind) {
        this.errorContext = errorContext;
        this.writer = writer;
        this.kind = kind;
    }

    // --- the value holder MotionEventSnapshot reads (a holder whose value holds the current MotionEvent) ---
    public Object value;
}
