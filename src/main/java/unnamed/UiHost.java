package unnamed;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/** Holder of the page a piece of UI lives on: its activity, fragment keys and whether it is gone. */
public abstract class UiHost implements HostProvider {
    public abstract Activity getActivity();

    /** Key under which a fragment of the given class is kept on this host. */
    public abstract <T extends Fragment> String getFragmentKey(Class<T> cls);

    public abstract boolean isActivityDestroyed();
}
