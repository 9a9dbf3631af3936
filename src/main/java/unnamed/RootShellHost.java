package unnamed;

import android.content.Context;

import io.github.torrenex.droynis.platform.TelephonyReader;
import io.github.torrenex.droynis.platform.root.RootConfigReader;
import io.github.torrenex.droynis.platform.shizuku.ShellService;

import java.io.StringReader;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/**
 * The root tier: whether it is enabled (preference root_tier), the su session that
 * RootAccessManager.connect opens, how su answered and which root manager granted it. Probes run
 * under {@link #lock}, one at a time in the one session. The root helper programs (RootConfigReader
 * and friends) run in the session as app_process with this app's APK on the CLASSPATH.
 */
public class RootShellHost implements PrivilegedShell, ConfigReader {
    /** The preference that enables the root tier, in the "settings" preferences. */
    public static final String PREFERENCE = "root_tier";
    /** The root managers the detection in connect tells apart. */
    public static final Set presets = Collections.unmodifiableSet(EnumSet.allOf(RootManager.class));
    public static final long COMMAND_TIMEOUT_MILLIS = 10000L;
    public static final long HELPER_TIMEOUT_MILLIS = 30000L;

    public final Context context;
    public final Object lock = new Object();
    /** Whether the user enabled the root tier; connect asks su only then. */
    public volatile boolean enabled;
    /** The open su session, or null. */
    public volatile RootSession session;
    public volatile SuStatus status;
    /** Why su was not granted, or null. */
    public volatile String statusMessage;
    /** The root manager that granted su, or null while unknown. */
    public volatile RootManager rootKind;

    public RootShellHost(Context context) {
        this.context = context;
        this.enabled = context.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean(PREFERENCE, false);
        this.status = enabled ? SuStatus.ON : SuStatus.OFF;
    }

    /**
     * Turns the root tier on or off; a change closes the session, so the next connect asks su
     * again (or not at all). The caller saves the preference.
     */
    public void setEnabled(boolean enabled) {
        synchronized (lock) {
            if (this.enabled != enabled) {
                this.enabled = enabled;
                release();
            }
        }
    }

    /** How su answered, as the root tier's status. */
    public final SuStatus status() {
        return status;
    }

    /** Closes the su session; the next connect asks su again. */
    public void release() {
        synchronized (lock) {
            RootSession open = session;
            session = null;
            if (open != null) {
                open.close();
            }
            status = enabled ? SuStatus.ON : SuStatus.OFF;
            statusMessage = null;
            rootKind = null;
        }
    }

    /** The same as {@link #release}, under the name the status loader uses. */
    public void close() {
        release();
    }

    /**
     * A failed command's result: exit 126 or 127 means the command is not on this device
     * (unsupported), any other code a failure; the first line it printed says why.
     */
    public static InstalledAppsResult failure(int exitCode, String output, EvidenceSource probe) {
        String said = null;
        for (String line : output.split("\n")) {
            if (!line.isBlank()) {
                said = line.trim();
                break;
            }
        }
        String reason = "exit code " + exitCode;
        if (said != null) {
            reason = reason + ": " + (said.length() > 160 ? said.substring(0, 160) : said);
        }
        return exitCode == 126 || exitCode == 127 ? new Unavailable(probe, reason) : new Failed(probe, reason);
    }

    /** The same as {@link #failure}, under the name the boot-properties check uses. */
    public static InstalledAppsResult failureForExitCode(int exitCode, String output, EvidenceSource probe) {
        return failure(exitCode, output, probe);
    }

    /** Runs one command in the session under the lock; its output, or why there is none. */
    public final InstalledAppsResult<String> command(String label, String command, long timeoutMillis) {
        ProbeLabel probe = new ProbeLabel("su: " + label, PrivilegeMethod.ROOT);
        synchronized (lock) {
            RootSession open = session;
            if (open == null || !open.alive) {
                return new Failed(probe, "the root shell is not open");
            }
            ShellResult result = open.run(command, timeoutMillis);
            if (result instanceof ExecOutput) {
                ExecOutput output = (ExecOutput) result;
                return output.exitCode == 0 ? new AppList<>(output.output, probe) : failure(output.exitCode, output.output, probe);
            }
            if (!open.alive) {
                session = null;
            }
            return new Failed(probe, ((ExecError) result).message);
        }
    }

    /**
     * The shell command that starts a main class of this app as root: app_process with the APK on
     * the CLASSPATH.
     */
    public final String helperCommand(String className, String arguments) {
        return "CLASSPATH=" + PhraseFormatter.shellQuote(context.getApplicationInfo().sourceDir) + " app_process /system/bin "
                + className + (arguments.isEmpty() ? "" : " " + arguments);
    }

    /** Runs the root helper RootConfigReader with one request and gives what it printed. */
    public final InstalledAppsResult<String> runProbe(String label, String request) {
        return command(label, helperCommand(RootConfigReader.class.getName(), request), HELPER_TIMEOUT_MILLIS);
    }

    /** The root helper under the name the Magisk checks use. */
    public final InstalledAppsResult<String> run(String label, String request) {
        return runProbe(label, request);
    }

    @Override
    public final InstalledAppsResult<String> read(String label, String request) {
        return runProbe(label, request);
    }

    /** The root manager that granted su, detected again when connect could not tell. */
    public final InstalledAppsResult<RootManager> detectManager() {
        ProbeLabel probe = new ProbeLabel("su: root manager", PrivilegeMethod.ROOT);
        RootManager known = rootKind;
        if (known != null) {
            return new AppList<>(known, probe);
        }
        InstalledAppsResult<String> answer = command("root manager",
                "if command -v magisk >/dev/null 2>&1; then echo magisk; elif [ -e /data/adb/ksud ]; then echo kernelsu; elif [ -e /data/adb/apd ]; then echo apatch; else echo other; fi",
                COMMAND_TIMEOUT_MILLIS);
        if (answer instanceof AppList) {
            RootManager kind = PhraseFormatter.rootKindOf(((AppList<String>) answer).value);
            rootKind = kind;
            return new AppList<>(kind, probe);
        }
        return (InstalledAppsResult) answer;
    }

    /** Magisk's version code, as `magisk -V` prints it. */
    public final InstalledAppsResult<Integer> readMagiskVersion() {
        InstalledAppsResult<String> answer = command("magisk -V", "magisk -V", COMMAND_TIMEOUT_MILLIS);
        if (answer instanceof AppList) {
            AppList<String> text = (AppList<String>) answer;
            try {
                return new AppList<>(Integer.valueOf(text.value.trim()), text.source);
            } catch (NumberFormatException e) {
                return new Failed(text.source, "unexpected version code \"" + cut(text.value.trim()) + "\"");
            }
        }
        return (InstalledAppsResult) answer;
    }

    /** Magisk's version name, as `magisk -v` prints it. */
    public final InstalledAppsResult<String> readManagerInfo() {
        return command("magisk -v", "magisk -v", COMMAND_TIMEOUT_MILLIS);
    }

    /** Magisk's saved settings, one "key=...|value=..." line each. */
    public final InstalledAppsResult<String> readMagiskSettings() {
        return command("Magisk settings", "magisk --sqlite 'SELECT key, value FROM settings'", COMMAND_TIMEOUT_MILLIS);
    }

    /** Magisk's saved settings under the name the prompt check uses. */
    public final InstalledAppsResult<String> readSuSettings() {
        return readMagiskSettings();
    }

    /** Magisk's saved superuser grants, one "uid=...|policy=...|until=..." line each. */
    public final InstalledAppsResult<String> readAdbGrants() {
        return command("Magisk superuser grants", "magisk --sqlite 'SELECT uid, policy, until FROM policies'", COMMAND_TIMEOUT_MILLIS);
    }

    /** Which package Magisk takes as its manager ("key=requester|value=..."; empty for the stock one). */
    public final InstalledAppsResult<String> readManagerIdentity() {
        return command("Magisk manager identity", "magisk --sqlite \"SELECT key, value FROM strings WHERE key='requester'\"",
                COMMAND_TIMEOUT_MILLIS);
    }

    private static String cut(String text) {
        return text.length() > 160 ? text.substring(0, 160) : text;
    }

    @Override
    public final InstalledAppsResult<String> getenforce() {
        InstalledAppsResult<String> answer = command("getenforce", "getenforce", COMMAND_TIMEOUT_MILLIS);
        if (answer instanceof AppList) {
            AppList<String> text = (AppList<String>) answer;
            return new AppList<>(text.value.trim(), text.source);
        }
        return answer;
    }

    @Override
    public final InstalledAppsResult<String> runDump(String command) {
        InstalledAppsResult<String> answer = command("dumpsys " + command, "dumpsys " + command, HELPER_TIMEOUT_MILLIS);
        if (answer instanceof AppList) {
            AppList<String> text = (AppList<String>) answer;
            return DumpOutput.read(new StringReader(text.value), text.source);
        }
        return answer;
    }

    @Override
    public final InstalledAppsResult<String> readTelephony() {
        return command("telephony service", helperCommand(TelephonyReader.class.getName(), ""), HELPER_TIMEOUT_MILLIS);
    }

    @Override
    public final InstalledAppsResult<String> queryUsage(long sinceMillis) {
        return command("usage stats service", helperCommand(ShellService.class.getName(), "usage " + sinceMillis),
                HELPER_TIMEOUT_MILLIS);
    }
}
