/*
 * Singleton holding a time zone service that is looked up once, when the class is first
 * initialized.
 */
package com.zebra.android.service.account.config;

import org.jetbrains.annotations.NotNull;

public final class TimeZoneConfig {
    @NotNull
    public static final TimeZoneConfig INSTANCE = new TimeZoneConfig();

    public final MainTimeZoneApi.TimeZoneService timeZoneService = (MainTimeZoneApi.TimeZoneService) MainTimeZoneApi.Companion.getService();
}
