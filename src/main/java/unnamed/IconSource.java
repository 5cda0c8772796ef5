package unnamed;

/** Gives the drawable resource of an icon. */
public interface IconSource {
    int getIconRes();
}
