package com.vallenix.android.zebraenglish.sale.data

/**
 * A tab of the sale page. The Gson list tokens name it; no file reads any of its fields, so it holds none.
 */
class SaleTab
