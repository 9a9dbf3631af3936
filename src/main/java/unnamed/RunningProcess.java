package unnamed;

/** A running process, as far as evidence shows it: the uid it runs as. */
public class RunningProcess {
    public final int uid;

    public RunningProcess(int uid) {
        this.uid = uid;
    }
}
