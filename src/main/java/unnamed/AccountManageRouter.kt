package unnamed

/** Opens the account-management page, where a launcher device switches accounts. */
object AccountManageRouter {
    const val PATH = "/account/AccountManageActivity"

    @JvmStatic
    fun open() {
        Router.build(PATH).navigate(null)
    }
}
