package slide;

import com.elvolio.mylibrary.views.slide.SlideLayout;

/**
 * Shared by the rows of one list so that at most one SlideLayout is open: a row that starts sliding
 * or opens closes the one open before.
 */
public class SlideStateListener {
    private SlideLayout openLayout;

    public boolean onSlideStart(SlideLayout layout) {
        if (openLayout != null && openLayout != layout) {
            openLayout.close();
        }
        return false;
    }

    public void onStateChanged(SlideLayout layout, boolean isOpen) {
        SlideLayout previous = openLayout;
        if (isOpen) {
            openLayout = layout;
            if (previous != null && previous != layout) {
                previous.close();
            }
        } else if (previous == layout) {
            openLayout = null;
        }
    }
}
