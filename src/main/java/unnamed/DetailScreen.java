/*
 * Tracks a pending flag from pointer input and writes an Anchor to the nearest ancestor found
 * under iconKey. Action type 4 sets pending and, unless a descendant visit clears the flag,
 * applies the nearest enclosing DetailScreen's anchor or this node's own. Action type 5, onReset
 * and onLayoutChanged all call flushPending, which hands the target back to an enclosing
 * DetailScreen or clears it.
 */
package unnamed;

import java.util.List;

abstract public class DetailScreen extends NodeBase implements ValueSupplier, PointerHandler, KeyListener {
  public PointerStyle owner;
  public boolean pending;
  public Anchor anchor;

  public DetailScreen(Anchor anchor, PointerStyle owner) {
    this.owner = owner;

    this.anchor = anchor;
  }

  @Override
  public final void onReset() {
    flushPending();
  }

  @Override
  public final void onPointerEvent(MotionEventSnapshot snapshot, PassType passtype, long l) {
    // Only the Main pass is handled, and only the first pointer that shouldHandle accepts; the
    // loop breaks after that pointer whatever its action type.
    if (passtype == PassType.Main) {
      List list = snapshot.pointers;
      int i = list.size();
      for (int j = 0; j < i; j++) {
        int k = ((PointerRecord) list.get(j)).id;

        if (shouldHandle(k)) {
          k = snapshot.actionType;
          if (k != 4) {
            if (k == 5) {
              flushPending();
            }
            break;
          } else {
            pending = true;
          }
          dispatchPending();
          break;
        }
      }
    }
  }

  public final void updateTarget() {
    Object obj = new PatternMatcher();

    BorderRenderer.visitAncestors(this, new OpcodeDispatcher((PatternMatcher) obj));

    DetailScreen nearest = (DetailScreen) ((PatternMatcher) obj).found;
    Anchor anchor2 = nearest != null ? nearest.anchor : null;

    if (anchor2 == null) {
      anchor2 = this.anchor;
    }
    applyTarget(anchor2);
  }

  public void applyTarget(Anchor anchor) {
    ModifierNodeRef ref = (ModifierNodeRef) ListFactory.findAncestor(this, NodeKeys.iconKey);

    if (ref != null) {
      ((MutableRef) ref).value = anchor;
    }
  }

  public final void dispatchPending() {
    MutableFlag te = new MutableFlag();

    te.value = true;

    BorderRenderer.visitDescendants(this, new ClearCallback(te));
    // The flag starts true, so the target is updated unless the ClearCallback visit over the
    // descendants sets it to false.
    if (te.value) {
      updateTarget();
    }
  }

  public boolean shouldHandle(int i) {
    return (i == 3 || i == 4) ? false : true;
  }

  public final void flushPending() {
    if (pending) {
      // pending is cleared before the attached check, so a detached node drops its pending state
      // without touching the target.
      pending = false;

      if (!attached) {
        return;
      }

      Object obj = new PatternMatcher();

      BorderRenderer.visitAncestors(this, new ParentVisitor((PatternMatcher) obj, (byte) 2));

      DetailScreen nearest = (DetailScreen) ((PatternMatcher) obj).found;
      if (nearest != null) {
        nearest.updateTarget();
      } else {
        applyTarget(null);
      }
    }
  }

  @Override
  public final void onLayoutChanged() {
    flushPending();
  }

  @Override
  public final long getBounds() {
    // With no owner the bounds are UnitObject.ZERO; otherwise 10 and 40 are rounded to pixels with
    // the layout node's density and packed in the order 10, 40, 10, 40.
    if (owner == null) {
      return UnitObject.ZERO;
    }
    DensityHolder density = NodeUtils.requireLayoutNode(this).density;

    int i2 = UnitObject.flags;

    return DimensionUtils.packRect(density.roundToPx(10.0f), density.roundToPx(40.0f), density.roundToPx(10.0f), density.roundToPx(40.0f));
  }
}
