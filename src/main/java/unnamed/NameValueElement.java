/*
 * Interface for a named value that also exposes its parsed header elements, and parsing may throw
 * ParseException.
 */
package unnamed;

import cz.msebera.android.httpclient.HeaderElement;

import cz.msebera.android.httpclient.ParseException;

public interface NameValueElement {
    HeaderElement[] getElements() throws ParseException;

    String getName();

    String getValue();
}
