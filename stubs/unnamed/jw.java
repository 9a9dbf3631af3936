package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for androidx.compose.runtime's DerivedSnapshotState under its shrunk name (derivedStateOf):
 * its value is the calculation's result. This runtime keeps no record of what a calculation read, so
 * the value is calculated on each read (the states it reads are recorded as read, as themselves).
 */
public class jw implements ReadableValue {
    public final Function0 calculation;
    public final ix0 policy;

    public jw(Function0 calculation, ix0 policy) {
        this.calculation = calculation;
        this.policy = policy;
    }

    @Override
    public Object getValue() {
        return calculation.invoke();
    }
}
