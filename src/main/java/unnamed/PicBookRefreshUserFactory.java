package unnamed;

import java.util.concurrent.Callable;

/**
 * ServiceRegistry's creator for these entries; each call builds a new object.
 * kind 0: com.zebra.android.user.PicBookRefreshUser (RefreshUser "/PicBook/IRefreshUser")
 * kind 1: com.vallenix.android.zebraenglish.mqtt.UnitExamKickOutMqttMessageProcessor (MqttMessageHandler "/mqtt/bizType/3/action/302"), built here as UnitExamKickoutHandler
 * An entry whose class is not in this program gets null, and ServiceRegistry then builds the
 * class the entry names (which fails until that class comes in).
 */
public final class PicBookRefreshUserFactory implements Callable<Object> {
    public final int kind;

    public PicBookRefreshUserFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 1:
                return new UnitExamKickoutHandler();
            default:
                return null;
        }
    }
}

