package com.zebra.android.login.verify.token.login

/**
 * The kind of verification a login step asks for. The login-verify repositories (LoginVerifyRepository,
 * VerifyLoginRepo) only carry it in their event flows; no file of the tree reads a member of it.
 */
interface VerifyType
