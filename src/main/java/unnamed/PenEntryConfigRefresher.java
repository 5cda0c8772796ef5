/*
 * Refreshes the pen entry configuration through the shared PenService, and does nothing when no
 * service is set or the service has no config helper.
 */
package unnamed;

import com.zebra.biz.pen.PenService;

public final class PenEntryConfigRefresher implements ConfigRefreshable {
    @Override
    public final void refreshConfig() {
        PenService penService = PenServiceHolder.penService;
        PenService currentService = PenServiceHolder.penService;
        if (currentService != null) {
            PenEntryConfigHelper penEntryConfigHelper = currentService.getPenEntryConfigHelper();
            if (penEntryConfigHelper != null) {
                penEntryConfigHelper.refresh();
            }
        }
    }
}
