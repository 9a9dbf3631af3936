/*
 * Runs as a command-line entry point that reports root-environment state as plain text on standard
 * output, one command per process. main reads a command and a user id from the arguments and
 * dispatches to the hotspot, lsposed, usb or tapjack handlers. It exits with status 0 after
 * printing, or 1 on any bad argument or thrown exception. Hidden platform services and classes are
 * reached by reflection, and invokeServiceMethod is shared by the hotspot and USB reports. The
 * file checks use pathExists and canonical-path comparisons, and the inventory and preference
 * readers return null rather than partial data when input looks malformed.
 */
package io.github.torrenex.droynis.platform.root;

import android.content.res.AssetManager;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.os.IBinder;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import android.util.Xml;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import unnamed.Closing;
import unnamed.Compare;
import unnamed.FrameworkCheck;
import unnamed.IntegerParser;
import unnamed.ListFactory;
import unnamed.ListUtils;
import unnamed.SetFactory;
import unnamed.Scopes;
import unnamed.Strings;
import unnamed.TextUtils;
import unnamed.Unreachable;

public final class RootConfigReader {

    /**
     * Tells a missing path apart from an unreadable one: a successful stat gives true and ENOENT
     * gives false. Any other errno, such as a permission error, is rethrown so callers do not
     * mistake it for absence.
     */
    public static boolean pathExists(String path) throws ErrnoException {
        try {
            Os.stat(path);
            return true;
        } catch (ErrnoException error) {
            if (error.errno == OsConstants.ENOENT) {
                return false;
            }
            throw error;
        }
    }

    /**
     * Returns the manifest versionCode of the given APK, or -1 in several cases: the file is not a
     * regular file, its canonical form differs from the path given (for example through a symlink
     * or a relative part), the asset path cannot be added, or the manifest's package attribute is
     * not the hard-coded package name.
     */
    public static long getApkVersionCode(File apkFile) throws Exception {
        long version = -1L;
        if (apkFile.isFile() && Compare.equal(apkFile.getCanonicalFile(), apkFile)) {
            Constructor<AssetManager> constructor;
            // AssetManager's no-argument constructor and addAssetPath are not public API, so both
            // are reached by reflection. addAssetPath returns a cookie that identifies the added
            // APK, and 0 means it could not be loaded.
            constructor = AssetManager.class.getDeclaredConstructor();
            AssetManager assets = constructor.newInstance();
            Throwable assetsFailure = null;
            try {
                Method addAssetPath = AssetManager.class.getMethod("addAssetPath", String.class);
                Object returned = addAssetPath.invoke(assets, apkFile.getPath());
                Integer cookie = (Integer) returned;
                if (cookie != 0) {
                    XmlResourceParser parser = assets.openXmlResourceParser(
                            cookie,
                            "AndroidManifest.xml"
                    );
                    Throwable parserFailure = null;
                    try {
                        // Advance to the first start tag, stopping at the end of the document
                        int eventType = parser.next();
                        while (eventType != 2) {
                            if (eventType == 1) {
                                break;
                            }
                            eventType = parser.next();
                        }
                        // If the loop stopped at the end of the document, the current event is not
                        // a manifest tag and version stays -1. The versionCode default of -1 also
                        // covers a manifest without that attribute.
                        if (Compare.equal(parser.getName(), "manifest")
                                && Compare.equal(
                                        parser.getAttributeValue(null, "package"),
                                        "com.topjohnwu.magisk")
                        ) {
                            version = parser.getAttributeIntValue(
                                            "http://schemas.android.com/apk/res/android",
                                            "versionCode",
                                            -1);
                        }
                    } catch (Throwable error) {
                        parserFailure = error;
                        throw error;
                    } finally {
                        // The parser is closed before the asset manager that produced it, and the
                        // block's failure, if any, is handed to the closing helper.
                        Scopes.closeFinally(parser, parserFailure);
                    }
                }
            } catch (Throwable error) {
                assetsFailure = error;
                throw error;
            } finally {
                Scopes.closeFinally(assets, assetsFailure);
            }
        }
        return version;
    }

    /**
     * Builds the module-scope inventory for one user as lines of the form module, tab, module
     * package, tab, target package. Returns null when the schema version is outside 1 to 4 (1 to 5
     * when vector is set) or when any row fails validation.
     */
    public static ArrayList<String> readModuleScopes(int userId, boolean vector) throws IOException {
        String activeUser = String.valueOf(userId);
        SQLiteDatabase db = SQLiteDatabase.openDatabase(
                "/data/adb/lspd/config/modules_config.db",
                null,
                17,
                new ReadOnlyErrorHandler()
        );
        Throwable dbFailure = null;
        try {
            int version = db.getVersion();
            if (1 > version || version > (vector ? 5 : 4)) return null;
            // The user id is bound twice. For user 0 the second condition always holds, so every
            // enabled module appears, including ones with no scope row, whose target column is
            // then null. For any other user only modules with a scope row for that user are
            // returned. LIMIT 513 fetches one row more than the 512 allowed, so an overflow can be
            // detected.
            Cursor c = db.rawQuery(
                    "SELECT m.module_pkg_name, s.app_pkg_name FROM modules AS m\n" +
                    "                LEFT JOIN scope AS s ON s.mid = m.mid AND s.user_id = ?\n" +
                    "                WHERE m.enabled = 1 AND m.module_pkg_name != 'lspd' AND (? = '0' OR s.mid IS NOT NULL)\n" +
                    "                ORDER BY m.module_pkg_name, s.app_pkg_name LIMIT 513",
                    new String[]{activeUser, activeUser}
            );
            Throwable cursorFailure = null;
            try {
                ArrayList<String> scopes = new ArrayList<>();
                while (c.moveToNext()) {
                    String module = c.getString(0);
                    if (module == null) return null;
                    String target = c.getString(1);
                    // Any oversized or malformed row invalidates the whole inventory
                    if (scopes.size() >= 512
                            || (module.length() > 255
                                    || !FrameworkCheck.packageNamePattern.matches(module))
                            || (target != null && (
                                    target.length() > 255
                                            || !FrameworkCheck.packageNamePattern.matches(target)))
                    ) return null;
                    // For schema versions 1 and 2 a target of android is reported as system. A
                    // null target from the left join becomes an empty string, so the line ends in
                    // a tab followed by nothing.
                    if (version < 3 && Compare.equal(target, "android")) {
                        target = "system";
                    } else if (target == null) {
                        target = "";
                    }
                    scopes.add("module\t" + module + "\t" + target);
                }
                return scopes;
            } catch (Throwable error) {
                cursorFailure = error;
                throw error;
            } finally {
                if (cursorFailure == null) {
                    c.close();
                } else {
                    Closing.closeFinally(c, cursorFailure);
                }
            }
        } catch (Throwable error) {
            dbFailure = error;
            throw error;
        } finally {
            // The database is closed only after the cursor, because the cursor was obtained from
            // it; it uses the same close-or-hand-off pattern.
            if (dbFailure == null) {
                db.close();
            } else {
                Closing.closeFinally(db, dbFailure);
            }
        }
    }

    /**
     * Returns a tab-separated line with the saved soft AP security type, whether a non-empty
     * passphrase exists, whether auto shutdown is enabled, the shutdown timeout in milliseconds,
     * and a manufacturer default timeout in minutes or ?. The passphrase itself is only tested for
     * emptiness and is never printed.
     */
    public static String getHotspotConfig() throws ClassNotFoundException,
                    IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object config = invokeServiceMethod("wifi",
                "android.net.wifi.IWifiManager", "getSoftApConfiguration");
        // A null result covers two cases: an unavailable wifi service, which invokeServiceMethod
        // has already logged, and a call that returned no configuration.
        if (config == null) {
            Unreachable.log("no saved hotspot configuration");
            return null;
        }
        Class<?> configClass = config.getClass();
        Object securityType = configClass.getMethod("getSecurityType").invoke(config);
        int security = (Integer) securityType;
        String passphrase = (String) configClass.getMethod("getPassphrase").invoke(config);
        boolean hasPassword = passphrase != null && !passphrase.isEmpty();
        Object autoShutdownEnabled = configClass.getMethod("isAutoShutdownEnabled").invoke(config);
        boolean autoShutdown = (Boolean) autoShutdownEnabled;
        Object shutdownTimeout = configClass.getMethod("getShutdownTimeoutMillis").invoke(config);
        long timeoutMillis = (Long) shutdownTimeout;

        Integer samsungTimeoutSeconds = null;
        // Only when the manufacturer string matches, ignoring case, is a vendor feature class
        // asked for a default timeout in seconds, with 1200 as the fallback argument. Any
        // reflection, linkage or security failure leaves the value null.
        if (IntegerParser.equalsIgnoreCase(Build.MANUFACTURER, "samsung")) {
            try {
                Class<?> samsungCscFeatureClass = Class.forName("com.samsung.android.feature.SemCscFeature");
                Object samsungCscFeature = samsungCscFeatureClass.getMethod("getInstance").invoke(null);
                Object samsungTimeout = samsungCscFeatureClass.getMethod(
                        "getInteger",
                        String.class,
                        int.class
                ).invoke(samsungCscFeature, "CscFeature_Wifi_ConfigMobileApDefaultTimeOut", 1200);
                Integer value = (Integer) samsungTimeout;
                samsungTimeoutSeconds = value < 0 ? null : value;
            } catch (ReflectiveOperationException | LinkageError | SecurityException ignored) {}
        }

        // Integer division truncates, so 1200 seconds gives 20 and 90 gives 1. A negative or
        // missing value prints as ?.
        Integer samsungTimeoutMinutes = samsungTimeoutSeconds == null
                ? null
                : samsungTimeoutSeconds / 60;
        String samsungTimeoutText = samsungTimeoutMinutes == null ? "?" : samsungTimeoutMinutes.toString();

        return security + "\t" + hasPassword + "\t" + autoShutdown
                + "\t" + timeoutMillis + "\t" + samsungTimeoutText;
    }

    /**
     * Prints a status report about the known installation directories, one item per line, ending
     * with end. When no known directory exists, it prints only unrecognized installation or
     * absent, depending on whether the module database file exists, and returns without printing
     * end.
     */
    public static void printLsposedStatus(int userId) throws ErrnoException {
        List<String> installationDirectories = ListFactory.listOf(
                "/data/adb/modules/zygisk_lsposed",
                "/data/adb/modules/riru_lsposed",
                "/data/adb/modules/zygisk_vector"
        );
        ArrayList<String> installed = new ArrayList<>();
        for (String directory : installationDirectories) {
            if (pathExists(directory)) installed.add(directory);
        }
        if (installed.isEmpty()) {
            System.out.println(pathExists("/data/adb/lspd/config/modules_config.db")
                    ? "unrecognized installation" : "absent");
            return;
        }
        // vector depends on installation alone, whereas enabled keeps only directories that have
        // no disable marker file.
        boolean vector = installed.contains("/data/adb/modules/zygisk_vector");
        ArrayList<String> enabled = new ArrayList<>();
        for (String directory : installed) {
            if (!pathExists(directory + "/disable")) enabled.add(directory);
        }
        // Active when any enabled installation other than Vector is present
        boolean active = false;
        for (String candidate : enabled) {
            if (!Compare.equal(candidate, "/data/adb/modules/zygisk_vector")) {
                active = true;
                break;
            }
        }
        // When active, policy stays unknown unless SELinux reports enforcing and the init fork
        // query returns true; then the dex2oat execute query decides between allowed and denied.
        // Any reflection failure keeps unknown. When not active, the result is not-applicable if
        // the zygisk_vector directory is enabled, else disabled.
        String policy;
        if (active) {
            policy = "unknown";
            try {
                Class<?> selinuxClass = Class.forName("android.os.SELinux");
                Method selinuxCheck = selinuxClass.getMethod(
                        "checkSELinuxAccess",
                        String.class,
                        String.class,
                        String.class,
                        String.class
                );
                Object enforced = selinuxClass.getMethod("isSELinuxEnforced").invoke(null);
                if (Compare.equal(enforced, true)) {
                    Object initForkAllowed = selinuxCheck.invoke(
                            null, "u:r:init:s0", "u:r:init:s0", "process", "fork"
                    );
                    if (Compare.equal(initForkAllowed, true)) {
                        Object dex2oatAllowed = selinuxCheck.invoke(
                                null,
                                "u:r:dex2oat:s0",
                                "u:object_r:dex2oat_exec:s0",
                                "file",
                                "execute_no_trans"
                        );
                        policy = Compare.equal(dex2oatAllowed, true)
                                ? "allowed" : "denied";
                    }
                }
            } catch (ReflectiveOperationException ignored) {}
        } else {
            policy = enabled.contains("/data/adb/modules/zygisk_vector")
                    ? "not-applicable" : "disabled";
        }
        System.out.println("policy=" + policy);

        // Example: with only zygisk_vector installed, this prints framework=Vector. With
        // zygisk_vector and zygisk_lsposed installed and both enabled, it prints mixed, tab, true,
        // tab, true.
        if (vector) {
            if (installed.size() > 1) {
                System.out.println("mixed\t" + active + '\t'
                        + enabled.contains("/data/adb/modules/zygisk_vector"));
            } else {
                System.out.println("framework=Vector");
            }
        } else {
            System.out.println("framework=LSPosed");
        }

        // Any exception while reading the database, including a failure to open it, is reported
        // the same way as invalid data: inventory=unknown.
        ArrayList<String> inventory = null;
        try {
            inventory = readModuleScopes(userId, vector);
        } catch (Exception ignored) {}
        if (inventory == null) {
            System.out.println("inventory=unknown");
        } else {
            for (String line : inventory) System.out.println(line);
        }
        System.out.println("end");
    }

    /**
     * Fetches a system service binder by name through the hidden ServiceManager and wraps it with
     * the interface's generated Stub.asInterface. It then invokes the named no-argument method and
     * returns its result. Returns null when no binder is registered under that name.
     */
    public static Object invokeServiceMethod(
            String serviceName,
            String interfaceName,
            String methodName
    ) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        Class<?> serviceManagerClass = Class.forName("android.os.ServiceManager");
        Object serviceObject = serviceManagerClass
                .getMethod("getService", String.class)
                .invoke(null, serviceName);
        IBinder serviceBinder = serviceObject instanceof IBinder
                ? (IBinder) serviceObject
                : null;
        if (serviceBinder == null) {
            Unreachable.log("service unavailable");
            return null;
        }

        Class<?> interfaceClass = Class.forName(interfaceName);
        Class<?> stubClass = Class.forName(interfaceName + "$Stub");
        Object remoteService = stubClass
                .getMethod("asInterface", IBinder.class)
                .invoke(null, serviceBinder);
        return interfaceClass.getMethod(methodName).invoke(remoteService);
    }

    /**
     * Reports the USB functions set for the unlocked screen as a comma-joined list of known names.
     * Returns none for an empty mask, or unknown if any bit has no known name.
     */
    public static String getUsbFunctions() throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object functions = invokeServiceMethod("usb",
                "android.hardware.usb.IUsbManager", "getScreenUnlockedFunctions");
        // If the service is unavailable, invokeServiceMethod returns null and unboxing throws
        // NullPointerException, which main turns into exit status 1.
        long functionMask = (Long) functions;
        if (functionMask == 0L) return "none";

        ArrayList<String> names = new ArrayList<>();
        // Names are tried in this fixed order, which sets the output order. A constant missing
        // from this platform's UsbManager is skipped, which can leave its bit set and yield
        // unknown. Example: a mask holding the MTP and RNDIS bits gives MTP,RNDIS.
        for (String name : ListFactory.listOf("MTP", "PTP", "RNDIS", "NCM", "MIDI")) {
            long flag;
            try {
                Field flagField = UsbManager.class.getField("FUNCTION_" + name);
                flag = flagField.getLong(null);
            } catch (NoSuchFieldException fieldNotPresent) {
                continue;
            }
            if ((functionMask & flag) != 0L) {
                names.add(name);
                // Clearing each matched bit lets the final zero test detect leftover bits.
                functionMask &= ~flag;
            }
        }
        // Any bit left over belongs to a function without a known name
        return functionMask == 0L
                ? ListUtils.join(names, "," , null, null, null, 62)
                : "unknown";
    }

    /**
     * Returns the su_tapjack preference from the package's shared preferences XML. It gives true
     * when no preferences file exists or the entry is absent, and the parsed value when exactly
     * one valid boolean entry exists. It gives null for a non-canonical directory or file, a file
     * over 1048576 bytes (1 MiB), a root other than map, a non-boolean or repeated entry, or an
     * unparsable value.
     */
    public static Boolean readSuTapjackPref(File dataDirectory, String packageName) throws ErrnoException, java.io.IOException, XmlPullParserException {
        if (!dataDirectory.isDirectory()
                || !Compare.equal(dataDirectory.getCanonicalFile(), dataDirectory)) return null;

        File preferencesFile = new File(dataDirectory,
                Strings.concat("shared_prefs/", packageName, "_preferences.xml"));
        File backupFile = new File(preferencesFile.getPath() + ".bak");
        // A .bak file, when present, is read in place of the main file.
        File sourceFile = pathExists(backupFile.getPath()) ? backupFile : preferencesFile;
        if (!pathExists(sourceFile.getPath())) {
            return true;
        }
        if (!sourceFile.isFile()
                || !Compare.equal(sourceFile.getCanonicalFile(), sourceFile)
                || sourceFile.length() > 1048576L) return null;

        FileInputStream rawInput = new FileInputStream(sourceFile);
        BufferedInputStream input = new BufferedInputStream(rawInput, 8192);
        Throwable inputFailure = null;
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(input, null);
            // nextTag skips whitespace and must land on a start tag named map. Event type 2 is a
            // start tag and 1 is the end of the document.
            if (parser.nextTag() != 2 || !Compare.equal(parser.getName(), "map")) return null;

            Boolean value = null;
            while (true) {
                int event = parser.next();
                if (event == 1) break;
                // Depth 2 limits the match to direct children of map, so a nested element with the
                // same name attribute is ignored. Every such child is checked, so a second one
                // returns null even if it agrees with the first.
                if (parser.getEventType() == 2 && parser.getDepth() == 2
                        && Compare.equal(parser.getAttributeValue(null, "name"), "su_tapjack")) {
                    if (!Compare.equal(parser.getName(), "boolean") || value != null) return null;
                    String rawValue = parser.getAttributeValue(null, "value");
                    if (rawValue == null) return null;
                    value = TextUtils.parseBoolean(rawValue);
                    if (value == null) return null;
                }
            }
            // A missing entry means the default, which is enabled
            return value == null ? Boolean.TRUE : value;
        } catch (Throwable error) {
            inputFailure = error;
            throw error;
        } finally {
            if (inputFailure == null) {
                input.close();
            } else {
                Closing.closeFinally(input, inputFailure);
            }
        }
    }

    /**
     * Expects a command and a non-negative user id, and for tapjack also a package name and a
     * base-10 version code. The user id is required and validated for every command. A missing or
     * invalid argument, an unknown command, an exception or a linkage error each end with exit
     * status 1.
     */
    public static final void main(String[] args) {
        String userIdArgument = SetFactory.elementAt(1, args);
        Integer userId = userIdArgument == null ? null : IntegerParser.parseInt(userIdArgument);
        if (userId == null || userId < 0) System.exit(1);

        try {
            String command = SetFactory.first(args);
            if (command == null) System.exit(1);
            String output;
            switch (command) {
                case "hotspot":
                    output = getHotspotConfig();
                    System.out.println(output);
                    break;
                case "lsposed":
                    printLsposedStatus(userId);
                    break;
                case "usb":
                    output = getUsbFunctions();
                    System.out.println(output);
                    break;
                case "tapjack":
                    String packageName = SetFactory.elementAt(2, args);
                    if (packageName == null) System.exit(1);
                    // The package name must contain a dot and match the framework pattern. The
                    // IllegalArgumentException thrown otherwise is caught below and gives exit
                    // status 1.
                    if (!TextUtils.contains(packageName, '.')
                            || !FrameworkCheck.packageNamePattern.matches(packageName)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    String versionArgument = SetFactory.elementAt(3, args);
                    Long parsedVersion = versionArgument == null
                            ? null : IntegerParser.parseLong(versionArgument, 10);
                    if (parsedVersion == null) System.exit(1);
                    long versionCode = parsedVersion;
                    File dataDirectory = new File("/data/user_de/" + userId + '/' + packageName);
                    // The version argument is used only for the hard-coded package. For any other
                    // package the version is read from dyn/current.apk in the data directory, and
                    // getApkVersionCode gives -1 unless that APK's manifest declares the
                    // hard-coded package, which leads to unknown.
                    if (!packageName.equals("com.topjohnwu.magisk")) {
                        versionCode = getApkVersionCode(new File(dataDirectory, "dyn/current.apk"));
                    }
                    output = "unknown";
                    // Example: version code 30000 falls in the range and prints true, false or
                    // unknown from the preference file. 31100 prints no-switch, while -1 or 31001
                    // prints unknown.
                    if (25200L <= versionCode && versionCode < 31001L) {
                        Boolean enabled = readSuTapjackPref(dataDirectory, packageName);
                        if (enabled != null) {
                            String enabledText = String.valueOf(enabled);
                            if (enabledText != null) output = enabledText;
                        }
                    } else if (versionCode == 31100L) {
                        output = "no-switch";
                    }
                    System.out.println(output);
                    break;
                default:
                    System.exit(1);
            }
        } catch (Exception ignored) {
            System.exit(1);
        } catch (LinkageError ignored) {
            System.exit(1);
        }
        // Standard output is flushed explicitly before the process exits with status 0.
        System.out.flush();
        System.exit(0);
    }
}
