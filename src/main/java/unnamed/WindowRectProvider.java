/*
 * A contract for reading an activity's window bounds as a Rect; implementations may throw any of
 * the listed reflection exceptions, and DEFAULT exposes the shared LogTag instance.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

import java.lang.reflect.InvocationTargetException;

public interface WindowRectProvider {

  LogTag DEFAULT = LogTag.INSTANCE;

  Rect getWindowBounds(Activity activity)
      throws ClassNotFoundException,
          IllegalAccessException,
          InstantiationException,
          NoSuchFieldException,
          NoSuchMethodException,
          InvocationTargetException;
}
