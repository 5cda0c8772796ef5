package unnamed

/** Marks activity lifecycle callbacks that also take the app-wide hooks (global start, first create...). */
interface ActivityLifecycleListener
