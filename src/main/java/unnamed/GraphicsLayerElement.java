/*
 * Describes one graphics layer's settings as an immutable modifier element with value equality and
 * hashing over those settings. create builds a GraphicsLayerNode that holds a copy of every
 * setting, and update later copies new settings onto that same node instead of building another.
 * When the node is attached, update then asks its layer coordinator to invalidate with the node's
 * block. Float fields compare with Float.compare, so NaN matches NaN while 0.0 and -0.0 differ.
 */
package unnamed;

final class GraphicsLayerElement extends ModifierNodeElement {

  public final float scaleX;

  public final float scaleY;

  public final float alpha;

  public final float translationX;

  public final float translationY;

  public final float shadowElevation;

  public final float rotationX;

  public final float rotationY;

  public final float rotationZ;

  public final float cameraDistance;

  /**
   * Packed transform origin, compared as a raw long in equals and rendered through
   * TransformOrigin.toStringImpl.
   */
  public final long transformOrigin;

  public final BorderShape shape;

  public final boolean clip;

  /**
   * The shadow colors are packed longs; equals compares them through PackedValues.equalPacked and
   * toString prints them as hex.
   */
  public final long ambientShadowColor;

  public final long spotShadowColor;

  /**
   * Strategy and blend mode are plain ints; toString wraps the strategy as
   * CompositingStrategy(value=...) and names the blend mode through ListFactory.blendModeName.
   */
  public final int compositingStrategy;

  public final int blendMode;

  public final ColorFilter colorFilter;

  /**
   * Outsets take part in equals but not in hashCode; equal elements still get equal hashes,
   * because leaving a field out can only make more elements share a hash.
   */
  public final Outsets outsets;

  public GraphicsLayerElement(float scaleX, float scaleY, float alpha, float translationX, float translationY, float shadowElevation, float rotationX, float rotationY, float rotationZ, float cameraDistance, long transformOrigin, BorderShape shape, boolean clip, long ambientShadowColor, long spotShadowColor, int compositingStrategy, int blendMode, ColorFilter colorFilter, Outsets outsets) {
    this.scaleX = scaleX;
    this.scaleY = scaleY;
    this.alpha = alpha;
    this.translationX = translationX;
    this.translationY = translationY;
    this.shadowElevation = shadowElevation;
    this.rotationX = rotationX;
    this.rotationY = rotationY;
    this.rotationZ = rotationZ;
    this.cameraDistance = cameraDistance;
    this.transformOrigin = transformOrigin;
    this.shape = shape;
    this.clip = clip;
    this.ambientShadowColor = ambientShadowColor;
    this.spotShadowColor = spotShadowColor;
    this.compositingStrategy = compositingStrategy;
    this.blendMode = blendMode;
    this.colorFilter = colorFilter;
    this.outsets = outsets;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof GraphicsLayerElement)) {
      return false;
    } else {
      GraphicsLayerElement element = (GraphicsLayerElement) other;
      // Every field must match, checked in field order and stopping at the first mismatch: the
      // floats first, then origin, shape and clip, then the colors, the two ints, the color filter
      // and the outsets. Two elements that differ only in alpha, 1.0 against 0.5, fail at the
      // third float comparison.
      if (Float.compare(this.scaleX, element.scaleX) == 0 && Float.compare(this.scaleY, element.scaleY) == 0 && Float.compare(this.alpha, element.alpha) == 0 && Float.compare(this.translationX, element.translationX) == 0 && Float.compare(this.translationY, element.translationY) == 0 && Float.compare(this.shadowElevation, element.shadowElevation) == 0 && Float.compare(this.rotationX, element.rotationX) == 0 && Float.compare(this.rotationY, element.rotationY) == 0 && Float.compare(this.rotationZ, element.rotationZ) == 0 && Float.compare(this.cameraDistance, element.cameraDistance) == 0) {
        long otherOrigin = element.transformOrigin;
        int originTag = TransformOrigin.TAG;
        if (this.transformOrigin == otherOrigin && Compare.areEqual(this.shape, element.shape) && this.clip == element.clip) {
          long otherAmbient = element.ambientShadowColor;
          int colorTag = ColorConverter.TAG;
          if (PackedValues.equalPacked(this.ambientShadowColor, otherAmbient) && PackedValues.equalPacked(this.spotShadowColor, element.spotShadowColor) && this.compositingStrategy == element.compositingStrategy && this.blendMode == element.blendMode && Compare.areEqual(this.colorFilter, element.colorFilter) && Compare.areEqual(this.outsets, element.outsets)) {
            return true;
          }
        }
      }
      return false;
    }
  }

  /**
   * Builds a fresh node carrying a copy of every setting; the draw block is made once here from
   * the node itself, and update later reuses that block instead of making a new one.
   */
  @Override
  public final ModifierNodeBase create() {
    GraphicsLayerNode layerNode = new GraphicsLayerNode();
    layerNode.scaleX = this.scaleX;
    layerNode.scaleY = this.scaleY;
    layerNode.alpha = this.alpha;
    layerNode.translationX = this.translationX;
    layerNode.translationY = this.translationY;
    layerNode.shadowElevation = this.shadowElevation;
    layerNode.rotationX = this.rotationX;
    layerNode.rotationY = this.rotationY;
    layerNode.rotationZ = this.rotationZ;
    layerNode.cameraDistance = this.cameraDistance;
    layerNode.transformOrigin = this.transformOrigin;
    layerNode.shape = this.shape;
    layerNode.clip = this.clip;
    layerNode.ambientShadowColor = this.ambientShadowColor;
    layerNode.spotShadowColor = this.spotShadowColor;
    layerNode.compositingStrategy = this.compositingStrategy;
    layerNode.blendMode = this.blendMode;
    layerNode.colorFilter = this.colorFilter;
    layerNode.outsets = this.outsets;
    layerNode.block = new Block(layerNode, (byte) 17);
    return layerNode;
  }

  /**
   * Starts from scaleX's hash times 31 and passes the running value, with multiplier 31, through a
   * helper for each further field in the same order as equals; the shape's hash is added directly,
   * and a null color filter adds 0.
   */
  @Override
  public final int hashCode() {
    int hash = Float.hashCode(this.scaleX) * 31;
    hash = Strings.mixFloat(this.scaleY, hash, 31);
    hash = Strings.mixFloat(this.alpha, hash, 31);
    hash = Strings.mixFloat(this.translationX, hash, 31);
    hash = Strings.mixFloat(this.translationY, hash, 31);
    hash = Strings.mixFloat(this.shadowElevation, hash, 31);
    hash = Strings.mixFloat(this.rotationX, hash, 31);
    hash = Strings.mixFloat(this.rotationY, hash, 31);
    hash = Strings.mixFloat(this.rotationZ, hash, 31);
    hash = Strings.mixFloat(this.cameraDistance, hash, 31);
    int originTag = TransformOrigin.TAG;
    hash = Strings.mixLong(hash, 31, this.transformOrigin);
    hash = HashCombiner.mixBoolean((this.shape.hashCode() + hash) * 31, 961, this.clip);
    int colorTag = ColorConverter.TAG;
    hash = Strings.mixLong(Strings.mixLong(hash, 31, this.ambientShadowColor), 31, this.spotShadowColor);
    hash = HashCombiner.mixInt(this.compositingStrategy, hash, 31);
    hash = HashCombiner.mixInt(this.blendMode, hash, 31);
    // outsets add nothing to the hash
    return (hash + (this.colorFilter == null ? 0 : this.colorFilter.hashCode())) * 31;
  }

  /**
   * Copies every setting onto the existing node; if the node is not attached, the new values are
   * only stored and nothing is invalidated.
   */
  @Override
  public final void update(ModifierNodeBase node) {
    GraphicsLayerNode layerNode = (GraphicsLayerNode) node;
    layerNode.scaleX = this.scaleX;
    layerNode.scaleY = this.scaleY;
    layerNode.alpha = this.alpha;
    layerNode.translationX = this.translationX;
    layerNode.translationY = this.translationY;
    layerNode.shadowElevation = this.shadowElevation;
    layerNode.rotationX = this.rotationX;
    layerNode.rotationY = this.rotationY;
    layerNode.rotationZ = this.rotationZ;
    layerNode.cameraDistance = this.cameraDistance;
    layerNode.transformOrigin = this.transformOrigin;
    layerNode.shape = this.shape;
    layerNode.clip = this.clip;
    layerNode.ambientShadowColor = this.ambientShadowColor;
    layerNode.spotShadowColor = this.spotShadowColor;
    layerNode.compositingStrategy = this.compositingStrategy;
    layerNode.blendMode = this.blendMode;
    layerNode.colorFilter = this.colorFilter;
    layerNode.outsets = this.outsets;
    Block block = layerNode.block;
    // The coordinator is looked up through CharValues.coordinatorOf with kind 2 and may be null,
    // in which case no invalidation happens; otherwise it is invalidated with the node's existing
    // block and true.
    if (layerNode.node.attached) {
      ModifierNodeTreeCoordinator coordinator = CharValues.coordinatorOf(layerNode, 2).layerCoordinator;
      if (coordinator != null) {
        coordinator.invalidateWith(block, true);
      }
    }

  }

  /**
   * Lists every setting in declaration order; renderEffect is always printed as the literal null,
   * since the element has no such field.
   */
  @Override
  public final String toString() {
    String origin = TransformOrigin.toStringImpl(this.transformOrigin);
    String ambient = ColorConverter.toHexString(this.ambientShadowColor);
    String spot = ColorConverter.toHexString(this.spotShadowColor);
    String strategy = HashCombiner.describeInt(this.compositingStrategy, "CompositingStrategy(value=", ")");
    String blend = ListFactory.blendModeName(this.blendMode);
    // The builder helpers take labels and float values in turn, and each call ends on the label
    // whose value the next call starts with.
    StringBuilder builder = Strings.startBuilder("GraphicsLayerElement(scaleX=", this.scaleX, ", scaleY=", this.scaleY, ", alpha=");
    Strings.appendFloats(builder, this.alpha, ", translationX=", this.translationX, ", translationY=");
    Strings.appendFloats(builder, this.translationY, ", shadowElevation=", this.shadowElevation, ", rotationX=");
    Strings.appendFloats(builder, this.rotationX, ", rotationY=", this.rotationY, ", rotationZ=");
    Strings.appendFloats(builder, this.rotationZ, ", cameraDistance=", this.cameraDistance, ", transformOrigin=");
    return builder.append(origin).append(", shape=").append(this.shape).append(", clip=").append(this.clip)
        .append(", renderEffect=null, ambientShadowColor=").append(ambient).append(", spotShadowColor=").append(spot)
        .append(", compositingStrategy=").append(strategy).append(", blendMode=").append(blend).append(", colorFilter=")
        .append(this.colorFilter).append(", outsets=").append(this.outsets).append(")").toString();
  }

}
