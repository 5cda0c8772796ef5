/*
 * Lists the reasons a sale page load can fail, each with a readable label.
 */
package com.vallenix.android.encyclopedia.pack.sale.usecase

enum class PageLoadedFailed(val reason: String) {
    REQUEST_FAILED("request failed"),
    EMPTY_DATA("empty data"),
    NO_PACKID("no packId")
}
