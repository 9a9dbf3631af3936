package unnamed;

import java.util.List;

/**
 * The apps that run things for other apps holding their permission: the permission, the app's own
 * packages, the title of its evidence row and what an app holding the permission may do.
 */
public enum PermissionEntry {
    TERMUX("com.termux.permission.RUN_COMMAND", ListFactory.listOf("com.termux"), "Termux", "run commands in Termux"),
    TASKER("net.dinglisch.android.tasker.PERMISSION_RUN_TASKS",
            ListFactory.listOf(new String[]{"net.dinglisch.android.taskerm", "net.dinglisch.android.tasker"}), "Tasker", "start Tasker tasks");

    public static final EntryList ENTRIES = new EntryList(values());

    public final String permission;
    public final List packages;
    public final String title;
    public final String capability;

    PermissionEntry(String permission, List packages, String title, String capability) {
        this.permission = permission;
        this.packages = packages;
        this.title = title;
        this.capability = capability;
    }
}
