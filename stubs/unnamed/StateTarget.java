package unnamed;

/**
 * Stand-in for androidx.compose.runtime.saveable's SaveableStateRegistry under the name StateUpdater2
 * uses: register(key, holder) makes the entry (an ExportLauncher) whose cancel() calls unregister.
 */
public interface StateTarget {
    ExportLauncher register(String key, Context2 holder);

    void unregister(String key, ExportLauncher entry);
}
