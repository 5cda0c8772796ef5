/*
 * Title states for member or trial, each either remaining or expired.
 */
package com.vallenix.android.encyclopedia.dialog

enum class RenewalTitleState {
    MEMBER_REMAINING,
    MEMBER_EXPIRED,
    TRIAL_REMAINING,
    TRIAL_EXPIRED,
}
