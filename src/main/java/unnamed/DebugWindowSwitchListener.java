/*
 * Turns the floating debug window on or off as a debug switch toggles, recording the choice
 * through DevToolsServiceApi. Turning it on needs overlay permission. Without it, the permission
 * is requested and the switch is set back to off instead of the window being shown.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.provider.Settings;
import android.widget.CompoundButton;

import com.vallenix.android.zebraenglish.debugWindow.DebugWindow;
import com.vallenix.android.zebraenglish.devtools.databinding.MiscActivityDebugBinding;
import com.vallenix.android.zebraenglish.misc.activity.DebugActivity;
import com.zebra.biz.devtools.DevToolsServiceApi;
import com.zebra.biz.devtools.IDevToolsStrategy;

import kotlinx.coroutines.channels.Channel;

/**
 * Listener for debug window switch toggle changes.
 */
public final class DebugWindowSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final DebugActivity activity;

    public DebugWindowSwitchListener(DebugActivity debugActivity) {
        this.activity = debugActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        IDevToolsStrategy iDevToolsStrategy = DebugActivity.devToolsStrategy;
        DebugActivity activity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        if (isChecked) {
            Channel<DebugWindowEvent> channel = DebugWindow.eventChannel;
            Context context = DebugWindow.context;
            // DebugWindow.context is a late-initialised property, so this throws if it was never
            // set instead of continuing.
            if (context == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            if (Settings.canDrawOverlays(context)) {
                DebugWindow.show();
                DevToolsServiceApi.INSTANCE.setDebugWindowEnabled(true);
            } else {
                DebugWindow.requestOverlayPermission();
                MiscActivityDebugBinding miscActivityDebugBinding = activity.binding;
                if (miscActivityDebugBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // If this listener is attached to that same switch, unchecking it calls
                // onCheckedChanged again with false. That saves the setting as disabled and hides
                // the window.
                miscActivityDebugBinding.debugWindowSwitch.setChecked(false);
            }
        } else {
            DevToolsServiceApi.INSTANCE.setDebugWindowEnabled(false);
            Channel<DebugWindowEvent> channel = DebugWindow.eventChannel;
            DebugWindow.hide();
        }
    }
}
