package unnamed;

/**
 * A module's hook run when the user signs out (ServiceRegistry keys like "/Launch/IUserLogout").
 */
public interface UserLogout {
    void onUserLogout();
}
