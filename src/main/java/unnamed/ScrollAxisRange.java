/*
 * Pairs two actions that supply a scroll position and its maximum. toString invokes both actions
 * on each call and always reports reverseScrolling as false.
 */
package unnamed;

public final class ScrollAxisRange {
    public final Action value;
    public final Action maxValue;

    public ScrollAxisRange(Action value, Action maxValue) {
        this.value = value;
        this.maxValue = maxValue;
    }

    public String toString() {
        return "ScrollAxisRange(value=" + this.value.invoke() + ", maxValue=" + this.maxValue.invoke() + ", reverseScrolling=" + false + ')';
    }
}
