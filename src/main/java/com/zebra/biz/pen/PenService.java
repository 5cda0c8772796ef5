package com.zebra.biz.pen;

import androidx.annotation.Nullable;

import unnamed.PenEntryConfigHelper;

/** The reading-pen service, looked up through the Router (PenServiceHolder); it may hold no entry config helper. */
public interface PenService {
    @Nullable
    PenEntryConfigHelper getPenEntryConfigHelper();
}
