package dormera.webapp

/** What a web page's recording is for: 0 scoring (any other code asks for recognition). */
enum class WebServiceType(val code: Int) {
    SCORE(0),
}
