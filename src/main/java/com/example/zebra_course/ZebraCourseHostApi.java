package com.example.zebra_course;

import io.flutter.plugin.common.BinaryMessenger;

/**
 * Pigeon host API of the course plugin. ZebraCoursePlugin implements it with no methods of its own, so
 * the API declares none and setUp has no channel to bind.
 */
public interface ZebraCourseHostApi {
    final class Companion {
        private Companion() {
        }

        /** A null api would clear the handlers; with no methods there are none to set or clear. */
        public static void setUp(BinaryMessenger binaryMessenger, ZebraCourseHostApi api) {
        }
    }
}
