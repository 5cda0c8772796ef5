package unnamed;

public interface AvatarConstants {

  /**
   * Resolved from app resources once, when the interface is first initialized.
   */
  int defaultAvatarWidth = AppEnv.getContext().getResources().getDrawable(R.drawable.ape_icon_default_avatar).getIntrinsicWidth();
  boolean initialized = initialize();

  static boolean initialize() {
    // Reading the field makes sure UiScale is loaded.
    float scale = UiScale.factor;
    return true;
  }
}
