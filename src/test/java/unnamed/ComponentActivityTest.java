/*
 * Checks two parts of the app's ComponentActivity support in a Robolectric host activity. The
 * first is a document-creation launcher that turns the picker's result into a callback value. The
 * second is a lazily made view model that lives through recreation and is cleared, with its
 * coroutine scope cancelled, once the activity finishes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import kotlinx.coroutines.CoroutineScopeKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ComponentActivityTest {
    public static class Model extends ViewModelBase {
    }

    public static class HostActivity extends ComponentActivity {
        /**
         * Starts as the string none, so if the callback never runs the value can't equal any Uri.
         */
        Object result = "none";
        final ExportLauncher launcher = registerForActivityResult(value -> result = value, new MimeType("text/markdown"));
        /**
         * The three ViewModelFactory instances all take this activity and differ only in the byte
         * passed to each.
         */
        final ViewModelLazy model = new ViewModelLazy(ReflectionFactory.getOrCreateKotlinClass(Model.class),
                new ViewModelFactory(this, (byte) 1), new ViewModelFactory(this, (byte) 0), new ViewModelFactory(this, (byte) 2));
    }

    @Test
    public void createDocumentResultReachesCallback() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        activity.launcher.launch("droynis-report-1.md");

        Intent started = shadowOf(activity).peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, started.getAction());
        assertEquals("text/markdown", started.getType());
        assertEquals("droynis-report-1.md", started.getStringExtra(Intent.EXTRA_TITLE));

        Uri picked = Uri.parse("content://docs/report.md");
        // Hands the activity an OK result whose data is the picked Uri, the way the document
        // picker returns it.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(picked, activity.result);
    }

    @Test
    public void viewModelSurvivesRecreationAndItsScopeEndsWhenFinished() {
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup();
        Model model = (Model) controller.get().model.getValue();
        assertSame(model, controller.get().model.getValue());
        zl scope = Scopes.viewModelScope(model);

        // Recreation stands for a configuration change, so the view model and its scope must carry
        // over to the new activity instance.
        controller.recreate();
        assertSame(model, controller.get().model.getValue());
        assertTrue(CoroutineScopeKt.isActive(scope));

        // finish is called before the lifecycle is driven to destroy, so the destruction is final
        // rather than a recreation and the view model gets cleared.
        controller.get().finish();
        controller.pause().stop().destroy();
        assertTrue(model.isCleared());
        assertFalse(CoroutineScopeKt.isActive(scope));
    }
}
