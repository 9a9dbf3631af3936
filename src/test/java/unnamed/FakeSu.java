/*
 * Pretends to be a su process: it parses each wrapped command out of the bytes written to its
 * output stream and queues the scripted reply where its input stream reads it. Writes append to
 * script and then call answer, which takes every complete command and appends its output, marker
 * and exit code to answers. Reads block on answers until text arrives or the process is closed or
 * destroyed, then hand out as many bytes as fit. The answers buffer is both the lock and the
 * condition that the two sides wait and notify on.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.function.Function;

/**
 * A su process for tests: it reads the commands RootSession writes and answers each with the
 * output and exit code the test's replies give for it ({output, exitCode}); a command with no
 * reply exits 127, as an unknown command does.
 */
final class FakeSu extends Process {
    /**
     * Called once for each parsed command; a null result takes the exit-127 path in answer.
     */
    private final Function<String, Object[]> replies;
    /**
     * Written text not yet parsed; a command split across several writes stays here until its
     * closing "$?" line arrives.
     */
    private final StringBuilder script = new StringBuilder();
    /**
     * Reply text waiting to be read; also the monitor that readers wait on and that writers, close
     * and destroy notify.
     */
    private final StringBuilder answers = new StringBuilder();
    /**
     * Set by close or destroy; once it is set and answers is drained, reads return -1.
     */
    private boolean closed;

    FakeSu(Function<String, Object[]> replies) {
        this.replies = replies;
    }

    /** A RootShellHost whose su session is this process. */
    static RootShellHost host(Function<String, Object[]> replies) {
        RootShellHost host = new RootShellHost(org.robolectric.RuntimeEnvironment.getApplication());
        // The host's session wraps this fake, so every command the host sends is answered from
        // replies.
        host.session = new RootSession(new FakeSu(replies));
        return host;
    }

    private void answer() {
        String begin = "{ ";
        String end = "\n} </dev/null\nprintf '\\n%s %d\\n' '";
        int stop;
        // Each command ends with the five characters "$?" and a newline, which is why five are
        // deleted; the loop handles every complete command in the buffer, so one write can answer
        // several.
        while ((stop = script.indexOf("\"$?\"\n")) >= 0) {
            String one = script.substring(0, stop);
            script.delete(0, stop + 5);
            int split = one.indexOf(end);
            // The command lies between the leading "{ " and the line that closes the group, so a
            // multi-line command comes through whole.
            String command = one.substring(begin.length(), split);
            // After the printf prefix comes the marker, then a closing quote and a space before
            // "$?"; dropping the last two characters leaves the bare marker.
            String marker = one.substring(split + end.length(), one.length() - 2);
            Object[] reply = replies.apply(command);
            String output = reply == null ? "sh: not found\n" : (String) reply[0];
            int code = reply == null ? 127 : (Integer) reply[1];
            synchronized (answers) {
                // Mirrors the printf: the output, a newline, then the marker, a space and the
                // code; for "id -u" with {"0", 0} this appends "0\n", the marker and " 0\n".
                answers.append(output).append('\n').append(marker).append(' ').append(code).append('\n');
                answers.notifyAll();
            }
        }
    }

    @Override
    public OutputStream getOutputStream() {
        return new OutputStream() {
            @Override
            public void write(int b) {
                // Routes the single byte through the array write so that parsing happens in one
                // place.
                write(new byte[]{(byte) b}, 0, 1);
            }

            @Override
            public void write(byte[] b, int off, int len) {
                script.append(new String(b, off, len, StandardCharsets.UTF_8));
                answer();
            }

            @Override
            public void close() {
                // Closing the writer also ends reading: blocked readers wake and see closed.
                synchronized (answers) {
                    closed = true;
                    answers.notifyAll();
                }
            }
        };
    }

    @Override
    public InputStream getInputStream() {
        return new InputStream() {
            @Override
            public int read() {
                byte[] one = new byte[1];
                return read(one, 0, 1) < 0 ? -1 : one[0] & 0xff;
            }

            @Override
            public int read(byte[] b, int off, int len) {
                synchronized (answers) {
                    // Blocks until a reply is queued or the process is closed; an interrupt ends
                    // the wait as end of stream.
                    while (answers.length() == 0 && !closed) {
                        try {
                            answers.wait();
                        } catch (InterruptedException e) {
                            return -1;
                        }
                    }
                    if (answers.length() == 0) {
                        return -1;
                    }
                    byte[] bytes = answers.toString().getBytes(StandardCharsets.UTF_8);
                    int count = Math.min(len, bytes.length);
                    System.arraycopy(bytes, 0, b, off, count);
                    // Keeps the bytes past count for the next read, so a reply longer than len is
                    // handed out over several reads.
                    answers.replace(0, answers.length(), new String(bytes, count, bytes.length - count, StandardCharsets.UTF_8));
                    return count;
                }
            }
        };
    }

    @Override
    public InputStream getErrorStream() {
        return new ByteArrayInputStream(new byte[0]);
    }

    @Override
    public int waitFor() {
        // Returns 0 at once, since there is no process to wait for.
        return 0;
    }

    @Override
    public int exitValue() {
        return 0;
    }

    @Override
    public void destroy() {
        // Same as closing the output stream: blocked reads wake and return -1 once answers is
        // empty.
        synchronized (answers) {
            closed = true;
            answers.notifyAll();
        }
    }
}
