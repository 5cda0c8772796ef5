/*
 * App identification record for a tracker, with a shared DEFAULT instance whose instanceId is a
 * random UUID fixed when the class loads.
 */
package unnamed;

import java.util.UUID;

public final class TrackerAppInfo implements Cloneable {

    public static final TrackerAppInfo DEFAULT;

    public final String instanceId;
    public int appId;
    public String versionName;
    public int versionCode;

    @Override
    public final String toString() {
        // channel and appAbi always print as null, and the printed labels differ from the field
        // names.
        return "TrackerEventApp{appIdBiz=" + appId + ", appVersionName='" +
                versionName + '\'' + ", appVersionCode=" + versionCode + ", channel='" +
                null + '\'' + ", appAbi='" + null + '\'' + ", startId='" + instanceId
                + '\'' + '}';
    }

    static {
        DEFAULT = new TrackerAppInfo();
    }

    public TrackerAppInfo() {
        // Every new instance gets its own random id, so copies built by this constructor never
        // share DEFAULT's id.
        this.instanceId = UUID.randomUUID().toString();
    }
}
