package com.vallenix.android.encyclopedia.newhome.viewmodel

/**
 * An item of the encyclopedia home's recommendation list. The Gson list tokens name it; no file reads any of its fields, so it holds none.
 */
class RecommendItem
