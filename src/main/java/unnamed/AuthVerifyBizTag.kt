/*
 * Supplies the fixed tag "AuthVerifyVM" through the BizTag interface.
 */
package unnamed

class AuthVerifyBizTag : BizTag {
    override val tag: String
        get() = "AuthVerifyVM"
}
