package unnamed

/** The in-app review flow an [zcc.i18n.InAppReviewService] hands to a page. */
class InAppReviewModel
