/*
 * Holds one note as a MIDI number plus start and end times in milliseconds, all public and
 * mutable.
 */
package com.vallenix.android.zebramusic.recognize.sdk;

public class MidiFullNote {
    public int midiNumber;

    public int noteStartMs;

    public int noteEndMs;

    /**
     * Arguments come times first and the MIDI number last, unlike the field order.
     */
    public MidiFullNote(int noteStartMs, int noteEndMs, int midiNumber) {
        this.noteStartMs = noteStartMs;
        this.noteEndMs = noteEndMs;
        this.midiNumber = midiNumber;
    }

    @Override
    public String toString() {
        return "MidiNote{" +
                "noteStartMs=" + noteStartMs +
                "noteEndMs=" + noteEndMs +
                ", midiNumber=" + midiNumber +
                '}';
    }
}
