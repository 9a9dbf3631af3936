package unnamed;

import java.util.List;

/** The labels of a list as one phrase: "a", "a and b", "a, b and c" (kind 2, the only one ComposeSupport uses). */
public final class ListFormatter {
    private ListFormatter() {
    }

    public static String formatList(int kind, List labels) {
        int size = labels.size();
        if (size <= 1) {
            return size == 0 ? "" : String.valueOf(labels.get(0));
        }
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < size - 1; i++) {
            if (i > 0) {
                text.append(", ");
            }
            text.append(labels.get(i));
        }
        return text.append(" and ").append(labels.get(size - 1)).toString();
    }
}
