package unnamed;

public abstract class TweenDefaults {
    public static final f10 defaultShape;

    static {
        // Built once in the static initializer and shared by every user.
        er1 er1Var = new er1(0);
        defaultShape = new f10(0, er1Var);
    }
}
