/*
 * Declares an authentication scheme: it names the scheme and realm, says whether it is tied to a
 * connection, parses a challenge header, reports completion and builds an authorization header
 * from credentials and a request.
 */
package unnamed;

import cz.msebera.android.httpclient.auth.Credentials;

import cz.msebera.android.httpclient.auth.AuthenticationException;
import cz.msebera.android.httpclient.auth.MalformedChallengeException;

public interface AuthSchemeHandler {

    String getSchemeName();

    String getRealm();

    boolean isConnectionBased();

    void processChallenge(final NameValueHeader header) throws MalformedChallengeException;

    boolean isComplete();

    @Deprecated
    NameValueHeader authenticate(final Credentials conn, final HttpRequestProvider request) throws AuthenticationException;
}
