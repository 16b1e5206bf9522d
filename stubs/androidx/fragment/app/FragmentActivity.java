package androidx.fragment.app;

import android.app.Activity;

/**
 * Stand-in for androidx.fragment's FragmentActivity: an Activity that owns one FragmentManager and
 * passes its resume (after the activity's onResume), pause and destroy on to the fragments it holds.
 */
public class FragmentActivity extends Activity {
    private FragmentManager fragmentManager;

    public FragmentManager getSupportFragmentManager() {
        if (fragmentManager == null) {
            fragmentManager = new FragmentManager(this);
        }
        return fragmentManager;
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        getSupportFragmentManager().setResumed(true);
    }

    @Override
    protected void onPause() {
        getSupportFragmentManager().setResumed(false);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        getSupportFragmentManager().destroy();
        super.onDestroy();
    }
}
