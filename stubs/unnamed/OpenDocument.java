package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for androidx activity's ActivityResultContracts.OpenDocument: the input is the MIME types to offer
 * (a String[]), the result the picked document's Uri or null.
 */
public class OpenDocument extends ResultContract {
    @Override
    public Intent createIntent(Context context, Object input) {
        String[] types = (String[]) input;
        return new Intent(Intent.ACTION_OPEN_DOCUMENT).putExtra(Intent.EXTRA_MIME_TYPES, types).setType("*/*");
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
    }
}
