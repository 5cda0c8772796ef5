package unnamed;

/**
 * A header element: a name, an optional value and its parameters (as BasicHeaderElement holds them).
 */
public interface NameValueElement2 {
    String getName();

    String getValue();

    NameValuePair[] getParameters();

    NameValuePair getParameterByName(String name);
}
