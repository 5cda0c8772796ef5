/*
 * Gives a line listener access to the recorder and the record player.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ScreenDataProvider extends BaseLineListener {
    @NotNull
    Recorder getRecorder();

    @NotNull
    RecordPlayer getRecordPlayer();
}
