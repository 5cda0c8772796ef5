package unnamed

/** Marks an interface as a service the app looks up. */
interface BaseService
