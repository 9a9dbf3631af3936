package unnamed;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

/**
 * Reads the system properties this app may see by running getprop and parsing its
 * "[key]: [value]" lines (PropertyReader.matcher); lines in another shape, such as the rest of a
 * value that spans lines, are passed over. A key missing from the map was not readable.
 */
public final class BootProperties {
    private BootProperties() {
    }

    /** The command that lists the properties. */
    public static String[] command = {"/system/bin/getprop"};

    public static InstalledAppsResult read() {
        ProbeLabel label = new ProbeLabel("getprop", null);
        try {
            Process process = new ProcessBuilder(command).redirectErrorStream(false).start();
            try {
                process.getOutputStream().close();
                LinkedHashMap properties = new LinkedHashMap();
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                    for (String line; (line = reader.readLine()) != null; ) {
                        RegexMatch match = PropertyReader.matcher.matchEntire(line);
                        if (match != null) {
                            properties.put(match.a().get(1), match.a().get(2));
                        }
                    }
                }
                if (!process.waitFor(5, TimeUnit.SECONDS)) {
                    return new Failed(label, "getprop did not finish");
                }
                int exit = process.exitValue();
                if (exit != 0) {
                    return new Failed(label, "getprop exited with " + exit);
                }
                return new AppList(properties, label);
            } finally {
                process.destroy();
            }
        } catch (SecurityException e) {
            return new Failed(label, "access denied: " + e.getMessage());
        } catch (LinkageError e) {
            return new Unavailable(label, e.getClass().getSimpleName() + ": " + e.getMessage());
        } catch (Exception e) {
            return new Failed(label, e.getClass().getSimpleName() + ": " + e.getMessage());
        }
    }
}
