/*
 * Sends each shell-service call across the binder as one transaction. call writes the interface
 * token and any arguments, transacts, and rethrows an exception the service reported. It then
 * hands the reply parcel to callString or getLocation, which read the result and recycle it.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.os.RemoteException;

/** The caller's side of {@link IShellService}: each call is one transaction to the service. */
public final class ShellServiceProxy implements IShellService {
    private final IBinder remote;

    private ShellServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    /** The service behind a binder: the object itself when it lives in this process. */
    public static IShellService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // When the binder lives in this process, its local IShellService is returned directly, so
        // calls skip parceling; a null binder gives null.
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof IShellService) {
            return (IShellService) local;
        }
        return new ShellServiceProxy(binder);
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    private interface Writer {
        void write(Parcel data);
    }

    /**
     * On success the caller owns the returned reply and must recycle it; on failure the reply is
     * recycled here before rethrowing, and the request parcel is recycled in every case.
     */
    private Parcel call(int code, Writer writer) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            if (writer != null) {
                writer.write(data);
            }
            remote.transact(code, data, reply, 0);
            // An exception the service wrote into the reply is thrown here before any result is
            // read.
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    private String callString(int code, Writer writer) throws RemoteException {
        Parcel reply = call(code, writer);
        try {
            return reply.readString();
        } finally {
            reply.recycle();
        }
    }

    @Override
    public String run(int capacity, String command, String input) throws RemoteException {
        // The service reads the command, the input, then the capacity.
        return callString(2, data -> {
            data.writeString(command);
            data.writeString(input);
            data.writeInt(capacity);
        });
    }

    @Override
    public String readInfo() throws RemoteException {
        return callString(3, null);
    }

    @Override
    public Parcelable getLocation(String command) throws RemoteException {
        Parcel reply = call(4, data -> data.writeString(command));
        try {
            // A leading int tells whether a descriptor follows; zero means the service sent none,
            // giving null.
            return reply.readInt() != 0 ? ParcelFileDescriptor.CREATOR.createFromParcel(reply) : null;
        } finally {
            reply.recycle();
        }
    }

    @Override
    public String readTelephony() throws RemoteException {
        return callString(5, null);
    }

    @Override
    public String readDetails() throws RemoteException {
        return callString(6, null);
    }

    @Override
    public String query(long sinceMillis) throws RemoteException {
        // The time bound travels as a long right after the interface token.
        return callString(7, data -> data.writeLong(sinceMillis));
    }

    @Override
    public String readStatus() throws RemoteException {
        return callString(8, null);
    }
}
