/*
 * Abstract room view model that exposes the room-initial and room-metadata use cases through
 * delegation and wires the other use cases together when initialize is called.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

abstract class AiOralRoomViewModel(
    private val roomInitialUseCase: RoomInitialUseCase,
    private val roomMetadataUseCase: RoomMetadataUseCase,
    private val userDataUseCase: UserDataUseCase,
    private val engineUseCase: EngineUseCase,
    private val roomLayoutUseCase: RoomLayoutUseCase,
    private val teacherUseCase: TeacherUseCase,
    private val fullTeacherChatBoxUseCase: FullTeacherChatBoxUseCase,
) : ViewModel(),
    RoomInitialUseCase by roomInitialUseCase,
    RoomMetadataUseCase by roomMetadataUseCase,
    BizTagOwner {
    /**
     * Nothing starts in the constructor. User data and layout observe the metadata use case, while
     * teacher and engine run in viewModelScope, so their coroutines end when the view model is
     * cleared.
     */
    fun initialize() {
        userDataUseCase.observeRoom(roomMetadataUseCase)
        teacherUseCase.start(viewModelScope)
        roomLayoutUseCase.observeRoom(roomMetadataUseCase)
        engineUseCase.start(viewModelScope, roomMetadataUseCase, userDataUseCase)
    }
}
