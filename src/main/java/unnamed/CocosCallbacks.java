package unnamed;

import android.app.Activity;

import kotlin.jvm.functions.Function2;

/**
 * The callback that answers a message sent to the Cocos engine, bound to the thread that sends it
 * for the time of the send, with the activity it belongs to.
 */
public final class CocosCallbacks {
    public static final ThreadLocal<Binding> current = new ThreadLocal<>();

    public static final class Binding {
        public final Function2 callback;
        public final Activity owner;

        public Binding(Function2 callback, Activity owner) {
            this.callback = callback;
            this.owner = owner;
        }
    }
}
