/*
 * Contract for recording and playback of audio records, with setters for the listener, source and
 * path plus loading state. The nested DefaultImpls supply Kotlin-style default arguments for two
 * of the methods.
 */
package unnamed;

import kotlin.Unit;
import com.zebra.service.mediaplayer.zbplayer.RecordType;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RecordController {
    boolean isRecording();

    void playRecord(@NotNull String path, @NotNull RecordType recordType, @NotNull Function1<? super Boolean, Unit> callback);

    void setLoading(boolean loading, boolean immediate);

    void setPlayerListener(@NotNull PlayerListener listener);

    void setSource(@Nullable String source);

    void setRecordPath(@NotNull String path);

    void startRecord(@NotNull String path, @NotNull RecordType recordType, @Nullable Function1<? super Boolean, Unit> callback);

    void stopRecord();

    public static final class DefaultImpls {
        /**
         * Bit 2 of the mask replaces recordType with TYPE_DEFAULT_BEEP_ERASE, while path is always
         * used as given and the callback is always null. For example, mask 2 or mask 3 records
         * with the default type, and mask 0 keeps the passed type.
         */
        public static void startRecord$default(RecordController recordController, String path, RecordType recordType, int mask) {
            if ((mask & 2) != 0) {
                recordType = RecordType.TYPE_DEFAULT_BEEP_ERASE;
            }
            recordController.startRecord(path, recordType, null);
        }

        public static void setLoading$default(RecordController recordController, boolean loading, int mask) {
            // Bit 1 of the mask forces loading to false, and immediate is always false whatever
            // the mask.
            if ((mask & 1) != 0) {
                loading = false;
            }
            recordController.setLoading(loading, false);
        }
    }

}
