/*
 * Pauses and resumes one audio clip, identified by audioId, through the media service's audio
 * player utilities, and tracks whether a pause actually reached the player.
 */
package unnamed;

import com.zebra.service.media.ZebraMediaServiceApi;

import org.jetbrains.annotations.Nullable;

public final class AudioPauseController implements PauseResumable {

    @Nullable
    public String audioId;
    /**
     * Set only when pause ran with a non-null id, and cleared when resume succeeds, so a second
     * resume without a new pause does nothing.
     */
    public boolean paused;

    @Override
    public final void pause() {
        String id = this.audioId;
        if (id != null) {
            ZebraMediaServiceApi.INSTANCE.getAudioPlayerUtils().pause(id);
            this.paused = true;
        }
    }

    @Override
    public final void resume() {
        if (this.paused) {
            String id = this.audioId;
            if (id != null) {
                ZebraMediaServiceApi.INSTANCE.getAudioPlayerUtils().resume(id);
                this.paused = false;
            }
        }
    }
}
