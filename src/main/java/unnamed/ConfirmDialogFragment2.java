/*
 * Shows a non-cancelable permission confirmation dialog whose texts come from the fragment
 * arguments and whose buttons report to a PermissionDialogs.Callbacks. onAttach finds the
 * callbacks, onCreateDialog hands them to the button listener, and onDetach drops them.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

@RequiresApi(17)
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class ConfirmDialogFragment2 extends AppCompatDialogFragment {
    public PermissionDialogs.Callbacks listener;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // A parent fragment that implements Callbacks wins over the context; when neither
        // implements it, listener keeps its previous value.
        if (getParentFragment() != null && (getParentFragment() instanceof PermissionDialogs.Callbacks)) {
            this.listener = (PermissionDialogs.Callbacks) getParentFragment();
        } else if (context instanceof PermissionDialogs.Callbacks) {
            this.listener = (PermissionDialogs.Callbacks) context;
        }
    }

    @Override // androidx.appcompat.app.AppCompatDialogFragment
    @NonNull
    public final Dialog onCreateDialog(Bundle bundle) {
        setCancelable(false);
        PermissionRequest config = new PermissionRequest(getArguments());
        PermissionDialogClickListener buttonListener = new PermissionDialogClickListener();
        // Button clicks are handled for the parent fragment when there is one, and otherwise for
        // the activity.
        buttonListener.host = getParentFragment() != null ? getParentFragment() : getActivity();
        buttonListener.request = config;
        // The listener captured here is whatever onAttach set, so it may be null.
        buttonListener.callback = this.listener;
        return new AlertDialog.Builder(getContext()).setCancelable(false).setPositiveButton(config.positiveButton, buttonListener).setNegativeButton(config.negativeButton, buttonListener).setMessage(config.message).create();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDetach() {
        super.onDetach();
        this.listener = null;
    }
}
