package unnamed

/** The SDKs' subscriptions to the host registry. */
object SdkRegistry {
    private val accountSubscription = Subscription2()

    /** The account SDK's subscription. */
    @JvmStatic
    fun subscription(): Subscription2 = accountSubscription
}
