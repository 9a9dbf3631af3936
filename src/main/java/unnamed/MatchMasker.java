package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The replacement lambdas SensitiveDataRedactor masks addresses with (the bodies TypeConverter
 * kinds 0 and 1 hold too). Kind 18: an IPv4 match becomes "[hidden]" unless it is 0.0.0.0 or a
 * 127.x loopback address. Kind 19: a match of the IPv6 pattern counts as an address only when it
 * has "::" or at least three colons (so a time such as 12:30:45 stays); "::" and "::1" stay, any
 * other address becomes "[hidden]".
 */
public final class MatchMasker implements Function1<Object, CharSequence> {
    public final byte kind;

    public MatchMasker(byte kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(Object match) {
        String value = ((RegexMatch) match).group();
        if (kind == 18) {
            return value.equals("0.0.0.0") || value.startsWith("127.") ? value : "[hidden]";
        }
        int colons = 0;
        for (int i = 0; i < value.length(); i++) {
            if (value.charAt(i) == ':') {
                colons++;
            }
        }
        if (value.contains("::") || colons >= 3) {
            return value.equals("::") || value.equals("::1") ? value : "[hidden]";
        }
        return value;
    }
}
