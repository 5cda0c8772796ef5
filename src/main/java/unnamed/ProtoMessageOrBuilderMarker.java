/*
 * Marker interface adding no members to protobuf's MessageLiteOrBuilder contract.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ProtoMessageOrBuilderMarker extends MessageLiteOrBuilder {
}
