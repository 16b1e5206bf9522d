package nd;

import android.content.Context;

/**
 * Stand-in for SmartRefreshLayout's classic header under its shortened name.
 */
public class a_2 extends ClassicHeader {

    public a_2(Context context) {
        super(context);
    }
}
