package unnamed

/**
 * What each PediaWebAppFragment is built with (PediaWebFragment passes a new one;
 * PediaWebAppFragmentWrapper's PediaWebAppConfig is the same class under another decompiler name).
 * No caller reads a member of it.
 */
class PediaWebAppDelegate
