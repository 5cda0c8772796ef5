/*
 * Consumer that casts each received object to VideoSpec.Builder and passes it to Recorder.n.
 */
package unnamed;

import androidx.camera.video.Recorder;
import androidx.camera.video.VideoSpec;
import androidx.core.util.Consumer;

public final class VideoSpecConsumer implements Consumer {
    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        Recorder.n((VideoSpec.Builder) obj);
    }
}
