package unnamed;

/** The room metadata use case RoomMetadataConsumer is given; its users in the build call no member of it. */
public interface RoomMetadataUseCase {
}
