package unnamed;

/** Stand-in for kotlin's Function0 under another name the files use (a back callback's lambda): invoke runs it. */
public interface Callback extends Action {
}
