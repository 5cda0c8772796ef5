package unnamed;

/** Host settings of the API services. */
public final class ApiHosts {
    private ApiHosts() {
    }

    public static HostConfigValue createHostConfig() {
        return new HostConfigValue();
    }
}
