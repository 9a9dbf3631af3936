/*
 * Dispatches incoming Binder transactions to ShellService methods by call code. Each answer is
 * written into the reply parcel after a no-exception header. Calls in the normal range must carry
 * the interface token, the descriptor query returns the interface name, one code ends the process,
 * and any other code goes to Binder's default handling. Handlers cast this to ShellService, so the
 * concrete object must be that class.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import io.github.torrenex.droynis.platform.TelephonyReader;
import io.github.torrenex.droynis.platform.shizuku.ShellService;

public abstract class ShellServiceStub extends Binder implements IShellService {
    public static final int DEFAULT_FLAGS;

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // enforceInterface checks the caller's interface token. Codes 1 through 16777215 are
        // checked, including the exit code, while the descriptor query code lies outside that
        // range and is not.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface("io.github.torrenex.droynis.platform.shizuku.IShellService");
        }
        if (code == 1598968902) {
            reply.writeString("io.github.torrenex.droynis.platform.shizuku.IShellService");
            return true;
        }
        if (code == 16777115) {
            // This code terminates the process; the throw after System.exit runs only if exit
            // returns.
            System.exit(0);
            throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
        }
        if (code == 3) {
            String info = ((ShellService) this).readInfo();
            reply.writeNoException();
            reply.writeString(info);
            return true;
        }
        if (code == 4) {
            String name = data.readString();
            Parcelable location = ((ShellService) this).getLocation(name);
            reply.writeNoException();
            // A 1 is written before the parcelable as the non-null marker, and it is then
            // flattened with the return-value flag 1.
            reply.writeInt(1);
            location.writeToParcel(reply, 1);
            return true;
        }
        if (code == 5) {
            // Unlike the other codes, this one reads from TelephonyReader directly rather than
            // through the ShellService instance.
            String telephony = TelephonyReader.read();
            reply.writeNoException();
            reply.writeString(telephony);
            return true;
        }
        if (code == 6) {
            String details = ((ShellService) this).readDetails();
            reply.writeNoException();
            reply.writeString(details);
            return true;
        }
        if (code == 7) {
            long atomic = data.readLong();
            String answer = ((ShellService) this).query(atomic);
            reply.writeNoException();
            reply.writeString(answer);
            return true;
        }
        if (code == 8) {
            String status = ((ShellService) this).readStatus();
            reply.writeNoException();
            reply.writeString(status);
            return true;
        }
        if (code == 2) {
            // Arguments are read in the order the caller wrote them, two strings and then an int,
            // but the int is passed to run first.
            String command = data.readString();
            String percent = data.readString();
            int capacity = data.readInt();
            String compose = ((ShellService) this).run(capacity, command, percent);
            reply.writeNoException();
            reply.writeString(compose);
            return true;
        }
        // Unmatched codes fall through to Binder's default handling.
        return super.onTransact(code, data, reply, flags);
    }

    static {
        DEFAULT_FLAGS = 0;
    }
}
