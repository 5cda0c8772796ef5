package com.example.biz_vip_plugin;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.zebra.android.lib.zebraUi.ZebraUiConfigManager;

import io.flutter.plugin.common.BasicMessageChannel;

import kotlin.jvm.functions.Function1;

import unnamed.BooleanResultCallback;
import unnamed.KotlinResults;
import unnamed.VerifyParentDialog;

public final class VerifyParentHandler implements BasicMessageChannel.MessageHandler {
    public final BizVipPlugin plugin;

    public VerifyParentHandler(BizVipPlugin bizVipPlugin) {
        this.plugin = bizVipPlugin;
    }

    @Override
    public final void onMessage(Object message, BasicMessageChannel.Reply reply) {
        // Each call wraps this message's reply; the reply is sent when the callback is invoked
        // with a boxed Result holding a Boolean.
        Function1 callback = new BizVipHostApi$Companion$setUp$2$1$1(reply);

        FragmentActivity fragmentActivity = this.plugin.activity;
        if (fragmentActivity != null) {
            BooleanResultCallback boolCallback = new BooleanResultCallback(callback);  // 构建回调
            DialogFragment verifyParentDialog = ZebraUiConfigManager.getInstance().getVerifyParentDialog();
            // Only a VerifyParentDialog receives the callback; any other dialog type is still
            // shown, but without it, and verification is reported as failed.
            if (verifyParentDialog instanceof VerifyParentDialog) {
                ((VerifyParentDialog) verifyParentDialog).setResultCallback(boolCallback);
            } else {
                callback.invoke(KotlinResults.success(Boolean.FALSE));
            }
            // The fragment is added with an empty tag.
            verifyParentDialog.show(fragmentActivity.getSupportFragmentManager(), "");
        } else {
            // Without an activity the dialog cannot be shown, so verification is reported as failed
            callback.invoke(KotlinResults.success(Boolean.FALSE));
        }
    }
}
