/*
 * Keeps the List<MidiFullNote> type at runtime so Gson can parse note lists.
 */
package unnamed

import com.vallenix.android.zebramusic.recognize.sdk.MidiFullNote
import com.google.gson.reflect.TypeToken

class MidiNoteListTypeToken : TypeToken<List<MidiFullNote>>()
