package unnamed;

/** Stand-in for a shrunk library class under the name ClearFlagAction clears: j is the flag. */
public class va {
    public boolean j;
}
