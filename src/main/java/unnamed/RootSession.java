package unnamed;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * One su process, kept open across commands. Each command runs with its input from /dev/null and
 * is followed by a marker line that carries its exit code, so the output of one command ends where
 * its marker starts. A command that does not finish in time leaves the shell in an unknown state,
 * so the session is closed then.
 */
public final class RootSession extends RootShell {
    private final Process process;
    private final OutputStream input;
    private final String marker = "droynis-end-" + UUID.randomUUID().toString().replace("-", "");
    private final StringBuilder pending = new StringBuilder();
    private boolean ended;

    /** False once the session was closed or su ended; the same state as {@link #open}. */
    public volatile boolean alive = true;

    public RootSession(Process process) {
        this.process = process;
        this.input = process.getOutputStream();
        Thread reader = new Thread(this::pump, "droynis-su-output");
        reader.setDaemon(true);
        reader.start();
    }

    private void pump() {
        char[] buffer = new char[8192];
        try (Reader reader = new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8)) {
            for (int count = reader.read(buffer); count >= 0; count = reader.read(buffer)) {
                synchronized (pending) {
                    pending.append(buffer, 0, count);
                    pending.notifyAll();
                }
            }
        } catch (IOException e) {
            // The stream ends with the process; either way no more output comes.
        }
        synchronized (pending) {
            ended = true;
            pending.notifyAll();
        }
        markClosed();
    }

    private void markClosed() {
        alive = false;
        open = false;
    }

    @Override
    public ExecResult exec(String command, long timeoutMillis) {
        return run(command, timeoutMillis);
    }

    /** Runs one command in this shell: its exit code and output, or why it gave none. */
    public synchronized ShellResult run(String command, long timeoutMillis) {
        if (!alive) {
            return new ExecError("the root shell is closed");
        }
        String script = "{ " + command + "\n} </dev/null\nprintf '\\n%s %d\\n' '" + marker + "' \"$?\"\n";
        try {
            input.write(script.getBytes(StandardCharsets.UTF_8));
            input.flush();
        } catch (IOException e) {
            close();
            return new ExecError("the root shell closed: " + e.getMessage());
        }
        String end = "\n" + marker + " ";
        long deadline = System.nanoTime() + timeoutMillis * 1000000L;
        synchronized (pending) {
            while (true) {
                int at = pending.indexOf(end);
                if (at >= 0) {
                    int lineEnd = pending.indexOf("\n", at + end.length());
                    if (lineEnd >= 0) {
                        String output = pending.substring(0, at);
                        String code = pending.substring(at + end.length(), lineEnd).trim();
                        pending.delete(0, lineEnd + 1);
                        try {
                            return new ExecOutput(Integer.parseInt(code), output);
                        } catch (NumberFormatException e) {
                            return new ExecError("unreadable exit code \"" + code + "\"");
                        }
                    }
                }
                if (ended) {
                    String exit;
                    try {
                        exit = "su ended with exit code " + process.exitValue();
                    } catch (IllegalThreadStateException e) {
                        exit = "su closed its output";
                    }
                    markClosed();
                    return new ExecError(exit);
                }
                long left = deadline - System.nanoTime();
                if (left <= 0) {
                    close();
                    return new ExecError("no answer from the root shell within " + timeoutMillis / 1000 + " s");
                }
                try {
                    pending.wait(Math.max(1L, left / 1000000L));
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    close();
                    return new ExecError("interrupted");
                }
            }
        }
    }

    /** Ends the su process. */
    public void close() {
        markClosed();
        try {
            input.close();
        } catch (IOException e) {
            // Closing stdin only tells su to stop; destroy below ends it regardless.
        }
        process.destroy();
    }
}
