/*
 * Defers one of two static calls until run. With kind 0 it calls
 * VirtualRecognizeProcessor.dispatchResult with the first object and the processor held in second.
 * With any other kind it calls YLFirmwareUpdate.deliverPath with the PathCallback in first and the
 * String in second.
 */
package unnamed;

import com.yuanli.engine.utils.YLFirmwareUpdate;

import dormera.music.performer.recognize.processor.VirtualRecognizeProcessor;

public final class DispatchRunnable15 implements Runnable {
    public final Object first;
    public final int kind;
    public final Object second;

    /**
     * kind is the last argument, after the two payload objects; the casts in run depend on kind
     * and the payload types matching.
     */
    public DispatchRunnable15(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                VirtualRecognizeProcessor.dispatchResult(first, (VirtualRecognizeProcessor) second);
                break;
            default:
                YLFirmwareUpdate.PathCallback callback = (YLFirmwareUpdate.PathCallback) first;
                YLFirmwareUpdate.deliverPath(callback, (String) second);
                break;
        }
    }
}
