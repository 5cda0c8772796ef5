package unnamed;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * Turns sink calls into config events posted on the event bus. Subscribers of that bus do the
 * actual work.
 */
public final class ConfigActionEmitter implements ConfigActionSink {
    public final EventBus2 eventBus;

    public ConfigActionEmitter(EventBus2 eventBus2) {
        this.eventBus = eventBus2;
    }

    @Override
    public final void addCoin(@NotNull String str, @NotNull Function0 function, int i) {
        // Name, callback and int travel together in one action event.
        ConfigEvents.ConfigEventAction configEventAction = new ConfigEvents.ConfigEventAction(str, function, i);
        EventBus2 eventBus2 = this.eventBus;
        eventBus2.post(configEventAction);
    }

    @Override
    public final void setCoinVisible(boolean z) {
        ConfigEvents.ConfigEventToggle configEventToggle = new ConfigEvents.ConfigEventToggle(z);
        EventBus2 eventBus2 = this.eventBus;
        eventBus2.post(configEventToggle);
    }
}
