package unnamed;

import java.util.List;

/** Stand-in for kotlin's string templates under the name the files use, and the app's failure rows. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String concatAll(String first, String second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    /** A builder started with five parts. */
    public static StringBuilder startWith(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    /** Appends two parts and gives the text. */
    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    /** The one-row evidence list for a read result (see ResultRows). */
    public static List failureEvidence(CheckResult result, String label) {
        return ResultRows.list(result, label);
    }

    public static String join(String first, String second) {
        return first + second;
    }


    public static String concat(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    /** A builder already holding the five parts, for the caller to append to. */
    public static StringBuilder startBuilder(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    public static String concatInt(String text, int value) {
        return text + value;
    }

    /** String concatenation of text, number, text, number, text. */
    public static String of(String first, int second, String third, int fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    /** startBuilder under the name DeviceFact's toString calls. */
    public static StringBuilder concatPrefixed(String first, String second, String third, String fourth, String fifth) {
        return startBuilder(first, second, third, fourth, fifth);
    }

    /** The builder with the value and the suffix appended, as a string. */
    public static String concatSuffixed(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
