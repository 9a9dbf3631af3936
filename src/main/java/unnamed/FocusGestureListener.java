/*
 * Turns fling gestures into focus moves on the host's focus owner; every other gesture callback
 * does nothing beyond returning true or returning nothing.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class FocusGestureListener implements GestureDetector.OnGestureListener {

  public final FocusHost host;

  public FocusGestureListener(FocusHost host) {
    this.host = host;
  }

  @Override
  public final void onLongPress(MotionEvent e) {
  }

  @Override
  public final boolean onSingleTapUp(MotionEvent e) {
    return true;
  }

  @Override
  public final boolean onDown(MotionEvent e) {
    return true;
  }

  @Override
  public final void onShowPress(MotionEvent e) {
  }

  @Override
  public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
    return true;
  }

  @Override
  public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
    // A fling moves focus only while the host is enabled and only when it runs mostly along the
    // host's orientation: with orientation 1 the horizontal speed must exceed the vertical one,
    // with orientation 2 the reverse. A positive velocity picks direction 1 and a negative one
    // direction 2, so velocityX -800 and velocityY 100 under orientation 1 moves focus in
    // direction 2. Any other orientation moves nothing.
    FocusHost host = this.host;
    OwnerContainer container = host.container;
    if (!host.disabled) {
      int orientation = host.orientation;
      int direction;
      if (orientation == 1) {
        if (Math.abs(velocityX) > Math.abs(velocityY)) {
          direction = velocityX > 0.0F ? 1 : 2;
          ((FocusOwner) container.owner.getFocusOwner()).moveFocus(direction, false);
        }
      } else if (orientation == 2 && Math.abs(velocityY) > Math.abs(velocityX)) {
        direction = velocityY > 0.0F ? 1 : 2;
        ((FocusOwner) container.owner.getFocusOwner()).moveFocus(direction, false);
      }
    }
    return true;
  }

}
