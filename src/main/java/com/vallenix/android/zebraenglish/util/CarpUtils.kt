package com.vallenix.android.zebraenglish.util

import android.util.Log

/** Marks a point reached on a user's path ("carp" trace), with its parameters. */
fun carp(path: String, vararg params: Pair<String, String>) {
    Log.i("Carp", path + params.joinToString(prefix = " ", separator = " ") { "${it.first}=${it.second}" })
}

/** A carp trace of a page's state (the capsule toy's on the report page); the same trace as [carp]. */
fun reportCarp(path: String, vararg params: Pair<String, String>) = carp(path, *params)


/** A carp trace of a measurement (a page's load time); the same trace as [carp]. */
fun track(path: String, vararg params: Pair<String, String>) = carp(path, *params)
