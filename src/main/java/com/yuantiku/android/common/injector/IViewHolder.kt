package com.yuantiku.android.common.injector

/** A screen part whose @ViewId fields the Injector fills from its views. */
interface IViewHolder
