package com.zebra.service.uploader;

/** Uploads files to object storage (OSS). */
public interface IOSSHelper {
    /** Told how one upload ended; the failure message may be null. */
    interface Callback {
        void onFail(String message);

        void onSuccess();
    }
}
