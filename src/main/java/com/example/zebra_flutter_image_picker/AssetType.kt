package com.example.zebra_flutter_image_picker

/** Pigeon enum of a picked asset's kind; [raw] is its value on the channel (images 1, videos 2). */
enum class AssetType(val raw: Int) {
    OTHER(0),
    IMAGE(1),
    VIDEO(2);
}
