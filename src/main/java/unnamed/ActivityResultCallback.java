package unnamed;

import io.github.torrenex.droynis.DroynisActivity;

/**
 * The result callbacks of DroynisActivity's saved-report export (kind 0) and notification
 * permission (kind 1) launchers under the name DroynisActivity registers them by: the job
 * ActivityResultHandler does. Kind 0 writes the saved report whose id is pending to the picked
 * document (ExportCoroutine); kind 1 takes the permission answer and refreshes.
 */
public final class ActivityResultCallback implements h2 {
    public final ActivityResultHandler handler;

    public ActivityResultCallback(DroynisActivity activity, byte kind) {
        this.handler = new ActivityResultHandler(activity, kind);
    }

    @Override
    public void a(Object result) {
        handler.a(result);
    }
}
