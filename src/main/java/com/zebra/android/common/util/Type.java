package com.zebra.android.common.util;

/** The API host sets the app can use: production, test, or a host the user typed in. */
public enum Type {
    ONLINE("online"),
    TEST("test"),
    CUSTOM("custom");

    private final String name;

    Type(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
