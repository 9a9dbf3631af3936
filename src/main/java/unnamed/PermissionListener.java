package unnamed;

import rikka.shizuku.Shizuku;

/** Tells the shell's callbacks that the user answered Droynis' Shizuku permission request. */
public final class PermissionListener implements Shizuku.OnRequestPermissionResultListener {
    public final ShizukuShell shell;

    public PermissionListener(ShizukuShell shell) {
        this.shell = shell;
    }

    @Override
    public void onRequestPermissionResult(int requestCode, int grantResult) {
        if (requestCode == ShizukuShell.PERMISSION_REQUEST) {
            shell.notifyCallbacks();
        }
    }
}
