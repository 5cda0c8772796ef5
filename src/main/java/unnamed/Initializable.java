/*
 * Contract that reports whether an implementation has finished initializing.
 */
package unnamed;

public abstract interface Initializable {
  public abstract boolean isInitialized();
}
