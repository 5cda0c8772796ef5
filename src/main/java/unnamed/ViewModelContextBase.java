package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistry;

/**
 * Where a view model is created: the activity it belongs to, its arguments, the store that keeps
 * it and the saved-state registry it restores from.
 */
public abstract class ViewModelContextBase {
    public abstract FragmentActivity getActivity();

    public abstract Object getArgs();

    public abstract SavedStateRegistry getSavedStateRegistry();

    public abstract ViewModelStoreOwner getViewModelStoreOwner();
}
