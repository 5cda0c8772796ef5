/*
 * Forwards every checked-state change of a compound button, with the button and its new state, to
 * the player switch activity's static handler.
 */
package unnamed;

import android.widget.CompoundButton;

import com.vallenix.android.zebraenglish.misc.activity.PlayerSwitchActivity;

public final class PlayerSwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        PlayerSwitchActivity.onPlayerSwitchChanged(compoundButton, isChecked);
    }
}
