/*
 * Routes log messages by level: level 1 goes to Logger2 as info; level 2 is reported as an error
 * through a channel picked by the static bizTag and is also logged to Logger2; any other level is
 * dropped. The two callbacks share this logic and differ only in the flag passed to
 * performerLog.reportError.
 */
package com.vallenix.android.zebramusic.recognize.sdk;

import unnamed.LogEvent;
import unnamed.Logger2;

import zmusic.utils.ZebraMusicLog;

public class MusicLogJni {
    public static final int BIZ_PERFORMER = 0;
    public static final int BIZ_OSTINATO = 1;

    /**
     * Both callbacks read this on each level 2 message, so set it before messages arrive; values
     * other than the two constants report to Logger2 only.
     */
    public static int bizTag = BIZ_PERFORMER;

    public static void recognizeLogCallback(int level, String desc) {
        if (level == 1) {
            Logger2.logger.tag("MRLT:sdklog");
            Logger2.logger.info(desc);
        } else if (level == 2) {
            if (bizTag == BIZ_PERFORMER) {
                ZebraMusicLog.performerLog.reportError(desc, true);
            } else if (bizTag == BIZ_OSTINATO) {
                LogEvent event = (LogEvent) ZebraMusicLog.eventFactory.create(ZebraMusicLog.current());
                event.addParam(desc, "errorDesc");
                event.log("Ostinato/RecognizeError");
            }

            Logger2.logger.tag("MRLT:sdklog");
            Logger2.logger.error(desc);
        }
    }

    public static void virtualLogCallback(int level, String desc) {
        if (level == 1) {
            Logger2.logger.tag("MRLT:sdklog");
            Logger2.logger.info(desc);
        } else if (level == 2) {
            if (bizTag == BIZ_PERFORMER) {
                ZebraMusicLog.performerLog.reportError(desc, false);
            } else if (bizTag == BIZ_OSTINATO) {
                LogEvent event = (LogEvent) ZebraMusicLog.eventFactory.create(ZebraMusicLog.current());
                event.addParam(desc, "errorDesc");
                event.log("Ostinato/RecognizeError");
            }

            Logger2.logger.tag("MRLT:sdklog");
            Logger2.logger.error(desc);
        }
    }
}
