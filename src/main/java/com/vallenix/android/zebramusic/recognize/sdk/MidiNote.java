/*
 * Holds one note as a MIDI number and a single time point in milliseconds, with no end time.
 */
package com.vallenix.android.zebramusic.recognize.sdk;

public class MidiNote {
    public int midiNumber;

    public int noteMs;

    public MidiNote(int noteMs, int midiNumber) {
        this.noteMs = noteMs;
        this.midiNumber = midiNumber;
    }

    @Override
    public String toString() {
        return "MidiNote{" +
                "noteMs=" + noteMs +
                ", midiNumber=" + midiNumber +
                '}';
    }
}
