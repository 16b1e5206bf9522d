package footer;

import android.content.Context;

/**
 * Stand-in for SmartRefreshLayout's classic footer, imported under this package.
 */
public class ClassicFooter extends md.ClassicFooter {

    public ClassicFooter(Context context) {
        super(context);
    }
}
