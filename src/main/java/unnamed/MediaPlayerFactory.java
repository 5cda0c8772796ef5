package unnamed;

import android.view.View;

import com.vallenix.android.zenglish.mediaplayer.zbplayer.ZBMediaPlayer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Factory that returns a non-null ZBMediaPlayer for an optional view.
 */
public interface MediaPlayerFactory {
    @NotNull
    ZBMediaPlayer createPlayer(@Nullable View view);
}
