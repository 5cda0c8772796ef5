/*
 * Exposes the YtkActivity held in the public activity field as a UI host. getActivity and getHost
 * both return it, fragment keys are prefixed with its local class name, and isActivityDestroyed
 * asks it directly, so activity must be set before that call.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.zebra.android.common.base.YtkActivity;

public final class ActivityHost<T extends YtkActivity> extends UiHost {
    public T activity;

    /**
     * 获取宿主 Activity.
     */
    @Override
    public final T getActivity() {
        return activity;
    }

    @Override
    public final HostProvider.Host getHost() {
        return getActivity();
    }

    @Override
    public final <T extends Fragment> String getFragmentKey(Class<T> cls) {
        Activity activity = this.activity;
        if (activity != null) {
            // Example: an activity with local class name main.HomeActivity and fragment class
            // ListFragment gives the key main.HomeActivityListFragment; with no activity set the
            // key is just ListFragment.
            return activity.getLocalClassName() + cls.getSimpleName();
        }
        return cls.getSimpleName();
    }

    /**
     * 用此方法判断 activity 是否已经销毁.
     */
    @Override
    public final boolean isActivityDestroyed() {
        return activity.isDestroyed();
    }

    public ActivityHost() {
        throw null;
    }

    public ActivityHost(int i) {
    }
}
