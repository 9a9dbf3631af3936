/*
 * Runs inside the privileged process and answers the app's calls. Each call starts a shell
 * command, reads a system file or service, or hands off to TelephonyReader or RootConfigReader.
 * Commands go through start(): run() collects their output under a timeout watchdog, and
 * getLocation() streams it through a pipe on a daemon thread. Both register their processes in
 * activeProcesses while output is still pending. The static context is shared: a constructor sets
 * it, or systemContext() creates the system context on first use and caches it.
 */
package io.github.torrenex.droynis.platform.shizuku;

import android.content.Context;
import android.os.IBinder;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.os.Process;

import io.github.torrenex.droynis.platform.TelephonyReader;
import io.github.torrenex.droynis.platform.root.RootConfigReader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import unnamed.ShellServiceStub;

/**
 * Droynis' shell service. Shizuku starts it in a process of its own, as adb's shell user (or as
 * root), and binds it for the app: each call runs one privileged read there. As root the app runs
 * {@link #main} through su instead.
 */
public class ShellService extends ShellServiceStub {
    /** Commands started by {@link #getLocation} whose output is still being copied. */
    public static final Set<java.lang.Process> activeProcesses = Collections.synchronizedSet(new HashSet<>());
    /** A command run by {@link #run} is stopped after this long. */
    public static final long RUN_TIMEOUT_SECONDS = 60L;

    /**
     * This field is volatile, so a context set on one thread is seen by systemContext on another.
     * Whichever path sets it first, it is then reused.
     */
    static volatile Context context;

    public ShellService() {
    }

    /** Shizuku passes a context of Droynis' package when the service takes one. */
    public ShellService(Context context) {
        // The field is static, so each new instance replaces the context that every caller in the
        // process sees.
        ShellService.context = context;
    }

    /**
     * A context for this process: the one Shizuku passed, else the system context of an
     * app_process started through su.
     */
    public static Context systemContext() throws ReflectiveOperationException {
        // The field is read once into a local so the null check and the return use the same value.
        Context known = context;
        if (known != null) {
            return known;
        }
        // ActivityThread.systemMain needs a main Looper. Looper.prepareMainLooper throws if one
        // already exists, which is why it is checked first.
        if (Looper.getMainLooper() == null) {
            Looper.prepareMainLooper();
        }
        Class<?> activityThread = Class.forName("android.app.ActivityThread");
        // systemMain sets up an ActivityThread for this process. Its system context is cached
        // below so later calls skip all of this reflection.
        Object thread = activityThread.getMethod("systemMain").invoke(null);
        Context system = (Context) activityThread.getMethod("getSystemContext").invoke(thread);
        context = system;
        return system;
    }

    private static java.lang.Process start(String command) throws IOException {
        // "sh -c" lets the command contain pipes and redirections. Because stderr is merged into
        // stdout, callers read both, interleaved, from getInputStream.
        return new ProcessBuilder("sh", "-c", command).redirectErrorStream(true).start();
    }

    @Override
    public String run(int capacity, String command, String input) {
        try {
            java.lang.Process process = start(command);
            activeProcesses.add(process);
            try {
                // stdin is closed right after the optional input, so a command that reads input
                // sees end of file instead of waiting. A null input closes it empty.
                try (OutputStream stdin = process.getOutputStream()) {
                    if (input != null) {
                        stdin.write(input.getBytes(StandardCharsets.UTF_8));
                    }
                }
                // The watchdog destroys the process after RUN_TIMEOUT_SECONDS. That closes its
                // output, which ends readAll's loop, so run returns instead of blocking on a hung
                // command. As a daemon thread, it does not keep the process alive.
                Thread watchdog = new Thread(() -> {
                    try {
                        if (!process.waitFor(RUN_TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
                            process.destroy();
                        }
                    } catch (InterruptedException e) {
                        process.destroy();
                    }
                }, "droynis-shell-watchdog");
                watchdog.setDaemon(true);
                watchdog.start();
                // The output is drained before waitFor. Waiting first could block for good once
                // the command fills the pipe buffer.
                String output = readAll(process.getInputStream(), capacity);
                int exit = process.waitFor();
                return exit + "\n" + output;
            } finally {
                // This runs on every path, so a command that is still alive after a read failure
                // is ended too.
                activeProcesses.remove(process);
                process.destroy();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e.getMessage(), e);
        } catch (InterruptedException e) {
            // The interrupt flag is restored before rethrowing, so code further up can still see
            // the interruption.
            Thread.currentThread().interrupt();
            throw new IllegalStateException("interrupted", e);
        }
    }

    /** Reads the whole stream, keeping at most capacity characters. */
    private static String readAll(InputStream input, int capacity) throws IOException {
        // The whole stream is read even past capacity, so the command never stalls on a full pipe.
        // Only the decoded text is cut, and capacity counts UTF-16 chars, not bytes. For example,
        // with capacity 4096, output of 10000 characters keeps the first 4096.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int count = input.read(buffer); count >= 0; count = input.read(buffer)) {
            bytes.write(buffer, 0, count);
        }
        String text = bytes.toString(StandardCharsets.UTF_8);
        return text.length() > capacity ? text.substring(0, capacity) : text;
    }

    @Override
    public String readInfo() {
        try {
            // Returns the kernel command line as it is, with no trimming.
            return new String(Files.readAllBytes(new File("/proc/cmdline").toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    @Override
    public Parcelable getLocation(String command) {
        try {
            ParcelFileDescriptor[] pipe = ParcelFileDescriptor.createPipe();
            java.lang.Process process = start(command);
            activeProcesses.add(process);
            // Closing stdin at once means a command that reads input sees end of file instead of
            // hanging.
            process.getOutputStream().close();
            Thread copier = new Thread(() -> {
                try {
                    copy(pipe[1], process);
                } finally {
                    // The process leaves activeProcesses only after copy has finished, whichever
                    // way it finished.
                    activeProcesses.remove(process);
                }
            }, "droynis-shell-output");
            copier.setDaemon(true);
            copier.start();
            return pipe[0];
        } catch (IOException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    /** Copies the command's output into the pipe, then ends the command. */
    private static void copy(ParcelFileDescriptor target, java.lang.Process process) {
        // AutoCloseOutputStream closes the pipe's write end when the block exits, which the reader
        // sees as end of stream.
        try (OutputStream output = new ParcelFileDescriptor.AutoCloseOutputStream(target);
             InputStream input = process.getInputStream()) {
            byte[] buffer = new byte[8192];
            for (int count = input.read(buffer); count >= 0; count = input.read(buffer)) {
                output.write(buffer, 0, count);
            }
        } catch (IOException e) {
            // The reader closed its end; the command is ended below either way.
        } finally {
            process.destroy();
        }
    }

    @Override
    public String readTelephony() {
        return TelephonyReader.read();
    }

    @Override
    public String readDetails() {
        try {
            return RootConfigReader.getUsbFunctions();
        } catch (ReflectiveOperationException e) {
            // The exception is unwrapped so the message names the underlying failure rather than
            // the reflection wrapper.
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            throw new IllegalStateException(cause.getClass().getSimpleName() + ": " + cause.getMessage(), cause);
        }
    }

    @Override
    public String query(long sinceMillis) {
        return usageReport(sinceMillis);
    }

    @Override
    public String readStatus() {
        // run's answer is split at the first newline into the exit code and the output. A nonzero
        // code throws, with the output as the message.
        String answer = run(4096, "getenforce", null);
        int newline = answer.indexOf('\n');
        // trim drops the command's trailing newline, leaving a bare value such as "Enforcing".
        String output = answer.substring(newline + 1).trim();
        if (!answer.substring(0, newline).equals("0")) {
            throw new IllegalStateException("getenforce failed: " + output);
        }
        return output;
    }

    /**
     * "droynis-usage 1", then one line per app that brought an activity to the front since the
     * given time: package, how often, and the last time in epoch milliseconds; or an error= line.
     */
    public static String usageReport(long sinceMillis) {
        StringBuilder report = new StringBuilder("droynis-usage 1\n");
        try {
            // The usagestats binder is taken straight from ServiceManager and wrapped with
            // IUsageStatsManager.Stub.asInterface, not through the app-level UsageStatsManager. A
            // null binder means the service is not registered.
            IBinder binder = (IBinder) Class.forName("android.os.ServiceManager").getMethod("getService", String.class)
                    .invoke(null, "usagestats");
            if (binder == null) {
                return report.append("error=no usage stats service\n").toString();
            }
            Object manager = Class.forName("android.app.usage.IUsageStatsManager$Stub").getMethod("asInterface", IBinder.class)
                    .invoke(null, binder);
            // queryEvents takes a calling package name. Uid 2000 is adb's shell user, so it names
            // the shell package; any other uid, such as root, names "android".
            String caller = Process.myUid() == 2000 ? "com.android.shell" : "android";
            Method queryEvents = Class.forName("android.app.usage.IUsageStatsManager")
                    .getMethod("queryEvents", long.class, long.class, String.class);
            android.app.usage.UsageEvents events = (android.app.usage.UsageEvents) queryEvents.invoke(manager, sinceMillis,
                    System.currentTimeMillis(), caller);
            // LinkedHashMap keeps packages in the order of their first resume event. Each value is
            // {count, latest timestamp}; for example, resumes at 1000 and 5000 give "pkg 2 5000".
            Map<String, long[]> seen = new LinkedHashMap<>();
            // A single Event is reused, and getNextEvent overwrites its fields each time.
            android.app.usage.UsageEvents.Event event = new android.app.usage.UsageEvents.Event();
            // A null event list just gives a report with no package lines.
            while (events != null && events.getNextEvent(event)) {
                if (event.getEventType() == android.app.usage.UsageEvents.Event.ACTIVITY_RESUMED) {
                    long[] entry = seen.computeIfAbsent(event.getPackageName(), key -> new long[2]);
                    entry[0]++;
                    entry[1] = Math.max(entry[1], event.getTimeStamp());
                }
            }
            for (Map.Entry<String, long[]> entry : seen.entrySet()) {
                report.append(entry.getKey()).append(' ').append(entry.getValue()[0]).append(' ').append(entry.getValue()[1]).append('\n');
            }
            return report.toString();
        } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
            Throwable cause = e instanceof java.lang.reflect.InvocationTargetException && e.getCause() != null ? e.getCause() : e;
            return report.append("error=").append(cause.getClass().getSimpleName()).append(": ")
                    .append(String.valueOf(cause.getMessage()).replace('\n', ' ')).append('\n').toString();
        }
    }

    /** The root route's entry: "usage sinceMillis" prints the usage report. */
    public static void main(String[] args) {
        // Any other arguments exit with status 1 and print nothing. A time that is not a number
        // throws NumberFormatException out of main before anything is printed.
        if (args.length == 2 && args[0].equals("usage")) {
            System.out.print(usageReport(Long.parseLong(args[1])));
            System.out.flush();
            System.exit(0);
        }
        System.exit(1);
    }
}
