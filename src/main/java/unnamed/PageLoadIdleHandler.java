/*
 * Times a page load when the message queue goes idle: stores elapsed time since the bean's start
 * on the bean, then tracks page name and total.
 */
package unnamed;

import android.os.MessageQueue;
import android.os.SystemClock;

import com.vallenix.android.zebraenglish.util.CarpUtilsKt;
import com.vallenix.android.zebraenglish.zebramonitor.pageloadspeed.PageLoadSpeedBean;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class PageLoadIdleHandler implements MessageQueue.IdleHandler {
    public final PageLoadSpeedBean pageLoadSpeedBean;

    public PageLoadIdleHandler(PageLoadSpeedBean pageLoadBean) {
        this.pageLoadSpeedBean = pageLoadBean;
    }

    @Override
    public final boolean queueIdle() {
        Pair[] pairArr = new Pair[2];
        PageLoadSpeedBean pageLoadSpeedBean = this.pageLoadSpeedBean;
        Intrinsics.checkNotNullParameter(pageLoadSpeedBean, "$it");
        // Uses elapsedRealtime, so startLoadTime must come from the same clock; e.g. a start of
        // 1000 and idle at 1850 give 850 ms.
        pageLoadSpeedBean.setPageLoadTotalTime(SystemClock.elapsedRealtime() - pageLoadSpeedBean.getStartLoadTime());
        pairArr[0] = new Pair("page", String.valueOf(pageLoadSpeedBean.getPageName()));
        pairArr[1] = new Pair("totalTime", String.valueOf(pageLoadSpeedBean.getPageLoadTotalTime()));
        CarpUtilsKt.track("Zebra/NormalPage/LoadTime", pairArr);
        // Returning false removes this handler after one run, so each bean is timed only once.
        return false;
    }
}
