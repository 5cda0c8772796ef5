package com.vallenix.android.zebraenglish.moment.data

import com.yuantiku.android.common.data.BaseData

/** A message of the maths answer recognizer (scoring socket type 1); its readers take it whole. */
class MathReport : BaseData()
