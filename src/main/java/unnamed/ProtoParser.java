package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

/**
 * A parser of a protocol message.
 */
public interface ProtoParser<MessageType> {
    /**
     * Parses a message from the input, using the given extension registry.
     */
    MessageType parsePartialFrom(CodedInputStream input,
                                 ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException;
}
