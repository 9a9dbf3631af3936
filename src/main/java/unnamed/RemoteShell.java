package unnamed;

import android.os.RemoteException;

/** Droynis' Shizuku shell service as the boot-properties check calls it. */
public interface RemoteShell {
    /** The kernel command line, as /proc/cmdline holds it. */
    String readKernelCmdline() throws RemoteException;
}
