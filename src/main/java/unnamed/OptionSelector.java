package unnamed;

/** A remembered click of a picker row (kind 0): selects the candidate, storing its key in the selection state. */
public final class OptionSelector implements Action {
    public final Candidate candidate;
    public final StateCell selection;
    public final byte kind;

    public OptionSelector(Candidate candidate, StateCell selection, byte kind) {
        this.candidate = candidate;
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        selection.setValue(candidate.key);
        return VoidResult.instance;
    }
}
