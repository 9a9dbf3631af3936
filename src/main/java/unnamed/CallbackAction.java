package unnamed;

/**
 * Click handlers merged under one name. Kind 1 is the summary card's button: it clears the four filters of
 * the results list (check filter to ALL, no category, no status, empty search text).
 */
public final class CallbackAction implements Action {
    private final Consumer1 first;
    private final Consumer1 second;
    private final Consumer1 third;
    private final Consumer1 fourth;
    private final byte kind;

    public CallbackAction(Consumer1 first, Consumer1 second, Consumer1 third, Consumer1 fourth, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 1) {
            throw new IllegalStateException("CallbackAction kind " + kind);
        }
        first.invoke(CheckFilter.ALL);
        second.invoke(null);
        third.invoke(null);
        fourth.invoke("");
        return VoidResult.instance;
    }
}
