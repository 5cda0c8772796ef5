/*
 * One object serves two roles, depending on what owner holds: a player listener that forwards a
 * first-audio-frame event to a Flutter event sink, and a function that delegates to a Kotlin
 * Function1. Each role casts owner, so the instance must be built with the type that role expects.
 */
package unnamed;

import kotlin.collections.MapsKt;

import com.vallenix.engine.playerv2.YLPlayerInterface;

import io.flutter.plugin.common.EventChannel;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class AudioFrameEventForwarder implements YLPlayerInterface.OnFirstAudioFrameRenderedListener, ThrowingFunction {
    public final Object owner;

    public AudioFrameEventForwarder(Object owner) {
        this.owner = owner;
    }

    @Override
    public void OnFirstAudioFrameRendered(YLPlayerInterface iPlayer) {
        PlayerEntry playerEntry = (PlayerEntry) owner;
        EventChannel.EventSink e = playerEntry.eventSink;
        // With no sink attached the event is simply dropped.
        if (e != null) {
            e.success(MapsKt.mapOf(new Pair<>("event", "firstAudioFrame")));
        }
    }

    @Override
    public Object apply(Object obj) {
        Function1 function1 = (Function1) owner;
        // The result is cast to Boolean, so the wrapped function must return a Boolean or the cast
        // fails.
        return (Boolean) function1.invoke(obj);
    }
}
