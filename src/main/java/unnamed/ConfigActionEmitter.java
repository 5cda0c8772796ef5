/*
 * Implements ConfigActionSink by turning each call into an event object and posting it on the
 * injected EventBus2. addCoin posts an action carrying the style, end callback and count.
 * setCoinVisible posts a toggle holding the visibility flag.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class ConfigActionEmitter implements ConfigActionSink {
    public final EventBus2 eventBus;

    public ConfigActionEmitter(EventBus2 eventBus) {
        this.eventBus = eventBus;
    }

    @Override
    public final void addCoin(@NotNull String style, @NotNull Function0 onEnd, int count) {
        ConfigEvents.ConfigEventAction configEventAction = new ConfigEvents.ConfigEventAction(style, onEnd, count);
        this.eventBus.post(configEventAction);
    }

    @Override
    public final void setCoinVisible(boolean visible) {
        ConfigEvents.ConfigEventToggle configEventToggle = new ConfigEvents.ConfigEventToggle(visible);
        this.eventBus.post(configEventToggle);
    }
}
