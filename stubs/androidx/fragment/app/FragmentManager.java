package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for androidx.fragment's FragmentManager: keeps the added fragments of one activity and
 * runs their lifecycle with the activity's.
 */
public class FragmentManager {
    final FragmentActivity host;
    final List<Fragment> added = new ArrayList<>();
    boolean resumed;

    FragmentManager(FragmentActivity host) {
        this.host = host;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    void setResumed(boolean resume) {
        resumed = resume;
        for (Fragment f : new ArrayList<>(added)) {
            if (resume) {
                f.onResume();
            } else {
                f.onPause();
            }
        }
    }

    void destroy() {
        for (Fragment f : new ArrayList<>(added)) {
            f.onDestroy();
            f.added = false;
        }
        added.clear();
    }
}
