package com.vallenix.android.zebraenglish.image.data

import com.yuantiku.android.common.data.BaseData

/**
 * The images a gallery page shows; handed to GalleryActivity through AppUtils2.gallery.
 */
open class GalleryData : BaseData()
