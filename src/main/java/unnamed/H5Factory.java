package unnamed;

import java.util.concurrent.Callable;

/**
 * ServiceRegistry's creator for these entries; each call builds a new object.
 * kind 0: com.zebra.service.web.H5NativeRouterHandler (NativeRouteHandler "h5"), built here
 * kind 1: com.vallenix.android.zebraenglish.mqtt.UploadLogMqttMessageProcessor (MqttMessageHandler "/mqtt/bizType/1/action/102")
 * An entry whose class is not in this program gets null, and ServiceRegistry then builds the
 * class the entry names (which fails until that class comes in).
 */
public final class H5Factory implements Callable<Object> {
    public final int kind;

    public H5Factory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        if (kind == 0) {
            return new com.zebra.service.web.H5NativeRouterHandler();
        }
        return null;
    }
}

