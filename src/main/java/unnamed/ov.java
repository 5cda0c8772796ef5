/*
 * Declares an HTTP authentication scheme: it processes a challenge header, builds a Header from
 * credentials and a request, and reports its realm, scheme name, completion and whether it is
 * connection based.
 */
package unnamed;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.HttpRequest;
import cz.msebera.android.httpclient.auth.AuthenticationException;
import cz.msebera.android.httpclient.auth.Credentials;
import cz.msebera.android.httpclient.auth.MalformedChallengeException;

public interface ov {
    @Deprecated
    Header authenticate(Credentials credentials, HttpRequest request) throws AuthenticationException;

    String getRealm();

    String getSchemeName();

    boolean isComplete();

    boolean isConnectionBased();

    void processChallenge(Header header) throws MalformedChallengeException;
}
