/*
 * Stores learning flags and counters as key/value entries in named preference tables looked up
 * through PrefRegistry, reached through one lazily created shared instance. Most entries live in
 * the learning table. The audio-not-found flags use a separate audio table, and clearAll empties a
 * cache table. The user id comes from the account service, not from storage.
 */
package unnamed;

import android.content.SharedPreferences;

import com.zebra.service.account.AccountServiceApi;

import java.util.ArrayList;

public final class LearningPreferences extends BasePrefStore implements LearningPrefStore {
    public static volatile LearningPreferences instance;

    /**
     * The table is looked up on every call, not cached, so each method sees whatever
     * PrefRegistry.current() returns at that moment.
     */
    public static DataTable getPrefs() {
        return PrefRegistry.current().getPrefTable(PrefRegistry.LearningTable.INSTANCE_STR);
    }

    public static LearningPreferences getInstance() {
        // Double-checked locking: the volatile field lets the unlocked first read see a fully
        // built instance, and the second read under the lock stops two threads from each creating
        // one.
        LearningPreferences learningPreferences = instance;
        if (learningPreferences == null) {
            synchronized (LearningPreferences.class) {
                learningPreferences = instance;
                if (learningPreferences == null) {
                    learningPreferences = new LearningPreferences();
                    instance = learningPreferences;
                }
            }
        }
        return learningPreferences;
    }

    @Override // unnamed.LearningPrefStore
    public boolean isReadTipShown() {
        DataTable prefs = getPrefs();
        return TableStore.getBoolean(prefs, "read_tip_shown", false);
    }

    @Override // unnamed.LearningPrefStore
    public boolean isAudioNotFound(String url) {
        if (url == null) {
            return false;
        }
        DataTable prefTable = PrefRegistry.current().getPrefTable(PrefRegistry.AudioTable.INSTANCE_STR);

        // The key uses the url's hashCode, so two urls with equal hash codes share one flag; for
        // example, "a" has hash 97 and maps to audio_not_found_97.
        return TableStore.getBoolean(prefTable, "audio_not_found_" + url.hashCode(), false);
    }

    @Override // unnamed.LearningPrefStore
    public void markAudioNotFound(String url) {
        if (url == null) {
            return;
        }
        DataTable prefTable = PrefRegistry.current().getPrefTable(PrefRegistry.AudioTable.INSTANCE_STR);

        TableStore.putBoolean(prefTable, "audio_not_found_" + url.hashCode(), true);
    }


    @Override // unnamed.LearningPrefStore
    public void clearAll() {
        // Only the cache table is emptied; the learning and audio tables keep their entries.
        DataTable prefTable = PrefRegistry.current().getPrefTable(PrefRegistry.CacheTable.INSTANCE_STR);


        prefTable.beginEdit();
        SharedPreferences.Editor editor = prefTable.editor;
        // The editor belongs to the table, so the table itself drops the pending entries.
        prefTable.clearEntries();
        // commit writes synchronously, after the entries were cleared on the same editor.
        editor.commit();
    }

    @Override // unnamed.LearningPrefStore
    public int getId() {



        return AccountServiceApi.INSTANCE.getUserLogic().getUserId();
    }

    @Override // unnamed.LearningPrefStore
    public void markReadTipShown() {
        DataTable prefTable = getPrefs();
        TableStore.putBoolean(prefTable, "read_tip_shown", true);
    }

    @Override // unnamed.LearningPrefStore
    public void setTrialUsedTimes(int i) {
        DataTable pretTable = getPrefs();
        TableStore.putInt(pretTable, "trial_used_times", i);
    }

    @Override // unnamed.LearningPrefStore
    public void clearPicbookCache() {
        ArrayList<String> allKeys = getPrefs().keys();
        if (CollectionUtils.isEmpty(allKeys)) {
            return;
        }

        for (String key : allKeys) {
            // Picbook entries are stored under these key prefixes.
            if (key.startsWith("picbook_") || key.startsWith("new_picbook_")) {
                // Each matching key is removed with its own write, and the table is fetched again
                // each time.
                TableStore.remove(getPrefs(), key);
            }
        }
    }


}
