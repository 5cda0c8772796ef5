package unnamed

/**
 * Activity lifecycle callbacks that also take the app-wide hooks (global start, first create...),
 * which [ActivityLifecycleDispatcher] sends them.
 */
interface ActivityLifecycleListener : AppLifecycleListener
