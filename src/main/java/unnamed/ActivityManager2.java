package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's activities in the order they were created (those open at its first use, then
 * it listens to the Application), and sends app-wide events as local broadcasts.
 */
public final class ActivityManager2 implements Application.ActivityLifecycleCallbacks {
    private static volatile ActivityManager2 instance;

    private final List<WeakReference<Activity>> activities = new ArrayList<>();
    private Application application;
    public WeakReference<? extends Activity> currentActivity = new WeakReference<>(null);

    /** Starts from the activities already open (the app's ActivityStack, newest first there). */
    private ActivityManager2() {
        List<WeakReference<Activity>> open = com.vallenix.android.zebraenglish.zebralifeycle.activitylifecycle.ActivityStack.INSTANCE.getActivities();
        for (int i = open.size() - 1; i >= 0; i--) {
            Activity activity = open.get(i).get();
            if (activity != null) {
                activities.add(new WeakReference<>(activity));
            }
        }
        currentActivity = new WeakReference<>(com.vallenix.android.zebraenglish.zebralifeycle.activitylifecycle.ActivityStack.INSTANCE.getCurActivity());
    }

    /** The one manager of the running Application (a new Application, as in tests, gets a new one). */
    public static ActivityManager2 getInstance() {
        Application application = (Application) AppContextHolder.getContext().getApplicationContext();
        if (instance == null || instance.application != application) {
            synchronized (ActivityManager2.class) {
                if (instance == null || instance.application != application) {
                    ActivityManager2 manager = new ActivityManager2();
                    manager.application = application;
                    application.registerActivityLifecycleCallbacks(manager);
                    instance = manager;
                }
            }
        }
        return instance;
    }

    /** Sends the action with the extras to the app's local receivers (the open activities). */
    public static void broadcast(String action, Bundle extras) {
        Intent intent = new Intent(action);
        if (extras != null) {
            intent.putExtras(extras);
        }
        LocalBroadcastManager.getInstance(AppContextHolder.getContext()).sendBroadcast(intent);
    }

    public static void sendEvent(String action, Bundle extras) {
        broadcast(action, extras);
    }

    /** The last created activity that is not finished yet. */
    public synchronized Activity getTopActivity() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i).get();
            if (activity != null && !activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    /** The activity in front of the user, or the top one when none is resumed. */
    public synchronized Activity getCurrentActivity() {
        Activity activity = currentActivity.get();
        return activity != null ? activity : getTopActivity();
    }

    public boolean isTopActivity(Activity activity) {
        return activity != null && activity == getTopActivity();
    }

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(new WeakReference<>(activity));
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public synchronized void onActivityResumed(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    @Override
    public synchronized void onActivityPaused(Activity activity) {
        if (currentActivity.get() == activity) {
            currentActivity = new WeakReference<>(null);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity held = activities.get(i).get();
            if (held == null || held == activity) {
                activities.remove(i);
            }
        }
    }
}
