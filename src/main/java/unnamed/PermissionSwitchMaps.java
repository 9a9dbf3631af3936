/*
 * Builds lookup tables that turn enum constants into the 1-based case numbers of switch
 * statements, where an ordinal with no entry stays 0, the default case. Each store sits in its own
 * try, so a NoSuchFieldError from a missing enum constant skips only that entry, and the tables
 * are filled once during class initialisation.
 */
package unnamed;

public abstract class PermissionSwitchMaps {
    /**
     * Indexed by EntryKind ordinal; values 1 to 3 select the switch cases.
     */
    public static final int[] $SwitchMap$unnamed$EntryKind;

    static {
        int[] kindMap = new int[EntryKind.values().length];
        try {
            // Written at the fixed indices 10, 0 and 1 rather than through ordinal(), so these
            // slots must stay below EntryKind.values().length and must still denote the same
            // constants if EntryKind is reordered.
            kindMap[10] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[1] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$EntryKind = kindMap;
        // EntryState ordinals 0 to 5 map in order to cases 1 to 6, again at fixed indices.
        int[] stateMap = new int[EntryState.values().length];
        try {
            stateMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        // Looked up through ordinal(), so reordering PermissionGroup keeps each group on its case;
        // the case numbers 1 to 13 follow the order written here.
        int[] permissionGroupMap = new int[PermissionGroup.values().length];
        try {
            permissionGroupMap[PermissionGroup.LOCATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            permissionGroupMap[PermissionGroup.BACKGROUND_LOCATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            permissionGroupMap[PermissionGroup.CAMERA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            permissionGroupMap[PermissionGroup.MICROPHONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            permissionGroupMap[PermissionGroup.CONTACTS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            permissionGroupMap[PermissionGroup.CALENDAR.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            permissionGroupMap[PermissionGroup.SMS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            permissionGroupMap[PermissionGroup.CALL_LOG.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            permissionGroupMap[PermissionGroup.PHONE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            permissionGroupMap[PermissionGroup.NEARBY_DEVICES.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            permissionGroupMap[PermissionGroup.PHYSICAL_ACTIVITY.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            permissionGroupMap[PermissionGroup.BODY_SENSORS.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            permissionGroupMap[PermissionGroup.FILES_AND_MEDIA.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
    }
}
