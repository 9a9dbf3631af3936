package unnamed;

import rikka.shizuku.Shizuku;

/** Drops the shell service when Shizuku stops: its user services end with it. */
public final class DeathListener implements Shizuku.OnBinderDeadListener {
    public final ShizukuShell shell;

    public DeathListener(ShizukuShell shell) {
        this.shell = shell;
    }

    @Override
    public void onBinderDead() {
        if (shell.service != null) {
            shell.lastError = "Shizuku stopped";
        }
        shell.service = null;
        shell.notifyCallbacks();
    }
}
