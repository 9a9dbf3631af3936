package unnamed;

import android.os.Parcelable;
import android.os.RemoteException;

/**
 * The binder interface of Droynis' Shizuku shell service
 * (io.github.torrenex.droynis.platform.shizuku.ShellService). Transaction codes follow the
 * declaration order: 2 run, 3 readInfo, 4 getLocation, 5 readTelephony, 6 readDetails, 7 query,
 * 8 readStatus. {@link ShellServiceStub} is the service side, {@link ShellServiceProxy} the caller's.
 */
public interface IShellService extends ShellServiceInterface, RemoteShell, PrivilegedService {
    String DESCRIPTOR = "io.github.torrenex.droynis.platform.shizuku.IShellService";

    /**
     * Runs a shell command with the given text on its input and gives "exit code\noutput", the
     * output (stdout and stderr) cut to capacity characters.
     */
    String run(int capacity, String command, String input) throws RemoteException;

    /** The kernel command line. */
    String readInfo() throws RemoteException;

    /** Starts a shell command and gives the read end of a pipe that carries its output. */
    Parcelable getLocation(String command) throws RemoteException;

    /** The "droynis-telephony 1" report of TelephonyReader. */
    String readTelephony() throws RemoteException;

    /** The USB functions used while the screen is unlocked. */
    String readDetails() throws RemoteException;

    /** The "droynis-usage 1" report since the given time in epoch milliseconds. */
    String query(long sinceMillis) throws RemoteException;

    /** The SELinux mode. */
    String readStatus() throws RemoteException;

    @Override
    default String readKernelCmdline() throws RemoteException {
        return readInfo();
    }

    @Override
    default String getScreenUnlockedFunctions() throws RemoteException {
        return readDetails();
    }
}
