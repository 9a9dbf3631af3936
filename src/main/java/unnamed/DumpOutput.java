package unnamed;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;

/**
 * Reads what dumpsys printed, however it was run (directly, through Shizuku or as root), and
 * checks it the way ComposeSupport.parseDumpsysOutput does: at most 16 MiB; nothing printed or a
 * permission denial fails; an unknown service is unsupported on this device.
 */
public final class DumpOutput {
    public static final int LIMIT = 16777216;

    private DumpOutput() {
    }

    public static InstalledAppsResult<String> read(Reader reader, EvidenceSource source) {
        StringBuilder text = new StringBuilder();
        char[] buffer = new char[65536];
        try {
            for (int count = reader.read(buffer); count >= 0; count = reader.read(buffer)) {
                text.append(buffer, 0, count);
                if (text.length() > LIMIT) {
                    return new Failed(source, "output longer than " + LIMIT + " characters");
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        String first = "";
        for (String line : text.toString().split("\n", -1)) {
            if (!line.isBlank()) {
                first = line.trim();
                break;
            }
        }
        if (first.isEmpty()) {
            return new Failed(source, "dumpsys printed nothing");
        }
        if (first.startsWith("Permission Denial")) {
            return new Failed(source, first);
        }
        if (first.startsWith("Can't find service")) {
            return new Unavailable(source, first);
        }
        return new AppList<>(text.toString(), source);
    }
}
