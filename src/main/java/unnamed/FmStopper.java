/*
 * Stops FM playback through the FMService stored in FmServiceHolder when one is set, and otherwise
 * does nothing.
 */
package unnamed;

import com.zebra.biz.fm.FMService;

public final class FmStopper implements Action {
    @Override
    public final void perform() {
        FMService service = FmServiceHolder.service;
        if (service != null) {
            service.stopFm();
        }
    }
}
