package com.vallenix.zebra.live.common.mvp;

/** The view side of a live page's presenter (MVP). */
public interface IBaseV {
}
