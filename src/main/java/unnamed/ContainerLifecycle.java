/*
 * Contract for a component that attaches to a coroutine scope, detaches, is destroyed and takes a
 * load level.
 */
package unnamed;

public abstract interface ContainerLifecycle {
    
    public abstract void attach(@org.jetbrains.annotations.NotNull()
    kotlinx.coroutines.CoroutineScope scope);
    
    public abstract void detach();
    
    public abstract void destroy();
    
    public abstract void setLoadLevel(int level);
}
