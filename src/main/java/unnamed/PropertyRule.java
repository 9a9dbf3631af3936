package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * One class the shrinker merged from several; kind picks the role. Kind 3 (the app's readers) is
 * a cache for one read: read runs the given function once and keeps a successful result in
 * cached until someone clears it under lock; a failed read is not kept.
 */
public final class PropertyRule {
    public final byte kind;
    public final Object lock = new Object();
    public Object cached;
    /** Kind 5: the Shizuku shell ({@link ShizukuShell}). */
    public Object shizukuClient;
    /** Kind 5: the root tier ({@link RootShellHost}). */
    public Object rootHost;

    public PropertyRule(byte kind) {
        this.kind = kind;
    }

    /** Kind 5: the privileged-shell rule over the Shizuku shell and the root tier. */
    public PropertyRule(Object shizukuClient, Object rootHost, byte kind) {
        this.kind = kind;
        this.shizukuClient = shizukuClient;
        this.rootHost = rootHost;
    }

    public final InstalledAppsResult read(Function0 reader) {
        synchronized (lock) {
            Object kept = cached;
            if (kept != null) {
                return (InstalledAppsResult) kept;
            }
            InstalledAppsResult result = (InstalledAppsResult) reader.invoke();
            if (result instanceof AppList) {
                cached = result;
            }
            return result;
        }
    }

    /** read with a bound reference as the reader (PackageQuery's footprint read, ActionTask kind 6). */
    public final InstalledAppsResult read(Action reader) {
        return read((Function0) reader::invoke);
    }

    /**
     * Kind 5: the shell a privileged read goes through now: Droynis' Shizuku shell while it is
     * connected, else the su session while it is open, else null.
     */
    public final PrivilegedShell getShell() {
        ShizukuShell shizuku = (ShizukuShell) shizukuClient;
        if (shizuku.isConnected()) {
            return shizuku;
        }
        RootShellHost root = (RootShellHost) rootHost;
        RootSession session = root.session;
        return session != null && session.alive ? root : null;
    }

    /** Kind 5: {@link #getShell} under the name the Kotlin checks use. */
    public final PrivilegedShell privilegedShell() {
        return getShell();
    }

    /** Kind 5: {@link #getShell} under the name the dumpsys readers use. */
    public final PrivilegedShell connection() {
        return getShell();
    }

    /** The savedstate registry's role (ClassesToRestoreProvider): its providers by key. */
    public final java.util.Map<String, zj1> providers = new java.util.LinkedHashMap<>();

    /** registerSavedStateProvider(key, provider): a key takes one provider. */
    public final void m(String key, zj1 provider) {
        synchronized (lock) {
            if (providers.containsKey(key)) {
                throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
            }
            providers.put(key, provider);
        }
    }
}
