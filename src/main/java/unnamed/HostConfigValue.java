package unnamed;

/** The API host setting, read at each call (the network store's custom host or the production host). */
public final class HostConfigValue extends ConfigValue {

    /** A base URL with its scheme, such as https://conan.example/ . */
    public final String getHost() {
        return HostConfig.baseUrl();
    }

    @Override
    public String getValue() {
        return getHost();
    }
}
