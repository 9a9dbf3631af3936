package unnamed;

import rikka.shizuku.Shizuku;

/** Tells the shell's callbacks that Shizuku's binder arrived. */
public final class BinderListener implements Shizuku.OnBinderReceivedListener {
    public final ShizukuShell shell;

    public BinderListener(ShizukuShell shell) {
        this.shell = shell;
    }

    @Override
    public void onBinderReceived() {
        shell.notifyCallbacks();
    }
}
