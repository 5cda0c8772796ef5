/*
 * Supplies the fixed log tag used for home router error messages.
 */
package com.zebra.biz.home;

import org.jetbrains.annotations.NotNull;

import unnamed.BizTag2;

public final class HomeRouterTag implements BizTag2 {
    @Override
    @NotNull
    public String getTag() {
        return "HomeNativeRouterHandler";
    }
}
