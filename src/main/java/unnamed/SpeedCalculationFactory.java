package unnamed;

import java.util.concurrent.Callable;

/**
 * ServiceRegistry's creator for these entries; each call builds a new object.
 * kind 0: com.vallenix.android.zebraenglish.mqtt.LogoutMqttMessageProcessor (MqttMessageHandler "/mqtt/bizType/1/action/101")
 * kind 1: com.zebra.biz.pen.PicbookMachineEntranceNativeRouterHandler (NativeRouteHandler "zebraPicbookMachineEntrance")
 * kind 2: com.zebra.biz.speed.calc.SpeedCalculationNativeRouterHandler (NativeRouteHandler "speedCalculation")
 * An entry whose class is not in this program gets null, and ServiceRegistry then builds the
 * class the entry names (which fails until that class comes in).
 */
public final class SpeedCalculationFactory implements Callable<Object> {
    public final int kind;

    public SpeedCalculationFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        return null;
    }
}

