package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/** The app packages named in a settings value that lists components ("pkg/.Cls:pkg2/.Cls2"). */
public final class SettingLists {
    private SettingLists() {
    }

    /**
     * The distinct packages, in order, of a colon-separated component list; a bare package counts
     * as itself. Null, blank or empty entries give nothing.
     */
    public static List<String> packages(String value) {
        LinkedHashSet<String> packages = new LinkedHashSet<>();
        if (value != null) {
            for (String entry : value.split(":")) {
                String component = entry.trim();
                int slash = component.indexOf('/');
                String packageName = (slash >= 0 ? component.substring(0, slash) : component).trim();
                if (!packageName.isEmpty()) {
                    packages.add(packageName);
                }
            }
        }
        return new ArrayList<>(packages);
    }
}
