package unnamed;

import java.util.List;

/** String templates and the one-row evidence list for a read, under the name RootIntegrityCheck uses. */
public final class ResultText {
    private ResultText() {
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat4(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    /** A builder started with five parts. */
    public static StringBuilder startBuilder(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    /** The one-row evidence list for a read (see ResultRows). */
    public static List evidenceFor(CheckResult result, String label) {
        return ResultRows.list(result, label);
    }
}
