/*
 * Creates a hidden overlay view that does no drawing of its own for a view group, copies the
 * group's background color when it is a ColorDrawable, and hooks insets callbacks onto the
 * overlay. The overlay is inserted into the group at once unless some child's attach state differs
 * from the group's. In that case the insertion is left to an AttachStateListener registered on
 * that child.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class ViewOverlayAttacher {
   public final OverlayView overlayView;
   /**
    * currentState and targetState start as the same EdgeInsets.ZERO object.
    */
   public EdgeInsets currentState;
   /**
    * Stays 0 unless the group's background is a ColorDrawable.
    */
   public int backgroundColor;
   public EdgeInsets targetState;
   public final ArrayList pendingItems;

   public ViewOverlayAttacher(ViewGroup group) {
      this.currentState = EdgeInsets.ZERO;
      this.targetState = this.currentState;
      this.pendingItems = new ArrayList();
      Drawable background = group.getBackground();
      ColorDrawable colorDrawable = background instanceof ColorDrawable ? (ColorDrawable)background : null;

      if (colorDrawable != null) {
         this.backgroundColor = colorDrawable.getColor();
      }

      this.overlayView = new OverlayView(this, group.getContext(), group);
      // 8 is View.GONE, so the overlay takes up no space until something shows it.
      this.overlayView.setVisibility(8);
      this.overlayView.setWillNotDraw(true);
      InsetsListener insetsListener = new InsetsListener(this);
      int insetsVersion = WindowInsetsSupport.version;
      ViewInsetsHelper.setOnApplyInsetsListener(this.overlayView, insetsListener);
      // Both callbacks receive this instance, so inset changes on the overlay can reach the state
      // fields above.
      InsetsAnimationHelper.setCallback(this.overlayView, new InsetsAnimationCallback(this));

      // Looks from the last child backwards for one whose attach state differs from the group's.
      int index = group.getChildCount() - 1;
      View mismatchedChild = null;
      while (index >= 0) {
         View child = group.getChildAt(index);
         if (child.isAttachedToWindow() != group.isAttachedToWindow()) {
            mismatchedChild = child;
            break;
         }
         index--;
      }

      if (mismatchedChild != null) {
         mismatchedChild.addOnAttachStateChangeListener(new AttachStateListener((byte)0, group, this.overlayView));
      } else {
         // Index 0 makes the overlay the first child, so it is drawn beneath the others.
         group.addView(this.overlayView, 0);
      }
   }
}
