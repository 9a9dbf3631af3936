/*
 * Immutable record of one navigation gesture sample: touch position, progress, swipe edge and
 * frame time. equals, hashCode and toString each cover all five fields, and equals requires
 * exactly the same class.
 */
package unnamed;

public final class NavigationEvent {

	public final float touchX;

	public final float touchY;

	public final float progress;

	public final int swipeEdge;

	public final long frameTimeMillis;

	/**
	 * The parameter order is not the field order: swipeEdge and progress come before the touch
	 * coordinates, so positional callers must follow this signature.
	 */
	public NavigationEvent(int swipeEdge, float progress, float touchX, float touchY, long frameTimeMillis) {
		this.touchX = touchX;
		this.touchY = touchY;
		this.progress = progress;
		this.swipeEdge = swipeEdge;
		this.frameTimeMillis = frameTimeMillis;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (other != null && NavigationEvent.class == other.getClass()) {
			final NavigationEvent that = (NavigationEvent) other;
			// The floats are compared with == with no tolerance, so two events are equal only if
			// every value matches exactly.
			return this.touchX == that.touchX && this.touchY == that.touchY && this.progress == that.progress && this.swipeEdge == that.swipeEdge && this.frameTimeMillis == that.frameTimeMillis;
		} else {
			return false;
		}
	}

	@Override
	public final int hashCode() {
		// Each field is folded in with multiplier 31 in declaration order, through
		// Strings.combineHash and HashCombiner.combine, and frameTimeMillis is added last without
		// being multiplied.
		int result = Float.hashCode(this.touchX) * 31;
		result = Strings.combineHash(this.touchY, result, 31);
		result = Strings.combineHash(this.progress, result, 31);
		result = HashCombiner.combine(this.swipeEdge, result, 31);
		return Long.hashCode(this.frameTimeMillis) + result;
	}

	@Override
	public final String toString() {
		return "NavigationEvent(touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + ", frameTimeMillis=" + this.frameTimeMillis + ')';
	}
}
