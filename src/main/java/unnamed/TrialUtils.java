/*
 * Tracks trial usage and groups replay pages. One counter, "trial_used_times", is bumped for trial
 * users and read to decide whether a logged-out user sees a login hint. Separately, the page
 * content list is turned into a list of groups that share an image URL.
 */
package unnamed;

import com.zebra.android.common.base.YtkActivity;
import com.zebra.service.account.AccountServiceApi;

import java.util.ArrayList;
import java.util.List;

import dormera.chneng.model.PageContent;

public final class TrialUtils {
    public static void incrementTrialUsedTimes() {
        if (AccountServiceApi.INSTANCE.getUserLogic().isTrialUser()) {
            // Reads the stored count (0 if unset) and writes back count + 1, for example 3 to 4.
            // Non-trial users are not counted.
            TrialPrefs.getInstance().setTrialUsedTimes(TrialPrefs.getStore().getInt("trial_used_times", 0) + 1);
        }
    }

    public static boolean showLoginHintIfTrialExpired(YtkActivity ytkActivity) {
        // True from the tenth recorded use onwards (count > 9). Logged-in users are never shown
        // the hint.
        if (!AccountServiceApi.INSTANCE.getUserLogic().isLoggedIn() && TrialPrefs.getStore().getInt("trial_used_times", 0) > 9) {
            FrogEventLogger.getInstance().logEvent("LoginHintWindow", "enter");
            ytkActivity.getContextDelegate().showDialog(LoginHintDialog.class, null);
            // true tells the caller that the dialog was shown, so it can stop the action it was
            // about to take.
            return true;
        }
        return false;
    }

    // Consecutive pages that share an image URL end up in the same group.
    public static ArrayList groupPagesByImageUrl(List list, ReplayEventListener listener) {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            // The listener receives each page with its list index.
            PageData2 pageData2 = listener.createPageData((PageContent) list.get(i), i);
            boolean startNewGroup = true;
            if (!arrayList.isEmpty()) {
                List list2 = (List) ListHelper.fromEnd(1, arrayList);
                // Only the first page of the latest group is compared with the new page. For
                // example, URLs A, A, B, A give [[A, A], [B], [A]].
                if (list2.isEmpty() || RecordListenerAdapter.isEqualNullable(((PageData2) list2.get(0)).content.getImageUrl(), pageData2.content.getImageUrl())) {
                    startNewGroup = false;
                }
            }
            if (startNewGroup) {
                arrayList.add(new ArrayList());
            }
            ((List) ListHelper.fromEnd(1, arrayList)).add(pageData2);
        }
        return arrayList;
    }
}
