package wheel;

import android.animation.ValueAnimator;
import android.widget.ImageView;

/**
 * Events of a WheelSurfView: the go button tapped, each frame of a spin, and the spin's end with the
 * position and text of the segment under the pointer.
 */
public interface WheelRotateListener {
    void onGoClick(ImageView goImg);

    void onAnimationUpdate(ValueAnimator valueAnimator);

    void onRotateEnd(int result, String des);
}
