/*
 * Receives the room metadata use case it should work with through a setter.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface RoomMetadataConsumer {
    public void setRoomMetadataUseCase(@NotNull RoomMetadataUseCase useCase);
}
