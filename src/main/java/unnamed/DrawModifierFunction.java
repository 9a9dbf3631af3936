/*
 * A three-argument layout lambda: it measures the child with the given constraints and lays it out
 * centred, reporting either the placeable's size or a zero size. Zero is chosen only when the
 * scope isCustom and action, given the state's current value, returns false.
 */
package unnamed;

public final class DrawModifierFunction extends AbstractLambda implements Consumer3 {
    public final Consumer1 action;
    public final StateHolder state;

    public DrawModifierFunction(Consumer1 consumer1, StateHolder stateHolder) {
        super(3);
        this.action = consumer1;
        this.state = stateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        long packed;
        DensityScope receiver = (DensityScope) obj;
        TimeSpan placeable = ((IndexedValueSource) obj2).measure(((Position) obj3).packed);
        if (!receiver.isCustom() || ((Boolean) this.action.invoke(this.state.current.getValue())).booleanValue()) {
            // Width goes in the high 32 bits and height in the low 32, e.g. 100×40 packs to
            // (100<<32)|40, which the layout call unpacks back to 100 and 40.
            packed = ((long) placeable.width << 32) | (placeable.height & 4294967295L);
        } else {
            packed = 0;
        }
        return receiver.layout((int) (packed >> 32), (int) (packed & 4294967295L), Alignment.CENTER, new SwitchBlock(placeable, (byte) 0));
    }
}
