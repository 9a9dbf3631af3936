/*
 * Holds a byte value and a mode code; when invoked with a MatchCandidate, it returns as a Boolean
 * whether the candidate matches that value.
 */
package unnamed;

public final class BooleanPredicateFunction implements Consumer1 {
    public final byte opCode;
    public final byte value;

    public BooleanPredicateFunction(int value, byte opCode) {
        super();
        this.opCode = opCode;
        // The int is narrowed to a byte, so 200 is stored as -56.
        this.value = (byte) value;
    }

    @Override
    public final Object invoke(Object p1) {
        byte targetOpCode = this.opCode;
        byte targetValue = this.value;
        MatchCandidate candidate = (MatchCandidate) p1;
        boolean initialResult;
        // Every branch, default included, makes the same matches call with the same value, so
        // opCode does not change the result.
        switch (targetOpCode) {
        case 0:
            initialResult = candidate.matches(targetValue);
            break;
        case 1: {
            initialResult = candidate.matches(targetValue);
            break;
        }
        case 2: {
            initialResult = candidate.matches(targetValue);
            break;
        }
        default:
            initialResult = candidate.matches(targetValue);
            break;
        }

        return initialResult;
    }
}
