package unnamed

/** A hook the playground downloads pass through (the sub-mission service hands one out). */
interface DownloadInterceptor
