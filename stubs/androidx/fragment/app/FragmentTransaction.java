package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for androidx.fragment's FragmentTransaction: add, show and hide are recorded and run
 * in order, synchronously, on commit.
 */
public class FragmentTransaction {
    private final FragmentManager manager;
    private final List<Runnable> ops = new ArrayList<>();

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction add(final int containerViewId, final Fragment fragment) {
        ops.add(() -> {
            FragmentActivity host = manager.host;
            ViewGroup container = host.findViewById(containerViewId);
            fragment.host = host;
            fragment.view = fragment.onCreateView(host.getLayoutInflater(), container, null);
            if (fragment.view != null) {
                if (container != null) {
                    container.addView(fragment.view);
                }
                fragment.onViewCreated(fragment.view, null);
            }
            fragment.added = true;
            manager.added.add(fragment);
            if (manager.resumed) {
                fragment.onResume();
            }
        });
        return this;
    }

    public FragmentTransaction hide(final Fragment fragment) {
        ops.add(() -> setHidden(fragment, true));
        return this;
    }

    public FragmentTransaction show(final Fragment fragment) {
        ops.add(() -> setHidden(fragment, false));
        return this;
    }

    private static void setHidden(Fragment fragment, boolean hidden) {
        if (fragment.hidden == hidden) {
            return;
        }
        fragment.hidden = hidden;
        if (fragment.view != null) {
            fragment.view.setVisibility(hidden ? View.GONE : View.VISIBLE);
        }
        fragment.onHiddenChanged(hidden);
    }

    /**
     * Unlike the library, where commit throws IllegalStateException once the activity's state is
     * saved, this commit has no such check, so commitAllowingStateLoss acts just like it.
     */
    public int commit() {
        for (Runnable op : ops) {
            op.run();
        }
        ops.clear();
        return -1;
    }

    public int commitAllowingStateLoss() {
        return commit();
    }
}
