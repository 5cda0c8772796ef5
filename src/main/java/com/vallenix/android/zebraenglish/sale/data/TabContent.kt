package com.vallenix.android.zebraenglish.sale.data

/** One tab of a sale page as the server sends it: its template wrappers. */
class TabContent(val data: List<TemplateWrapper?>? = null)
