package com.vallenix.android.encyclopedia.episode.utils

/** Listener of the course's video player; no file of the tree calls or implements a member of it. */
interface VideoListener
