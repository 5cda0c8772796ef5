package unnamed;

/** A declaration's visibility: a name, whether it is public API, and how it ranks against others. */
public abstract class BaseVisibility {
    public final String name;
    public final boolean publicApi;

    protected BaseVisibility(String name, boolean publicApi) {
        this.name = name;
        this.publicApi = publicApi;
    }

    /** The plain visibility this one stands for; itself unless it is a compound one. */
    public BaseVisibility getDefault() {
        return this;
    }

    public String getInternalDisplayName() {
        return name;
    }

    /** Negative when this is less visible than the other, positive when more, null when not comparable. */
    public Integer compareVisibility(BaseVisibility other) {
        Integer mine = VisibilityLevels.ORDER.get(this);
        Integer theirs = VisibilityLevels.ORDER.get(other);
        return mine == null || theirs == null ? null : Integer.valueOf(mine - theirs);
    }
}
