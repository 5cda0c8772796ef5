/*
 * Finds or adds a fragment tagged "wm7", added without a container, in the given FragmentManager.
 * It caches that fragment under a lock, so repeated calls on one provider return the same xm7.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

/**
 * Handles lazily creating a FragmentHolder and keeping a reference to it.
 */
public final class FragmentHolderProvider {
    public xm7 holder;
    public final wm7 factory;
    public final FragmentManager fragmentManager;

    public FragmentHolderProvider(wm7 aFactory, FragmentManager aFragmentManager) {
        factory = aFactory;
        fragmentManager = aFragmentManager;
    }

    public final xm7 getHolder() {
        synchronized (this) {
            if (holder == null) {
                xm7 fragment = (xm7) fragmentManager.findFragmentByTag("wm7");
                if (fragment == null) {
                    fragment = new xm7();
                    // commitNow attaches the fragment synchronously, so a later findFragmentByTag
                    // on the same manager finds it instead of adding a second one.
                    fragmentManager.beginTransaction().add(fragment, "wm7").commitNow();
                }
                holder = fragment;
            }

            return holder;
        }
    }
}
