package unnamed;

/** The id of the current user, kept where code without the user object can read it. */
public final class UserIdHolder {
    public static volatile int userId;

    private UserIdHolder() {
    }

    public static void setUserId(int id) {
        userId = id;
    }
}
