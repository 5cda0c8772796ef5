/*
 * Runs a microphone check off the main thread: it starts a recorder and takes one buffer, then
 * stops, restarts and takes a second buffer. It reports success only when both reads return a
 * non-null buffer. The result arrives in onPostExecute, which clears the shared
 * AudioPermissionUtils.recordTestRunning flag, stores a passed result in preferences and hands the
 * Boolean to the optional callback.
 */
package com.vallenix.android.zebraenglish.util;

import kotlin.jvm.internal.Intrinsics;
import android.annotation.SuppressLint;
import android.os.AsyncTask;

import com.vallenix.android.zebraenglish.record.AudioRecorder;
import com.zebra.android.common.base.YtkActivity;

import java.nio.ByteBuffer;

import kotlin.jvm.functions.Function1;

import unnamed.Logger2;
import unnamed.DefaultConfig;
import unnamed.Unit;
import unnamed.PreferenceStore;

@SuppressLint({"StaticFieldLeak"})
public final class AudioRecordTestTask extends AsyncTask {
    public final boolean checkOnly;
    public final YtkActivity activity;
    public final Function1<Boolean, Unit> resultCallback;

    public AudioRecordTestTask(boolean checkOnly, YtkActivity activity, Function1<? super Boolean, Unit> resultCallback) {
        super();
        this.checkOnly = checkOnly;
        this.activity = activity;
        this.resultCallback = (Function1<Boolean, Unit>) resultCallback;
    }

    @Override
    public final Object doInBackground(Object[] voidArr) {
        Intrinsics.checkNotNullParameter((Void[]) voidArr, "params");
        AudioRecorder audioRecorder = new AudioRecorder();
        // The data callback is attached before start so it is in place for the first buffer; it
        // gets the same checkOnly flag, activity, recorder and result callback.
        audioRecorder.audioDataCallback = new AudioPermissionUtils$testRecord$asyncTask$1$doInBackground$1(this.checkOnly, this.activity, audioRecorder, this.resultCallback);
        audioRecorder.setProcessRecordData(true);
        audioRecorder.start();
        ByteBuffer audioBuffer = audioRecorder.getAudioBuffer();
        if (audioBuffer != null) {
            audioRecorder.recycleBuffer(audioBuffer);
            audioRecorder.stop();
            // The stop and restart check that recording works a second time, not only once; a null
            // second buffer turns the result to false.
            audioRecorder.start();
            ByteBuffer audioBuffer2 = audioRecorder.getAudioBuffer();
            boolean passed = true;
            if (audioBuffer2 != null) {
                audioRecorder.recycleBuffer(audioBuffer2);
            } else {
                passed = false;
            }
            audioRecorder.stop();
            return passed;
        }
        // A null first buffer fails the test at once and skips the restart.
        audioRecorder.stop();
        Logger2.INSTANCE.info("testRecord isRecordAudioTestPassed ! ");
        return false;
    }

    @Override
    public final void onPostExecute(Object obj) {
        Boolean bool = (Boolean) obj;
        super.onPostExecute(bool);
        // The shared running flag is reset on every completion, pass or fail.
        AudioPermissionUtils.recordTestRunning = false;
        if (Intrinsics.areEqual(bool, true)) {
            // Only a pass is written; a failed run leaves any stored true value as it was.
            PreferenceStore.putBoolean(DefaultConfig.DEFAULT, "record_audio_test_passed", true);
        }
        Logger2.INSTANCE.info("testRecord onPostExecute, isRecordAudioTestPassed: " + bool);
        Function1<Boolean, Unit> function1 = this.resultCallback;
        if (function1 != null) {
            // A null result is reported as false, so the callback always receives a definite
            // value.
            function1.invoke(Boolean.valueOf(bool == null ? false : bool.booleanValue()));
        }
    }
}
