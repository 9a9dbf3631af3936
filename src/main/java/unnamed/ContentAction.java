package unnamed;

/** Kind 12: the save dialog's confirm, which saves the report under the typed name (in place of the chosen one, if any). */
public final class ContentAction implements Action {
    private final BinaryFunction block;
    private final Candidate replace;
    private final ObservableValue name;
    private final byte kind;

    public ContentAction(BinaryFunction block, Candidate replace, ObservableValue name, byte kind) {
        this.block = block;
        this.replace = replace;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return block.invoke(replace, name.getValue());
    }
}
