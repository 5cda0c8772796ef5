package com.example.zebra_flutter_image_picker

/** Pigeon data class of one picked asset: its media id, kind and file path. */
data class ImageCacheKey(val path: String, val type: AssetType, val suffix: String?)
