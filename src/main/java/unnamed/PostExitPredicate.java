/*
 * Two-argument predicate that yields true only when both arguments are the same AnimationPhase
 * constant and that constant is PostExit; INSTANCE is the shared instance.
 */
package unnamed;

public final class PostExitPredicate extends AbstractLambda implements BinaryFunction {

    public static final PostExitPredicate INSTANCE = new PostExitPredicate(2);

    public PostExitPredicate(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object rhs, Object pair) {
        AnimationPhase animationphase = (AnimationPhase) rhs;
        AnimationPhase animationphase2 = (AnimationPhase) pair;
        return animationphase == animationphase2 && animationphase2 == AnimationPhase.PostExit;
    }
}
