/*
 * Unlike androidx's Fragment, this stub has no arguments, saved state, view getter, child
 * fragments, or onCreate, onStart and onStop callbacks.
 */
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for androidx.fragment's Fragment: the view and lifecycle callbacks that
 * FragmentTransaction and FragmentManager drive.
 */
public class Fragment {
    FragmentActivity host;
    View view;
    boolean added;
    boolean hidden;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onHiddenChanged(boolean hidden) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public final FragmentActivity getActivity() {
        return host;
    }

    public Context getContext() {
        return host;
    }

    public final boolean isAdded() {
        return added;
    }

    public final boolean isHidden() {
        return hidden;
    }

    public final boolean isVisible() {
        return added && !hidden && view != null && view.getWindowToken() != null
                && view.getVisibility() == View.VISIBLE;
    }
}
