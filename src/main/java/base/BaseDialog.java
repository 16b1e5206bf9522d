package base;

import android.app.Dialog;
import android.content.Context;

/**
 * Base of the app's own dialogs.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
    }
}
