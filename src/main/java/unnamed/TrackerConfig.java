/*
 * Mutable set of device and app fields for a tracker, with a static instance slot and a toString
 * for logging. Several labels in toString have no backing field here and always print null.
 */
package unnamed;

public final class TrackerConfig {
    /**
     * Nothing in this class assigns it.
     */
    public static TrackerConfig instance;
    public String appVersionName;
    public int appVersionCode;
    public int appIdBiz;
    public KeyframeParsers config;
    public String deviceId;
    public String deviceModel;
    public String osVersionName;
    public int osVersionCode;

    @Override
    public final String toString() {
        StringBuilder j = new StringBuilder("TrackerConfig{deviceId='");
        j.append(this.deviceId).append('\'').append(", osVersionName='");
        j.append(this.osVersionName).append('\'').append(", osVersionCode=");
        j.append(this.osVersionCode);
        j.append(", deviceAbi='");
        // Appending a null String writes the text null, so the output reads deviceAbi='null' and
        // brand='null'.
        j.append((String) null).append('\'').append(", brand='");
        j.append((String) null).append('\'').append(", model='");
        j.append(this.deviceModel).append('\'').append(", appIdBiz=");
        j.append(this.appIdBiz);
        j.append(", appVersionName='");
        j.append(this.appVersionName).append('\'').append(", appVersionCode=");
        j.append(this.appVersionCode);
        j.append(", channel='");
        j.append((String) null).append('\'').append(", appAbi='");
        j.append((String) null).append('\'').append(", config=");
        j.append(this.config);
        j.append('}');
        return j.toString();
    }
}
