package unnamed;

/** A passkey or password provider: its app, where the app came from, and whether it is the preferred one. */
public final class ProviderEntry {
    public final AppRef app;
    public final InstallSource source;
    public final boolean preferred;

    public ProviderEntry(AppRef app, InstallSource source, boolean preferred) {
        this.app = app;
        this.source = source;
        this.preferred = preferred;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ProviderEntry && app.equals(((ProviderEntry) other).app)
                && source == ((ProviderEntry) other).source && preferred == ((ProviderEntry) other).preferred;
    }

    @Override
    public int hashCode() {
        return (app.hashCode() * 31 + source.hashCode()) * 31 + (preferred ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ProviderEntry(app=" + app + ", source=" + source + ", preferred=" + preferred + ")";
    }
}
