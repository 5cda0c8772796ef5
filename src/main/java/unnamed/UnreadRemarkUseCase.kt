package unnamed

/**
 * What the unread-remark view model offers its card (UnreadRemarkViewModel delegates it). The card
 * that would call it (HDTodayUnreadRemarkCardViewHolder) is in no file, so no member is known.
 */
interface UnreadRemarkUseCase
