package unnamed;

import android.os.RemoteException;

/** Droynis' Shizuku shell service as the USB probe calls it. */
public interface PrivilegedService {
    /** The USB functions used while the screen is unlocked, as the root helper prints them. */
    String getScreenUnlockedFunctions() throws RemoteException;
}
