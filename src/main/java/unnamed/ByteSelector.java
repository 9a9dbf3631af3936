package unnamed;

/** Evidence value formatters selected by kind. */
public final class ByteSelector implements xc0 {
    public final byte kind;

    public ByteSelector(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object j(Object value) {
        switch (kind) {
            case 7:
                // Time since restart, to the second.
                return CheckTimings.formatMillis(s50.of(s50.inWhole(((CheckTimings) value).millis, kotlin.time.DurationUnit.SECONDS), kotlin.time.DurationUnit.SECONDS));
            default:
                throw new IllegalArgumentException("ByteSelector kind " + kind);
        }
    }
}
