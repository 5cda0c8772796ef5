package unnamed

/** A component with its own start/stop life, owned by a screen or session. */
interface ManagedComponent
