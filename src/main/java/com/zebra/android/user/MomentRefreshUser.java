package com.zebra.android.user;

import unnamed.RefreshUser;

/** ServiceRegistry's "/Moment/IRefreshUser" entry. No caller in the tree calls a member of its interface. */
public final class MomentRefreshUser implements RefreshUser {
}
