package dormera.webapp

/**
 * What the course page asks for when it shows a popup video (the JSON of showPopupVideo); the page
 * that plays it reads it whole.
 */
class PopupVideoConfig
