package unnamed;

/** Stand-in for the entry a LookupMap holds for a recompose scope (androidx.compose.runtime internals), under the name ArrayListAppender reads: value is the value it stands for. */
public class ScopeValue {
    public final Object value;

    public ScopeValue(Object value) {
        this.value = value;
    }
}
