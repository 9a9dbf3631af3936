package unnamed;

import android.content.pm.PackageManager;

/** The resolve flags PackageQuery passes on API 33 and later, the same 0 it passes before. */
public final class PackageFlags {
    private PackageFlags() {
    }

    public static PackageManager.ResolveInfoFlags all() {
        return PackageManager.ResolveInfoFlags.of(0L);
    }
}
