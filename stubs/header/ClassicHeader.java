package header;

import android.content.Context;

/**
 * Stand-in for SmartRefreshLayout's classic header, imported under this package.
 */
public class ClassicHeader extends nd.ClassicHeader {

    public ClassicHeader(Context context) {
        super(context);
    }
}
