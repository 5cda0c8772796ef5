package com.vallenix.android.zenglish.mediaplayer.view

/** The roles of the views a video view stacks: one view per role. */
enum class ViewType {
    Video,
    Snapshot,
    Control,
    Loading,
}
