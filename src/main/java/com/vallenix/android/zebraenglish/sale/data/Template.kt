package com.vallenix.android.zebraenglish.sale.data

/** The base of the sale page templates; the kinds the app reports on extend it. */
open class Template
