/*
 * Flag object whose enabled field is true for every instance constructed.
 */
package unnamed;

public final class FeatureFlag {
    public final boolean enabled;

    public FeatureFlag() {
        FeatureFlag.class.toString();
        this.enabled = true;
    }
}
