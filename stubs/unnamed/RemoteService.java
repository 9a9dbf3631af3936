package unnamed;

import android.os.RemoteException;

import moe.shizuku.server.IShizukuService;

/**
 * Stand-in for the Shizuku server's service interface (moe.shizuku.server.IShizukuService, from
 * dev.rikka.shizuku:aidl) under the shrunk name the files use: ping() makes one call to the server
 * (its version), which throws RemoteException when the server is gone.
 */
public final class RemoteService {
    public final IShizukuService service;

    public RemoteService(IShizukuService service) {
        this.service = service;
    }

    public void ping() throws RemoteException {
        service.getVersion();
    }
}
