package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for androidx.profileinstaller's ProfileInstallReceiver: the receiver that installs an
 * app's baseline profile when asked. This build ships no baseline profile, so there is nothing to
 * install and a broadcast is left without a result; the compiled code sets resultCode on it.
 */
public class ProfileInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
