/*
 * Turns the view into a round green audio button that plays one file through a shared
 * AudioPlayHelper and reports the start and end of playing to a PlayAudioCallback. The helper, the
 * callback and the path must be set before play(). The view listens to the helper only while its
 * own audio plays. The playing and pausedHere flags decide which of pause, resume, stop and the
 * end callback take effect.
 */
package galrinia.eng.sortordering;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.vallenix.android.zebraenglish.audioplayer.util.AudioPlayHelper;

/**
 * The question's audio button: plays its audio file through the quiz's player and tells its
 * callback when playing starts and ends. A page pauses it while hidden and resumes it after.
 */
public class PlayAudioView extends AppCompatImageView {

    public interface PlayAudioCallback {
        void onPlayStart();

        /** Playing ended, was stopped, or there was nothing to play. */
        void onPlayEnd();
    }

    /**
     * Given from outside and possibly shared, so the listener is added per play and removed when
     * it ends.
     */
    private AudioPlayHelper audioPlayHelper;
    private PlayAudioCallback playAudioCallback;
    private String audioPath;
    private boolean playing;
    /**
     * Set only by this view's own pause(), so resume() never restarts audio that was paused
     * elsewhere.
     */
    private boolean pausedHere;

    private final AudioPlayHelper.PlayListener playListener = new AudioPlayHelper.PlayListener() {
        @Override
        public void onPrepared(int duration) {
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onProgress(int progress) {
        }

        @Override
        public void onComplete() {
            ended();
        }

        @Override
        public void onStopped() {
            ended();
        }

        @Override
        public void onInterrupted() {
        }

        @Override
        public void onError() {
            ended();
        }
    };

    public PlayAudioView(Context context) {
        this(context, null);
    }

    public PlayAudioView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.rgb(96, 193, 91));
        setBackground(circle);
    }

    public void setAudioPlayHelper(AudioPlayHelper helper) {
        audioPlayHelper = helper;
    }

    public void setPlayAudioCallback(PlayAudioCallback callback) {
        playAudioCallback = callback;
    }

    public void setAudioPath(String path) {
        audioPath = path;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void play() {
        // Without a helper or a path nothing can play, so onPlayEnd is reported at once and a
        // caller waiting for the end still goes on.
        if (audioPlayHelper == null || audioPath == null) {
            if (playAudioCallback != null) playAudioCallback.onPlayEnd();
            return;
        }
        // Stops any earlier playback before the listener is added and playing is set.
        audioPlayHelper.stop();
        audioPlayHelper.addPlayListener(playListener);
        playing = true;
        pausedHere = false;
        if (playAudioCallback != null) playAudioCallback.onPlayStart();
        audioPlayHelper.play(audioPath);
    }

    public void pause() {
        // Pausing while nothing plays would leave pausedHere true and make a later resume() act on
        // someone else's audio.
        if (playing && audioPlayHelper != null) {
            audioPlayHelper.pause();
            pausedHere = true;
        }
    }

    public void resume() {
        if (pausedHere && audioPlayHelper != null) {
            pausedHere = false;
            audioPlayHelper.resume();
        }
    }

    public void stop() {
        if (playing && audioPlayHelper != null) audioPlayHelper.stop();
    }

    private void ended() {
        // Complete, stopped and error can each arrive, so the guard lets onPlayEnd fire once per
        // play and clears the state only once.
        if (!playing) return;
        playing = false;
        pausedHere = false;
        // Detached so that later playback through the shared helper does not call back into this
        // view.
        if (audioPlayHelper != null) audioPlayHelper.removePlayListener(playListener);
        if (playAudioCallback != null) playAudioCallback.onPlayEnd();
    }
}
