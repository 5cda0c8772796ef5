package com.vallenix.android.encyclopedia.data

/** The referral activity popup shown over the encyclopedia home: its images, texts, link and material id. */
data class PediaActivityPop(
    val materialId: Long = 0,
    val ipImageUrl: String? = null,
    val titleImageUrl: String? = null,
    val imageUrl: String? = null,
    val buttonImageUrl: String? = null,
    val subTitle: String? = null,
    val buttonBubbleText: String? = null,
    val jumpUrl: String? = null
)
