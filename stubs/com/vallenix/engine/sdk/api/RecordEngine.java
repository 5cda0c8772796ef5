package com.vallenix.engine.sdk.api;

import android.util.Log;

/**
 * Stands in for the vendor's native record engine SDK (camera preview, recording and the AI
 * effect scene), which no registry serves and which needs a device camera. Only the members that
 * compiled callers use: they drive the effect scene, which this stand-in does not draw; each call
 * is logged.
 */
public final class RecordEngine {
    private static final String TAG = "RecordEngine";

    private RecordEngine() {
    }

    /** Fires one instruction of the effect scene (an animation or stage change). */
    public static void fire(String instruction) {
        Log.i(TAG, "fire " + instruction);
    }

    /** Sets the data of one character of the effect scene (JSON). */
    public static void updateCharacterData(String character, String json) {
        Log.i(TAG, "updateCharacterData " + character + " " + json);
    }
}
