/*
 * Shows a full-screen, translucent, untitled dialog holding a progress view whose text comes from
 * getLoadingMessage. Subclasses may override getLoadingMessage; by default it returns the loading
 * string resource.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.yuantiku.android.common.progress.ui.ProgressView;

public class ProgressDialogFragment extends BaseDialogFragment implements ProgressIndicator {

    @Override
    public final Dialog innerCreateDialog(Bundle savedInstanceState) {
        // Both the dialog and the inflater use getActivity(), so the fragment must be attached
        // when the dialog is created.
        Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
        View view = LayoutInflater.from(getActivity()).inflate(ProgressLayouts.ytkprogress_dialog, null);
        dialog.setContentView(view);
        // The back button follows the fragment's cancelable setting, while touches outside the
        // dialog never dismiss it.
        dialog.setCancelable(isCancelable());
        dialog.setCanceledOnTouchOutside(false);
        ProgressView progressView = (ProgressView) dialog.findViewById(ProgressIds.ytkprogress_view);
        progressView.setMessage(getLoadingMessage());
        return dialog;
    }

    public String getLoadingMessage() {
        return getString(ProgressStrings.ytkprogress_loading);
    }
}
