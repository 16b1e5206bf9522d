// Stand-in for the drama SDK's player view. It decodes no video: it shows the drama's title and
// episode (a drama given by id alone is filled in from the SDK's catalogue) and runs a clock of
// EPISODE_SECONDS seconds per episode on the main looper, telling its listener when an episode
// starts, each second played and when the episode ends.
package com.bytedance.sdk.djx;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.bytedance.sdk.djx.model.DJXDrama;

public class DJXPlayer extends TextView {
    public static final int EPISODE_SECONDS = 60;

    public interface Listener {
        void onEpisodeStart(DJXDrama drama, int index);

        void onProgress(DJXDrama drama, int index, int second, int duration);

        void onEpisodeEnd(DJXDrama drama, int index);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Listener listener;
    private DJXDrama drama;
    private int second;
    private boolean playing;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            second++;
            if (listener != null) listener.onProgress(drama, drama.index, second, EPISODE_SECONDS);
            if (second < EPISODE_SECONDS) {
                handler.postDelayed(this, 1000);
            } else {
                playing = false;
                if (listener != null) listener.onEpisodeEnd(drama, drama.index);
            }
        }
    };

    public DJXPlayer(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.BLACK);
        setTextColor(Color.WHITE);
        setTextSize(18);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** Plays episode index from its first second (the listener may pause it); the drama keeps the index. */
    public void play(DJXDrama drama, int index) {
        pause();
        this.drama = drama;
        DJXSdk.fill(drama);
        drama.index = index;
        second = 0;
        setText(drama.title + "\n第" + index + "集");
        resume();
        if (listener != null) listener.onEpisodeStart(drama, index);
    }

    public void pause() {
        playing = false;
        handler.removeCallbacks(tick);
    }

    public void resume() {
        if (drama == null || playing || second >= EPISODE_SECONDS) return;
        playing = true;
        handler.postDelayed(tick, 1000);
    }

    public boolean isPlaying() {
        return playing;
    }

    public int getSecond() {
        return second;
    }
}
