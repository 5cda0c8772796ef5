/*
 * Shows a permission dialog that the user cannot cancel, and its buttons report to a
 * PermissionDialogs.Callbacks found on attach. onAttach picks the listener, trying the parent
 * fragment before the host context. onCreateDialog builds a PermissionRequest from the arguments
 * and gives it, the listener and the host to one PermissionDialogClickListener that both buttons
 * share. onDetach clears the listener.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;
import androidx.appcompat.app.AlertDialog;

@RestrictTo({RestrictTo.Scope.LIBRARY})
@RequiresApi(11)
public class AlertDialogFragment extends DialogFragment {
    // Null until onAttach finds a callback, and null again after onDetach; the dialog is still
    // built when neither the parent nor the context implements the interface.
    public PermissionDialogs.Callbacks listener;

    public AlertDialogFragment() {
    }

    public AlertDialogFragment(int i) {
    }

    @Override
    @SuppressLint({"NewApi"})
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (getParentFragment() != null && getParentFragment() instanceof PermissionDialogs.Callbacks) {
            this.listener = (PermissionDialogs.Callbacks) getParentFragment();
        } else if (context instanceof PermissionDialogs.Callbacks) {
            this.listener = (PermissionDialogs.Callbacks) context;
        }
    }

    @Override
    @NonNull
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Turning off cancel on the fragment as well as on the dialog means back presses and
        // outside touches cannot close it; only a button click does.
        setCancelable(false);
        PermissionRequest data = new PermissionRequest(getArguments());
        // The listener is read once, here, so the click handler keeps whatever listener existed
        // when the dialog was created.
        PermissionDialogs.Callbacks listener = this.listener;
        PermissionDialogClickListener dialogOnClickListener = new PermissionDialogClickListener();
        // The host is the parent fragment when this fragment is nested and the activity otherwise,
        // the same order onAttach uses to find the listener.
        dialogOnClickListener.host = getParentFragment() != null ? getParentFragment() : getActivity();
        dialogOnClickListener.request = data;
        dialogOnClickListener.callback = listener;
        Activity activity = getActivity();
        return new AlertDialog.Builder(activity).setCancelable(false).setPositiveButton(data.positiveButton, dialogOnClickListener).setNegativeButton(data.negativeButton, dialogOnClickListener).setMessage(data.message).create();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        this.listener = null;
    }
}
