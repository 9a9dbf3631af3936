package unnamed;

import android.content.Context;
import android.content.Intent;

/** Stand-in for androidx activity's ActivityResultContract: the intent to launch and how to read its result. */
public abstract class ResultContract {
    public abstract Intent createIntent(Context context, Object input);

    public abstract Object parseResult(int resultCode, Intent intent);

    /** A result known without launching anything, or null (getSynchronousResult). */
    public Immediate getSynchronousResult(Context context, Object input) {
        return null;
    }

    /** ActivityResultContract.SynchronousResult. */
    public static final class Immediate {
        public final Object value;

        public Immediate(Object value) {
            this.value = value;
        }
    }
}
