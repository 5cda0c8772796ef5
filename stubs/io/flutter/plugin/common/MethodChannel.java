// Stand-in for the Flutter embedding's io.flutter.plugin.common.MethodChannel (not on a Maven registry):
// a call is sent as [method, arguments] in the standard codec; the answer as [result], [code, message,
// details] for an error, or nothing when the method is not implemented.
package io.flutter.plugin.common;

import java.util.Arrays;
import java.util.List;

public class MethodChannel {
    private final BinaryMessenger messenger;
    private final String name;
    private final StandardMessageCodec codec = StandardMessageCodec.INSTANCE;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void invokeMethod(String method, Object arguments) {
        invokeMethod(method, arguments, null);
    }

    public void invokeMethod(String method, Object arguments, Result callback) {
        messenger.send(name, codec.encodeMessage(Arrays.asList(method, arguments)), callback == null ? null : reply -> {
            List<?> answer = (List<?>) codec.decodeMessage(reply);
            if (answer == null) callback.notImplemented();
            else if (answer.size() == 1) callback.success(answer.get(0));
            else callback.error((String) answer.get(0), (String) answer.get(1), answer.get(2));
        });
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        // Flutter catches a RuntimeException from the handler and replies with an error whose code
        // is "error"; here the exception propagates through the synchronous messenger to whoever
        // invoked the method.
        messenger.setMessageHandler(name, handler == null ? null : (message, reply) -> {
            List<?> call = (List<?>) codec.decodeMessage(message);
            handler.onMethodCall(new MethodCall((String) call.get(0), call.get(1)), new Result() {
                @Override
                public void success(Object result) {
                    reply.reply(codec.encodeMessage(Arrays.asList(result)));
                }

                @Override
                public void error(String errorCode, String errorMessage, Object errorDetails) {
                    reply.reply(codec.encodeMessage(Arrays.asList(errorCode, errorMessage, errorDetails)));
                }

                @Override
                public void notImplemented() {
                    reply.reply(null);
                }
            });
        });
    }

    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }
}
