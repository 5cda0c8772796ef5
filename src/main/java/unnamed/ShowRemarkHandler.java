/*
 * Contract for deciding how remarks appear. It covers each remark's priority, delay and whether it
 * may show, what happens when a remark times out (identified by id), and the text, permission
 * check and execution of a remark's actions.
 */
package unnamed;

import com.vallenix.android.zebraenglish.exhibit.data.LiveShowRemarkAction;
import com.vallenix.android.zebraenglish.exhibit.data.ShowRemark;

import org.jetbrains.annotations.NotNull;

public interface ShowRemarkHandler {
    
    int getRemarkPriority(@NotNull ShowRemark remark);
    
    boolean isShowable(@NotNull ShowRemark remark);
    
    int getRemarkDelay(@NotNull ShowRemark remark);
    
    void onRemarkTimeout(long remarkId);
    
    @NotNull
    String getActionText(@NotNull LiveShowRemarkAction action);
    
    boolean isActionAllowed(@NotNull LiveShowRemarkAction action);
    
    void performAction(@NotNull LiveShowRemarkAction action);
}
