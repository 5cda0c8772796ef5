/*
 * Shows toasts one at a time from a queue and acts as its own Handler for timing. processQueue
 * shows the head item and posts a message with code 2 delayed by that item's duration.
 * handleMessage then removes the item, cancels its toast and calls processQueue again, and this
 * loop stops when the queue is empty. Before showing a toast, it patches Toast internals by
 * reflection on some SDK levels and sets the window animation. Holder keeps the shared instance.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.LinkedList;

public final class ToastQueue extends Handler {
    public static final int NO_FLAGS = 0;
    /**
     * The head is the item currently showing or about to be shown.
     */
    public final LinkedList<ToastItem> queue = new LinkedList<>();

    public final void processQueue() {
        final LinkedList<ToastItem> linkedList = queue;
        if (linkedList.isEmpty()) {
            return;
        }
        final ToastItem peek = linkedList.peek();
        // A null head is dropped and processing restarts with the next item.
        if (peek == null) {
            linkedList.poll();
            processQueue();
            return;
        }
        // While more than one item is queued, the head is removed without being shown and
        // processing restarts, so from a backlog only the last item is displayed.
        if (linkedList.size() > 1) {
            // fails fast on a null follow-up entry
            linkedList.get(1).getClass();
            linkedList.remove(peek);
            processQueue();
            return;
        }
        // Items missing a context or a view are not shown, but they still get the timeout message
        // below, which later removes them from the queue.
        if (!(peek.context == null || peek.view == null)) {
            peek.toast = new Toast(peek.context);
            peek.toast.setView(peek.view);
            peek.toast.setGravity(peek.gravity, 0, 0);
            // A duration of exactly 3500 maps to Toast.LENGTH_LONG (1); any other value maps to
            // LENGTH_SHORT (0).
            if (peek.duration == 3500) {
                peek.toast.setDuration(1);
            } else {
                peek.toast.setDuration(0);
            }

            Toast toast = peek.toast;
            // Below API 26, the handler inside the toast's mTN object is replaced by reflection
            // with a ToastHandlerWrapper around the original; if this fails the error is printed
            // and the toast is shown without the wrapper.
            if (toast != null && Build.VERSION.SDK_INT < 26) {
                try {
                    Field declaredField = Toast.class.getDeclaredField("mTN");
                    declaredField.setAccessible(true);
                    Field declaredField2 = declaredField.getType().getDeclaredField("mHandler");
                    declaredField2.setAccessible(true);
                    Object obj = declaredField.get(toast);
                    Handler handler = (Handler) declaredField2.get(obj);
                    ToastHandlerWrapper toastHandlerWrapper = new ToastHandlerWrapper();
                    toastHandlerWrapper.handler = handler;
                    declaredField2.set(obj, toastHandlerWrapper);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            Toast toast2 = peek.toast;
            Context context = peek.context;
            // Runs only when the app's notifications are disabled and the service hook is not
            // turned off, and only on API 26 or 27. In that case Toast's static sService is
            // replaced with a proxy around the real service. The proxy is created once and stored
            // in ToastItem.notificationProxy; a failure clears it, so a later call tries again.
            if (!(toast2 == null || NotificationManagerCompat.from(context).areNotificationsEnabled() || ToastHookConfig.isServiceHookDisabled())) {
                int sdkInt = Build.VERSION.SDK_INT;
                if ((sdkInt == 26 || sdkInt == 27) && ToastItem.notificationProxy == null) {
                    try {
                        Method declaredMethod = Toast.class.getDeclaredMethod("getService", new Class[0]);
                        declaredMethod.setAccessible(true);
                        Object invoke = declaredMethod.invoke(null, new Object[0]);
                        Class<?>[] interfaces = {Class.forName("android.app.INotificationManager")};
                        ToastItem.notificationProxy = Proxy.newProxyInstance(
                                toast2.getClass().getClassLoader(),
                                interfaces,
                                new NotificationProxyHandler(invoke)
                        );
                        Field declaredField = Toast.class.getDeclaredField("sService");
                        declaredField.setAccessible(true);
                        declaredField.set(toast2, ToastItem.notificationProxy);
                    } catch (Exception e) {
                        ToastItem.notificationProxy = null;
                        e.getMessage();
                    }
                }
            }

            Toast toast3 = peek.toast;
            // Sets the toast window animation to the platform Animation_Toast style through the
            // mTN params; any reflection failure is printed and the toast still shows.
            try {
                Field declaredField = toast3.getClass().getDeclaredField("mTN");
                declaredField.setAccessible(true);
                Object mTN = declaredField.get(toast3);
                if (mTN != null) {
                    Field declaredField3 = mTN.getClass().getDeclaredField("mParams");
                    Object mParams = null;
                    declaredField3.setAccessible(true);
                    mParams = declaredField3.get(mTN);
                    if (mParams instanceof WindowManager.LayoutParams) {
                        ((WindowManager.LayoutParams) mParams).windowAnimations = android.R.style.Animation_Toast;
                    }
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
            peek.toast.show();
        }
        // Any pending timeout is removed first, so at most one code-2 message is queued. The delay
        // is the raw duration in milliseconds, so 3500 keeps the item for 3.5 s.
        removeMessages(2);
        Message obtainMessage = obtainMessage(2);
        obtainMessage.obj = peek;
        sendMessageDelayed(obtainMessage, peek.duration);
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        if (message == null) {
            return;
        }
        // Removes the timed-out item, cancels its toast if one was shown and clears the reference,
        // then moves on to the next item.
        if (message.what == 2) {
            final ToastItem toastItem = (ToastItem) message.obj;
            queue.remove(toastItem);
            final Toast toast = toastItem.toast;
            if (toast != null) {
                toast.cancel();
                toastItem.toast = null;
            }
            processQueue();
        }
    }

    /**
     * The instance is created the first time Holder is accessed, and it binds to that thread's
     * Looper, so that thread must have one.
     */
    public static final class Holder {
        public static final ToastQueue instance = new ToastQueue();
    }
}
