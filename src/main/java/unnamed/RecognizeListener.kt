package unnamed

/** Hears a recognizer's progress besides its result (a record manager hands it on unchanged). */
interface RecognizeListener
