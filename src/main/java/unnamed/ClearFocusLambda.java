package unnamed;

/** Kind 13: the search field's keyboard "done" action, which clears the focus (the stand-in keeps no focus). */
public final class ClearFocusLambda implements ValueCallback {
    private final int kind;
    private final FocusController focusController;

    public ClearFocusLambda(int kind, FocusController focusController) {
        this.kind = kind;
        this.focusController = focusController;
    }

    @Override
    public Object k(Object value) {
        return VoidResult.instance;
    }
}
