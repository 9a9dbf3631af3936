/*
 * Turns a raw settings string into display text, choosing the format by kind; only kind 5 exists,
 * for the adb authorization timeout, and any other kind throws.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.time.DurationUnit;

/** Value formatters selected by kind. */
public final class s0 implements xc0 {
    public final byte kind;

    public s0(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object j(Object value) {
        switch (kind) {
            case 5: {
                // adb_allowed_connection_time: milliseconds, 0 for never, unset for the default.
                String raw = (String) value;
                if (raw == null) {
                    return "(not set, 7 days)";
                }
                Long millis = StringsKt.toLongOrNull(StringsKt.trim(raw).toString());
                // Text that is not a whole number after trimming, or is negative, is shown as
                // given; "5000" instead becomes "5000 ms (" followed by the formatted duration and
                // ")".
                if (millis == null || millis < 0L) {
                    return raw;
                }
                if (millis == 0L) {
                    return "0 (never expires)";
                }
                return raw + " ms (" + Formatting.formatIdleDuration(ng.J(millis, DurationUnit.MILLISECONDS)) + ")";
            }
            default:
                throw new IllegalArgumentException("s0 kind " + kind);
        }
    }
}
