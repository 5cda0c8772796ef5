/*
 * A Gson built with Mission.Deserializer reads a mixed json list of missions into subclasses
 * chosen by each entry's type. The first test checks that mapping and the fields each subclass
 * adds. The second writes a list with the same Gson and reads it back, so the type field must
 * bring each kind back through the deserializer.
 */
package com.vallenix.android.zebraenglish.lesson.data

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class MissionDeserializerTest {
    /**
     * The deserializer is registered for Mission, so each element of a List<Mission> goes through
     * it.
     */
    private val gson = GsonBuilder().registerTypeAdapter(Mission::class.java, Mission.Deserializer()).create()

    @Test
    fun eachMissionTypeIsReadIntoTheKindItsCardsCastTo() {
        // There are six entries. Types 1, 9 and 16 should give EpisodeMission, 8 LockedMission, 22
        // ExamMission, and 77 is unknown.
        val json = """[{"id":1,"type":1},{"id":9,"type":9},{"id":16,"type":16,"starCount":2},
            {"id":8,"type":8,"dialogType":"NEW_PAY"},{"id":22,"type":22},{"id":77,"type":77}]"""
        val missions: List<Mission> = gson.fromJson(json, object : TypeToken<List<Mission>>() {}.type)

        assertEquals(
            listOf(
                EpisodeMission::class.java, EpisodeMission::class.java, EpisodeMission::class.java,
                LockedMission::class.java, ExamMission::class.java
            ),
            missions.take(5).map { it.javaClass }
        )
        // starCount is read only because entry 2 became an EpisodeMission; the cast would throw on
        // another kind.
        assertEquals(2, (missions[2] as EpisodeMission).starCount)
        assertEquals("NEW_PAY", (missions[3] as LockedMission).dialogType)
        // A type this version does not know stays a plain mission with its fields read.
        assertEquals(77, missions[5].id)
        // assertSame on the class rules out a subclass here, not just equality of fields.
        assertSame(Mission::class.java, missions[5].javaClass)
    }

    @Test
    fun aMissionWrittenAndReadAgainKeepsItsKindAndFields() {
        val locked = LockedMission().apply { id = 5; type = 8; dialogType = "NEW_PAY" }
        // name "talk" with type 77 checks that an unknown type still keeps the base fields.
        val plain = Mission().apply { id = 6; type = 77; name = "talk" }

        // Reading back uses the same deserializer, so type 8 must again yield LockedMission and
        // type 77 a plain Mission.
        val back: List<Mission> = gson.fromJson(gson.toJson(listOf<Mission>(locked, plain)), object : TypeToken<List<Mission>>() {}.type)

        assertEquals("NEW_PAY", (back[0] as LockedMission).dialogType)
        assertEquals("talk", back[1].name)
        assertSame(Mission::class.java, back[1].javaClass)
    }
}
