/*
 * Stateless click listener that hands every clicked view to GroupChatModuleView.onChatClick.
 */
package unnamed;

import android.view.View;

import com.vallenix.zebra.live.conan.group.chat.GroupChatModuleView;

public final class GroupChatClickListener implements View.OnClickListener {
   public final void onClick(View view) {
      GroupChatModuleView.onChatClick(view);
   }
}
