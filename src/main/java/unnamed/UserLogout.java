package unnamed;

/**
 * A module's hook run when the user signs out (ServiceRegistry keys like "/Launch/IUserLogout").
 * No caller in the tree calls a member of it.
 */
public interface UserLogout {
}
