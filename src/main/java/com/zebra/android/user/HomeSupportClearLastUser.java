package com.zebra.android.user;

import unnamed.ClearLastUser;

/** ServiceRegistry's "/HomeSupport/IClearLastUser" entry. No caller in the tree calls a member of its interface. */
public final class HomeSupportClearLastUser implements ClearLastUser {
}
