/*
 * Copies a compound button's checked state into the debug activity's debugSwitchChecked field on
 * every change, overwriting the previous value.
 */
package unnamed;

import android.widget.CompoundButton;

import com.vallenix.android.zebraenglish.misc.activity.DebugActivity;

public final class DebugSwitchListener2 implements CompoundButton.OnCheckedChangeListener {

    public final DebugActivity activity;

    public DebugSwitchListener2(DebugActivity debugActivity) {
        this.activity = debugActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.activity.debugSwitchChecked = isChecked;
    }
}
