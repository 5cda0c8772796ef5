/*
 * Shows and dismisses child fragments of a host fragment, looking each one up by its class's
 * simple name so that a second show reuses the existing instance. The host field must be set
 * before use, because every method reaches the activity or the child fragment manager through it.
 * Failures while showing or dismissing are logged rather than thrown.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zebra.android.common.base.YtkActivity;

public final class DialogFragmentManager extends DialogDelegate {
    public HostFragment host;

    @Override
    public YtkActivity getActivity() {
        return this.host.getYtkActivity();
    }

    @Override
    public UiDelegate.Host getFragmentHost() {
        return this.host;
    }

    @Override
    public <T extends Fragment> String getFragmentTag(Class<T> cls) {
        HostFragment host = this.host;
        String str = "";
        if (host != null) {
            // A host with hash 12345 and class Foo gives "12345Foo", and with no host the tag is
            // just "Foo". showFragment and dismissFragment look fragments up by the bare simple
            // name instead.
            str = host.hashCode() + str;
        }
        return str + cls.getSimpleName();
    }

    @Override
    public boolean isActivityDestroyed() {
        YtkActivity ytkActivity = getActivity();
        // Reports destroyed when there is no activity or context delegate, so callers treat that
        // case as unusable.
        if (ytkActivity != null && ytkActivity.getContextDelegate() != null) {
            return ytkActivity.getContextDelegate().activity.isDestroyed();
        }
        return true;
    }

    public <T extends Fragment> void dismissFragment(Class<T> cls) {
        Fragment hostFragment = this.host;
        if (isActivityDestroyed()) {
            return;
        }
        try {
            Fragment fragment = hostFragment.getChildFragmentManager().findFragmentByTag(cls.getSimpleName());
            if (fragment != null) {
                if (fragment instanceof DialogFragment) {
                    ((DialogFragment) fragment).dismiss();
                }
                FragmentTransaction beginTransaction = hostFragment.getChildFragmentManager().beginTransaction();
                beginTransaction.remove(fragment);
                beginTransaction.commit();
            }
        } catch (Throwable th) {
            Log2.error(this, th);
        }
    }

    public <T extends DialogFragment> T showFragment(Class<T> cls) {
        Fragment hostFragment = this.host;
        Fragment fragment;
        try {
            fragment = hostFragment.getChildFragmentManager().findFragmentByTag(cls.getSimpleName());
            // Only a missing fragment is created; an existing one is returned as is, without new
            // arguments.
            if (fragment == null) {
                fragment = cls.newInstance();
                Bundle bundle = new Bundle();
                bundle.putInt("broadcast_handler_hash", hostFragment.hashCode());
                fragment.setArguments(bundle);
                FragmentTransaction beginTransaction = hostFragment.getChildFragmentManager().beginTransaction();
                // Dialogs are added without a container, and other fragments go into the activity
                // content view.
                if (fragment instanceof DialogFragment) {
                    beginTransaction.add(fragment, cls.getSimpleName());
                } else {
                    beginTransaction.add(android.R.id.content, fragment, cls.getSimpleName());
                }
                beginTransaction.commitAllowingStateLoss();
                // Runs the commit at once so the fragment is attached by the time it is returned.
                hostFragment.getChildFragmentManager().executePendingTransactions();
            }
        } catch (Exception e) {
            // Any failure returns null, including a class without an accessible no-argument
            // constructor.
            Log2.error(this, e);
            fragment = null;
        }
        return (T) fragment;
    }
}
