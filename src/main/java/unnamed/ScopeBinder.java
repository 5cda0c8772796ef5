/*
 * Contract for binding to a coroutine scope, unbinding, and reporting integer progress.
 */
package unnamed;

public abstract interface ScopeBinder {
    
    public abstract void bind(@org.jetbrains.annotations.NotNull()
    kotlinx.coroutines.CoroutineScope scope);
    
    public abstract void unbind();
    
    public abstract void setProgress(int progress);
}
