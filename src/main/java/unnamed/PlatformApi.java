/*
 * Static pass-throughs to Android platform APIs: content-capture session calls, the accessibility
 * recommended timeout, Insets.of and activity lifecycle registration. Each method forwards its
 * arguments unchanged and returns the platform result. All of these platform members need API
 * level 29 or higher, so callers must check the SDK level before calling.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Insets;
import android.view.View;
import android.view.ViewStructure;
import android.view.accessibility.AccessibilityManager;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

public abstract class PlatformApi {
    public static ContentCaptureSession getContentCaptureSession(View view) {
        // The platform returns null when the view has no content-capture session, so callers must
        // handle null.
        return view.getContentCaptureSession();
    }

    public static int getRecommendedTimeoutMillis(AccessibilityManager accessibilityManager, int i, int i2) {
        // The first int is the app's default timeout and the second the content flags; the result
        // can exceed the default when the user asks for longer timeouts.
        return accessibilityManager.getRecommendedTimeoutMillis(i, i2);
    }

    public static AutofillId newAutofillId(ContentCaptureSession contentCaptureSession, AutofillId autofillId, long j) {
        // Builds an id for a virtual child identified by the long under the given parent id.
        return contentCaptureSession.newAutofillId(autofillId, j);
    }

    public static ViewStructure newVirtualViewStructure(ContentCaptureSession contentCaptureSession, AutofillId autofillId, long j) {
        // The returned structure must be filled in and then passed to notifyViewAppeared to be
        // reported.
        return contentCaptureSession.newVirtualViewStructure(autofillId, j);
    }

    public static void notifyViewAppeared(ContentCaptureSession contentCaptureSession, ViewStructure viewStructure) {
        contentCaptureSession.notifyViewAppeared(viewStructure);
    }

    public static void notifyViewDisappeared(ContentCaptureSession contentCaptureSession, AutofillId autofillId) {
        contentCaptureSession.notifyViewDisappeared(autofillId);
    }

    public static void notifyViewTextChanged(ContentCaptureSession contentCaptureSession, AutofillId autofillId, String text) {
        // Reports new text for the view with the given id.
        contentCaptureSession.notifyViewTextChanged(autofillId, text);
    }

    public static void notifyViewsDisappeared(ContentCaptureSession contentCaptureSession, AutofillId autofillId, long[] jArr) {
        // Reports, in one call, the removal of the virtual children whose long ids are listed
        // under the parent id.
        contentCaptureSession.notifyViewsDisappeared(autofillId, jArr);
    }

    public static Insets insetsOf(int i, int i2, int i3, int i4) {
        // Argument order is left, top, right, bottom.
        return Insets.of(i, i2, i3, i4);
    }

    public static final void registerLifecycleCallbacks(Activity activity, ActivityTracking.Callbacks callbacks) {
        // The callbacks receive lifecycle events for this one activity only.
        activity.registerActivityLifecycleCallbacks(callbacks);
    }
}
