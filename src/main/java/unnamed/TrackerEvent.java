/*
 * Gathers the context of one tracking event. Device and app info come from fixed defaults, user
 * and network info are read when the event is built, and the session manager and event detail come
 * from the caller. toString prints each part on its own line.
 */
package unnamed;

public final class TrackerEvent {
    public final TrackerDeviceInfo trackerEventDevice = TrackerDeviceInfo.DEFAULT;
    public final TrackerAppInfo trackerEventApp = TrackerAppInfo.DEFAULT;
    /**
     * Field initializers run before the constructor body, so the user info is read before the
     * network info.
     */
    public final TrackerUserInfo trackerEventUser = TrackerUserInfo.current();
    public final TrackerSessionManager trackerEventEnv;
    public final TrackerNetworkInfo trackerEventNetwork;
    public final TrackerEventDetail trackerEventDetail;

    public TrackerEvent(TrackerEventDetail trackerEventDetail, TrackerSessionManager trackerSessionManager) {
        this.trackerEventEnv = trackerSessionManager;
        this.trackerEventNetwork = TrackerNetworkInfo.current();
        this.trackerEventDetail = trackerEventDetail;
    }

    @Override
    public final String toString() {
        return "TrackerEvent{\n  trackerEventDevice=" + this.trackerEventDevice + ", \n  trackerEventApp=" + this.trackerEventApp + ", \n  trackerEventUser=" + this.trackerEventUser + ", \n  trackerEventEnv=" + this.trackerEventEnv + ", \n  trackerEventNetwork=" + this.trackerEventNetwork + ", \n  trackerEventDetail=" + this.trackerEventDetail + "\n}";
    }
}
