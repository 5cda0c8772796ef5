package unnamed

/**
 * The log of one workbook capture page, kept by its view model for the page's lifetime: the light
 * measurement its camera guidance keeps.
 */
class WorkbookCaptureLog : LightingState()
