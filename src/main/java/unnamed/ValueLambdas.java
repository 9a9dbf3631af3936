package unnamed;

import java.util.Collection;

/** Value formatters selected by kind. */
public final class ValueLambdas implements xc0 {
    public final byte kind;

    public ValueLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object j(Object value) {
        switch (kind) {
            case 5:
                // A read file or listing: its entry count for a listing, else that it was read.
                return value instanceof Collection ? Formatting.formatCount(((Collection) value).size(), "entry", "entries") : "read";
            default:
                throw new IllegalArgumentException("ValueLambdas kind " + kind);
        }
    }
}
