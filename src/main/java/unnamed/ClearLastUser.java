package unnamed;

/**
 * A module's hook for clearing what the last signed-in user left behind (ServiceRegistry lists one
 * per module under keys like "/Launch/IClearLastUser"). No caller in the tree calls a member of it.
 */
public interface ClearLastUser {
}
