package unnamed;

/**
 * A module's hook run when a user signs in (ServiceRegistry keys like "/Launch/IUserLogin"). No
 * caller in the tree calls a member of it.
 */
public interface UserLogin {
}
