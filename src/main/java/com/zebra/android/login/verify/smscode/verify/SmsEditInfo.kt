package com.zebra.android.login.verify.smscode.verify

/**
 * What the SMS-code input shows after a send or a check; the repositories (SmsEditInfoSource,
 * SmsVerifyRepository) only hand it on in their flows, no file reads a field of it.
 */
class SmsEditInfo
