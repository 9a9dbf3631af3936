package unnamed;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Turns a chip identifier into the codes the flaw list matches on: lower-cased, split at anything
 * but letters and digits, each token that mixes letters and digits ("SM8550" gives "sm8550") and
 * each pair of neighbouring tokens joined when the pair does ("Tegra X1" gives "tegrax1"). A
 * platform's whole name counts too ("kona"). Other identifiers (hardware, board) keep only the
 * codes the flaw list knows, since their words name no chip by themselves.
 */
public final class ChipCodes {
    private ChipCodes() {
    }

    private static boolean mixed(String token) {
        boolean letter = false;
        boolean digit = false;
        for (int i = 0; i < token.length(); i++) {
            char c = token.charAt(i);
            letter |= Character.isLetter(c);
            digit |= Character.isDigit(c);
        }
        return letter && digit;
    }

    public static CodeSet codesFor(String name, ChipInfoKind kind) {
        Set codes = new LinkedHashSet();
        if (name == null) {
            return new CodeSet(codes);
        }
        String lower = name.toLowerCase(Locale.ROOT);
        String[] tokens = lower.split("[^\\p{L}\\p{N}]+");
        String previous = null;
        for (String token : tokens) {
            if (token.isEmpty()) {
                continue;
            }
            if (mixed(token)) {
                codes.add(token);
            }
            if (previous != null && mixed(previous + token)) {
                codes.add(previous + token);
            }
            previous = token;
        }
        String whole = lower.replaceAll("[^\\p{L}\\p{N}]+", "");
        if (kind == ChipInfoKind.PLATFORM && !whole.isEmpty()) {
            codes.add(whole);
        }
        if (kind == ChipInfoKind.OTHER) {
            codes.add(whole);
            codes.retainAll(((FlawData) FlawData.DATA.getValue()).knownCodes());
        }
        return new CodeSet(codes);
    }
}
