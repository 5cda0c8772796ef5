// Stands in for the Yuanfudao common webview library's enum (not served by any registry).
package com.yuanfudao.android.common.webview.bean;

/** Where a page's share goes: a WeChat chat or WeChat Moments. */
public enum SharePlatform {
    WECHAT,
    MOMENTS
}
