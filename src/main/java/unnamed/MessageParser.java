package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public interface MessageParser<MessageType> {
    /**
     * Parses one message from input with registry; malformed input throws
     * InvalidProtocolBufferException.
     */
    MessageType parseFrom(kotlin.reflect.jvm.internal.impl.protobuf.c input, kotlin.reflect.jvm.internal.impl.protobuf.d registry) throws InvalidProtocolBufferException;
}
