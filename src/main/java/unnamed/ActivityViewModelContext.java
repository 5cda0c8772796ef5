/*
 * Carries a FragmentActivity and optional arguments as a view model context, with the activity
 * also acting as the ViewModelStoreOwner and as the source of the SavedStateRegistry. Instances
 * behave as value objects: equality, hash and string form all derive from the activity and args
 * pair.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistry;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActivityViewModelContext extends ViewModelContextBase {

    @NotNull
    public final FragmentActivity activity;

    /**
     * Arbitrary arguments that may be null; in equals, null args match only null args.
     */
    @Nullable
    public final Object args;

    public ActivityViewModelContext(@NotNull FragmentActivity activity, @Nullable Object args) {
        // Fails fast on a null activity, so the getters below can dereference it without checks.
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        this.activity = activity;
        this.args = args;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof ActivityViewModelContext) {
                ActivityViewModelContext other = (ActivityViewModelContext) obj;
                if (Intrinsics.areEqual(this.activity, other.activity) && Intrinsics.areEqual(this.args, other.args)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    @NotNull
    public final FragmentActivity getActivity() {
        return this.activity;
    }

    @Override
    @Nullable
    public final Object getArgs() {
        return this.args;
    }

    @Override
    @NotNull
    public final SavedStateRegistry getSavedStateRegistry() {
        // Reads the registry from the activity on each call rather than caching it, and throws if
        // the activity returns null.
        SavedStateRegistry savedStateRegistry = this.activity.getSavedStateRegistry();
        Intrinsics.checkExpressionValueIsNotNull(savedStateRegistry, "activity.savedStateRegistry");
        return savedStateRegistry;
    }

    /**
     * Returns the activity itself, so view models scoped to this context live in the activity's
     * store.
     */
    @Override
    public final ViewModelStoreOwner getViewModelStoreOwner() {
        return this.activity;
    }

    @Override
    public final int hashCode() {
        int activityHash;
        FragmentActivity fragmentActivity = this.activity;
        int argsHash = 0;
        if (fragmentActivity != null) {
            activityHash = fragmentActivity.hashCode();
        } else {
            activityHash = 0;
        }
        // Combines the hashes as 31 * activityHash + argsHash; e.g. an activity hash of 10 with
        // null args gives 310, consistent with the equals rule.
        int result = activityHash * 31;
        Object args = this.args;
        if (args != null) {
            argsHash = args.hashCode();
        }
        return result + argsHash;
    }

    @Override
    @NotNull
    public final String toString() {
        StringBuilder builder = new StringBuilder("ActivityViewModelContext(activity=");
        builder.append(this.activity);
        builder.append(", args=");
        return builder.append(this.args).append(")").toString();
    }
}
