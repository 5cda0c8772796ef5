/*
 * View contract that consumes room metadata and can disable admins' full student audio replay.
 */
package unnamed;

import com.vallenix.zebra.live.common.mvp.IBaseP;

public interface AdminAudioView extends IBaseP, RoomMetadataConsumer {
    void setDisableReplayFullStudentAudioForAdmin(boolean z);
}
