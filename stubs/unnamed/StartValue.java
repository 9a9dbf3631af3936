package unnamed;

/** Stand-in for the boxed start value of a Compose lookahead state under the name DefaultHolder uses. */
public final class StartValue {
    public final int value;

    public StartValue(int value) {
        this.value = value;
    }
}
