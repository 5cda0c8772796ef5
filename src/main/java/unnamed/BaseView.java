package unnamed;

/** The view type that EyeProtectHolder extends; it declares nothing of its own. */
public interface BaseView {
}
