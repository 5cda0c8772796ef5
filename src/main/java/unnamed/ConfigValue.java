package unnamed;

/** A setting that depends on the API host; its listener hears the new value on each change. */
public abstract class ConfigValue {

    public interface ChangeListener {
        void onChange(String value);
    }

    public volatile ChangeListener changeListener;

    public abstract String getValue();

    public final void notifyChanged() {
        ChangeListener listener = changeListener;
        if (listener != null) {
            listener.onChange(getValue());
        }
    }
}
