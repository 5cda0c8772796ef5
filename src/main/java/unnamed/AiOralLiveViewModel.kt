/*
 * Live-room variant of the AI oral room view model that supplies its own business tag and, when
 * cleared, tells LiveLarkHelper that the room's live episode was exited.
 */
package unnamed

import com.vallenix.android.zebra.viewmodel.IViewModel
import com.vallenix.zebra.live.helper.lark.LiveLarkHelper

class AiOralLiveViewModel(
    private val _roomInitialUseCase: RoomInitialUseCase,
    roomMetadataUseCase: RoomMetadataUseCase,
    userDataUseCase: UserDataUseCase,
    engineUseCase: EngineUseCase,
    roomLayoutUseCase: RoomLayoutUseCase,
    teacherUseCase: TeacherUseCase,
    fullTeacherChatBoxUseCase: FullTeacherChatBoxUseCase,
) : AiOralRoomViewModel(
    _roomInitialUseCase, roomMetadataUseCase, userDataUseCase, engineUseCase,
    roomLayoutUseCase, teacherUseCase, fullTeacherChatBoxUseCase
), IViewModel {

    /**
     * One tag instance is created per view model and returned on every getBizTag call.
     */
    private val bizTag = AiOralLiveBizTag()

    override fun getBizTag(): BizTag = bizTag

    override fun onCleared() {
        super.onCleared()

        // The return inside let is a non-local return from onCleared, so a null room id or the
        // value -1 skips the exit notice. super.onCleared has already run in every case.
        roomMetadataUseCase.roomId.value?.let { roomId ->
            if (roomId == -1) return
            LiveLarkHelper.onExitLiveEpisode(roomId)
        }
    }

    class AiOralLiveBizTag : BizTag {
        override fun getTag(): String = "AiOralLiveViewModel"
    }
}
