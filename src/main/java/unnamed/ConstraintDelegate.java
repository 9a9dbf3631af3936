/*
 * Wraps another IndexedValueSource and passes the four int lookups and getValue through to it
 * unchanged, whatever the variant is. toTimeline combines several of those lookups into a SizeSpec
 * for one packed key. The variant selects which pair of enum types the two Enum fields are cast to
 * (SizeDimension/SizeLimit, AxisDimension/AxisLimit or DimensionKind/LimitKind). It is also passed
 * to the SizeSpec as its byte tag, so one object carries one of three equivalent families of
 * constraints.
 */
package unnamed;

public final class ConstraintDelegate implements IndexedValueSource {
	public final byte variant;
	public final IndexedValueSource delegate;
	public final Enum sizeMode;
	public final Enum layoutType;

	/**
	 * The constructor takes the delegate first and the variant last; the two Enums must match the
	 * family the variant selects, or toTimeline fails with a ClassCastException.
	 */
	public ConstraintDelegate(IndexedValueSource param1, Enum param2, Enum param3, byte variant) {
		this.variant = variant;
		this.delegate = param1;
		this.sizeMode = param2;
		this.layoutType = param3;
	}

	@Override
	public final int toDisplayIndex(int param1) {
		// All three cases make the same call, so the variant has no effect on this lookup or on
		// the other forwarding methods.
		return switch (this.variant) {
			case 0 -> this.delegate.toDisplayIndex(param1);
			case 1 -> this.delegate.toDisplayIndex(param1);
			default -> this.delegate.toDisplayIndex(param1);
		};
	}

	@Override
	public final int countOf(int param1) {
		return switch (this.variant) {
			case 0 -> this.delegate.countOf(param1);
			case 1 -> this.delegate.countOf(param1);
			default -> this.delegate.countOf(param1);
		};
	}

	@Override
	public final int lengthOf(int param1) {
		return switch (this.variant) {
			case 0 -> this.delegate.lengthOf(param1);
			case 1 -> this.delegate.lengthOf(param1);
			default -> this.delegate.lengthOf(param1);
		};
	}

	/**
	 * One bound comes from the delegate: for width, countOf when the limit is Max and
	 * toDisplayIndex otherwise; for height, levelOf when it is Max and lengthOf otherwise. The
	 * other bound is the key's own width or height, or the fixed value 32767 when the key has
	 * none. For width the delegate result is the first SizeSpec argument, and for height the two
	 * are swapped. So height, not Max, with no packed height gives SizeSpec(32767,
	 * lengthOf(height(key)), tag).
	 */
	@Override
	public final TimeSpan toTimeline(long packedKey0) {
		return switch (this.variant) {
			case 0 -> {
				SizeDimension size;

				// Any layoutType other than the Width constant is treated as Height.
				if ((SizeDimension) this.layoutType == SizeDimension.Width) {
					size = SizeDimension.Width;
				}
				else {
					size = SizeDimension.Height;
				}
				int max;
				// Only the Max constant picks countOf or levelOf; every other limit value picks
				// toDisplayIndex or lengthOf.
				if ((SizeLimit) this.sizeMode == SizeLimit.Max) {
					if (size == SizeDimension.Width) {
						max = this.delegate.countOf(PackedSizes.width(packedKey0));
					}
					else {
						max = this.delegate.levelOf(PackedSizes.height(packedKey0));
					}
				}
				else if (size == SizeDimension.Width) {
					max = this.delegate.toDisplayIndex(PackedSizes.width(packedKey0));
				}
				else {
					max = this.delegate.lengthOf(PackedSizes.height(packedKey0));
				}
				int other;
				if (size == SizeDimension.Width) {
					if (PackedSizes.hasWidth(packedKey0)) {
						other = PackedSizes.width(packedKey0);
					}
					else {
						other = 32767;
					}
				}
				else if (PackedSizes.hasHeight(packedKey0)) {
					other = PackedSizes.height(packedKey0);
				}
				else {
					other = 32767;
				}
				// The width case yields here so that it skips the swap below.
				if (size == SizeDimension.Width) {
					yield new SizeSpec(max, other, (byte) 0);
				}
				else {
					// The swap puts the delegate's height result in the second SizeSpec argument,
					// the slot the width case fills from the packed width.
					int min = max;
					max = other;
					other = min;
				}
				yield new SizeSpec(max, other, (byte) 0);
			}
			// Same steps as case 0, using the Axis enums, with tag 1.
			case 1 -> {
				AxisDimension size;

				if ((AxisDimension) this.layoutType == AxisDimension.Width) {
					size = AxisDimension.Width;
				}
				else {
					size = AxisDimension.Height;
				}
				int max;
				if ((AxisLimit) this.sizeMode == AxisLimit.Max) {
					if (size == AxisDimension.Width) {
						max = this.delegate.countOf(PackedSizes.width(packedKey0));
					}
					else {
						max = this.delegate.levelOf(PackedSizes.height(packedKey0));
					}
				}
				else if (size == AxisDimension.Width) {
					max = this.delegate.toDisplayIndex(PackedSizes.width(packedKey0));
				}
				else {
					max = this.delegate.lengthOf(PackedSizes.height(packedKey0));
				}
				int other;
				if (size == AxisDimension.Width) {
					if (PackedSizes.hasWidth(packedKey0)) {
						other = PackedSizes.width(packedKey0);
					}
					else {
						other = 32767;
					}
				}
				else if (PackedSizes.hasHeight(packedKey0)) {
					other = PackedSizes.height(packedKey0);
				}
				else {
					other = 32767;
				}
				if (size == AxisDimension.Width) {
					yield new SizeSpec(max, other, (byte) 1);
				}
				else {
					int min = max;
					max = other;
					other = min;
				}
				yield new SizeSpec(max, other, (byte) 1);
			}
			// Same steps as case 0, using DimensionKind and LimitKind, with tag 2; any variant
			// other than 0 and 1 ends up here.
			default -> {
				DimensionKind size;

				if ((DimensionKind) this.layoutType == DimensionKind.Width) {
					size = DimensionKind.Width;
				}
				else {
					size = DimensionKind.Height;
				}
				int max;
				if ((LimitKind) this.sizeMode == LimitKind.Max) {
					if (size == DimensionKind.Width) {
						max = this.delegate.countOf(PackedSizes.width(packedKey0));
					}
					else {
						max = this.delegate.levelOf(PackedSizes.height(packedKey0));
					}
				}
				else if (size == DimensionKind.Width) {
					max = this.delegate.toDisplayIndex(PackedSizes.width(packedKey0));
				}
				else {
					max = this.delegate.lengthOf(PackedSizes.height(packedKey0));
				}
				int other;
				if (size == DimensionKind.Width) {
					if (PackedSizes.hasWidth(packedKey0)) {
						other = PackedSizes.width(packedKey0);
					}
					else {
						other = 32767;
					}
				}
				else if (PackedSizes.hasHeight(packedKey0)) {
					other = PackedSizes.height(packedKey0);
				}
				else {
					other = 32767;
				}
				if (size == DimensionKind.Width) {
					yield new SizeSpec(max, other, (byte) 2);
				}
				else {
					int min = max;
					max = other;
					other = min;
				}
				yield new SizeSpec(max, other, (byte) 2);
			}
		};
	}

	@Override
	public final int levelOf(int param1) {
		return switch (this.variant) {
			case 0 -> this.delegate.levelOf(param1);
			case 1 -> this.delegate.levelOf(param1);
			default -> this.delegate.levelOf(param1);
		};
	}

	@Override
	public final Object getValue() {
		return switch (this.variant) {
			case 0 -> this.delegate.getValue();
			case 1 -> this.delegate.getValue();
			default -> this.delegate.getValue();
		};
	}
}
