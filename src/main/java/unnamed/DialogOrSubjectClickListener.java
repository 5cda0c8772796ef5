/*
 * One click listener serving two uses, chosen by kind. Kind 0 treats owner as the alarm-setting
 * dialog and payload as the Dialog to dismiss, then logs an exit click. Any other kind treats
 * owner as a subject selector holder and payload as the chosen subject bean.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.view.View;

import com.vallenix.android.zebraenglish.musicplayer2.dialog.AlarmSettingDialog;

import zalvolin.data.MissionSubjectBean;
import zalvolin.toptab.ui.SubjectSelectorHolder;

public final class DialogOrSubjectClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public DialogOrSubjectClickListener(Object owner, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                final AlarmSettingDialog settingDialog = (AlarmSettingDialog) this.owner;
                settingDialog.getClass();
                final Dialog dialog = (Dialog) this.payload;
                dialog.dismiss();

                FrogEventLogger.getInstance().logClick("timingSettingWindow", "exitButton");
                break;

            default:
                SubjectSelectorHolder holder = (SubjectSelectorHolder) this.owner;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                MissionSubjectBean subjectBean = (MissionSubjectBean) this.payload;
                Intrinsics.checkNotNullParameter(subjectBean, "$subjectBean");
                // The index is set before refresh so the redraw reflects the new choice.
                holder.setSelectedIndex(subjectBean.getIndex());
                holder.refresh();
        }
    }
}
