package md;

import android.content.Context;

/**
 * Stand-in for SmartRefreshLayout's classic footer under its shortened name.
 */
public class a_2 extends ClassicFooter {

    public a_2(Context context) {
        super(context);
    }
}
