package unnamed;

import java.util.concurrent.Callable;

/**
 * ServiceRegistry's creator for these entries; each call builds a new object.
 * kind 0: com.zebra.android.login.verify.kickout.KickOutMqttMessageProcessor (MqttMessageHandler "/mqtt/bizType/1/action/103")
 * kind 1: com.zebra.android.user.LaunchUserLogin (UserLogin "/Launch/IUserLogin")
 * An entry whose class is not in this program gets null, and ServiceRegistry then builds the
 * class the entry names (which fails until that class comes in).
 */
public final class LaunchUserLoginFactory implements Callable<Object> {
    public final int kind;

    public LaunchUserLoginFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        return null;
    }
}

