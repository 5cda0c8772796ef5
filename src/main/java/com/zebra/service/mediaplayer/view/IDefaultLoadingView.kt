package com.zebra.service.mediaplayer.view

/** A video view's default loading view, shown in its controller container. */
interface IDefaultLoadingView
