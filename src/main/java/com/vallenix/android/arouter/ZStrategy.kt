/*
 * Declares a members-free ZStrategy interface extending ZProvider, annotated with EpisodeCheck.
 */
package com.vallenix.android.arouter

import unnamed.EpisodeCheck

@EpisodeCheck
interface ZStrategy : ZProvider
