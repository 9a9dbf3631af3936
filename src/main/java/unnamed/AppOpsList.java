package unnamed;

import java.util.ArrayList;

/** The accesses read from the app-op history, in dump order. */
public class AppOpsList implements AppOpsResult {
    public final ArrayList records;

    public AppOpsList(ArrayList records) {
        this.records = records;
    }
}
