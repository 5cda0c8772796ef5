package unnamed;

/** Builds a service's base URL from its host. */
public final class StringConcat {
    private StringConcat() {
    }

    /**
     * scheme + host + suffix + path, the scheme from {@code schemeBuilder} ("https://"); a host that
     * carries its own scheme (a custom base URL such as http://127.0.0.1:8080/) keeps it.
     */
    public static String concat(String host, String suffix, StringBuilder schemeBuilder, StringBuilder builder, String path) {
        if (host.contains("://")) {
            String base = host.endsWith("/") ? host.substring(0, host.length() - 1) : host;
            builder.append(base);
        } else {
            builder.append(schemeBuilder.append(host).append(suffix));
        }
        return builder.append(path).toString();
    }

    /** A builder holding first + second + third, for the caller to append more to. */
    public static StringBuilder builderOf(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    /** a + b + c, as ResourcePaths joins a directory, the separator and a file name. */
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
