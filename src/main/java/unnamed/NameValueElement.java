package unnamed;

import cz.msebera.android.httpclient.ParseException;

public interface NameValueElement {
    /**
     * May throw ParseException, unlike getName and getValue.
     */
    u63[] getElements() throws ParseException;

    String getName();

    String getValue();
}
