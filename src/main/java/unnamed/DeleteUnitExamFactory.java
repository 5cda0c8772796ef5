package unnamed;

import java.util.concurrent.Callable;

/**
 * ServiceRegistry's creator for these entries; each call builds a new object.
 * kind 0: com.vallenix.android.zebraenglish.mqtt.DeleteUnitExamMqttMessageProcessor (MqttMessageHandler "/mqtt/bizType/3/action/301")
 * kind 1: com.conan.android.component.calculation.ZebraCalculationPreLoadRawResProvider (SelectionProvider "/zebraCalculation/ZebraCalculationPreLoadRawResProvider")
 * An entry whose class is not in this program gets null, and ServiceRegistry then builds the
 * class the entry names (which fails until that class comes in).
 */
public final class DeleteUnitExamFactory implements Callable<Object> {
    public final int kind;

    public DeleteUnitExamFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        return null;
    }
}

