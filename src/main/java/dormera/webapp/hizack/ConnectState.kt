/*
 * States of the call connection; ZackConnectUseCaseImpl posts IDLE and CONNECTING.
 */
package dormera.webapp.hizack

enum class ConnectState {
    IDLE,
    CONNECTING,
    CONNECTED,
}
