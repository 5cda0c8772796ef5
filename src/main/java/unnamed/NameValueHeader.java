/*
 * A header with a name and a value, where the value can be parsed into elements or throw
 * ParseException.
 */
package unnamed;

import cz.msebera.android.httpclient.HeaderElement;
import cz.msebera.android.httpclient.ParseException;

public interface NameValueHeader {
    HeaderElement[] getElements() throws ParseException;

    String getName();

    String getValue();
}
