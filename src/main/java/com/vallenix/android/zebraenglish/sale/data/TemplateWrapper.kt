package com.vallenix.android.zebraenglish.sale.data

/** One entry of a sale tab: the template it carries. */
class TemplateWrapper(val body: Template? = null)
