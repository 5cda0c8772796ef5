package unnamed;

/** The launch module's logout hook (LogoutHandler): a {@link UserLogout} under its own name. */
public interface LogoutListener extends UserLogout {
}
