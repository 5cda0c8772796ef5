package unnamed;

/**
 * A module's hook run when the signed-in user's data is refreshed (ServiceRegistry keys like
 * "/Launch/IRefreshUser"). No caller in the tree calls a member of it.
 */
public interface RefreshUser {
}
