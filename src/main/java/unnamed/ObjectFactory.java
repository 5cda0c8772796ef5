package unnamed;

import java.util.concurrent.Callable;

/**
 * Each call builds a new object: kind 0 gives the delete-episode MQTT processor, 1 the network
 * diagnose route handler, any other value the reading-pen sale list route handler (ServiceRegistry
 * keys "/mqtt/bizType/2/action/201", "networkDiagnose", "zebraSaleReadingPenList").
 */
public final class ObjectFactory implements Callable {
    public final int kind;

    public ObjectFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return new com.vallenix.android.zebraenglish.mqtt.DeleteEpisodeMqttMessageProcessor();
            case 1:
                return new com.zebra.biz.home.support.NetworkDiagnoseNativeRouterHandler();
            default:
                return new ReadingPenRouteHandler();
        }
    }
}
