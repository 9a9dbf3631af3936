package unnamed;

/**
 * Stand-in for Compose's MutableState under the name ComposeSupport and SplashContentLambda use: the value sits in a
 * LazyValue (the stand-in's snapshot state), so a read during composition recomposes when it is set.
 */
public class xs0 implements ek1 {
    private final LazyValue cell;

    public xs0(Object... args) {
        cell = new LazyValue(null);
    }

    /** mutableStateOf(initial). */
    public xs0(Object initial) {
        cell = new LazyValue(initial);
    }

    @Override
    public Object getValue() {
        return cell.getValue();
    }

    public void setValue(Object value) {
        cell.setValue(value);
    }
}
