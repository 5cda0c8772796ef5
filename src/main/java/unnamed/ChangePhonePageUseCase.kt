package unnamed

/** The change-phone page's use case, which ChangePhoneViewModel forwards to the injected instance. */
interface ChangePhonePageUseCase
