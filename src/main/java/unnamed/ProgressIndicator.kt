package unnamed

/** Something that shows the user a loading progress (the progress dialog). */
interface ProgressIndicator
