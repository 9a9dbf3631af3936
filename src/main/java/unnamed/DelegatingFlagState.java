/*
 * Wraps another FlagState: the two flag getters are answered from flagOwner through lazily
 * computed FlagReader values, and every other call is forwarded to delegate. Each flag is computed
 * on first access and then reused.
 */
package unnamed;

public final class DelegatingFlagState implements FlagState {

	public final kotlin.Lazy firstFlag$delegate;

	public final kotlin.Lazy secondFlag$delegate;

	public final FlagState delegate;

	public DelegatingFlagState(FlagState delegate, FlagOwner flagOwner) {
		this.delegate = delegate;
		// The byte given to FlagReader is all that tells the two readers apart: 0 backs
		// isFirstFlag and 1 backs isSecondFlag.
		this.firstFlag$delegate = Lazies.lazy(new FlagReader(flagOwner, (byte) 0));
		this.secondFlag$delegate = Lazies.lazy(new FlagReader(flagOwner, (byte) 1));
	}

	@Override
	public boolean isSecondFlag() {
		return (Boolean) this.secondFlag$delegate.getValue();
	}

	@Override
	public boolean isActiveDelegate() {
		return this.delegate.isActiveDelegate();
	}

	@Override
	public boolean isFirstFlag() {
		return (Boolean) this.firstFlag$delegate.getValue();
	}

	@Override
	public Object animate(AnimationScope animationScope, kotlin.jvm.functions.Function2 block, SuspendContinuation continuation) {
		return this.delegate.animate(animationScope, block, continuation);
	}

	@Override
	public float transformValue(float value) {
		return this.delegate.transformValue(value);
	}
}
