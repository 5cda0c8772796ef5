/*
 * Drives the course fragment's callback actions directly and then reads back the view model, the
 * episode store and the web-app local storage. Each test builds a fresh fragment through
 * fragment(), which first stores the COURSE JSON under course 5, episode 9, the same pair the
 * fragment's arguments name. Most actions are built with the fragment and run synchronously by
 * invoke(). The page switch is the exception: it lands later, so that test polls the view model's
 * state.
 */
package com.vallenix.android.encyclopedia.episode.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.vallenix.android.encyclopedia.episode.task.PediaExperimentTask;
import com.vallenix.android.encyclopedia.episode.task.PediaQuestionTask;
import com.vallenix.android.encyclopedia.episode.viewmodel.PediaCoursePage;
import com.vallenix.android.encyclopedia.model.PediaCourseArgs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.EncyclopediaStore;
import unnamed.ObserveStateKt;
import unnamed.ZStorage;

/** The course episode's callbacks: a played web app is marked finished and the course saved; page switches; steps after the experiment. */
@RunWith(RobolectricTestRunner.class)
public class PediaCourseCallbacksTest {
    /**
     * One chapter with two web apps, ids 11 and 12, both unfinished. Tests address them by index 0
     * and 1 in this order. The skip test compares the stored text with this exact string, so any
     * edit here changes what counts as unchanged.
     */
    private static final String COURSE =
            "{\"chapters\":[{\"contents\":[{\"webApp\":{\"id\":11,\"finished\":false}},{\"webApp\":{\"id\":12,\"finished\":false}}]}]}";

    private PediaCourseFragmentNew fragment() {
        // The store entry is written before the fragment exists, keyed by the same 5 and 9 that
        // PediaCourseArgs carries below.
        EncyclopediaStore.saveEpisode(5, 9, COURSE);
        PediaCourseFragmentNew fragment = new PediaCourseFragmentNew();
        Bundle arguments = new Bundle();
        arguments.putSerializable(PediaCourseFragmentNew.ARG_COURSE_ARGS, new PediaCourseArgs(5, 9));
        fragment.setArguments(arguments);
        return fragment;
    }

    @Test
    public void playedWebAppIsMarkedFinishedAndTheCourseSavedForTheEpisodeAndItsWebPages() {
        PediaCourseFragmentNew fragment = fragment();
        // Index 1 picks the second web app, id 12, so only that entry should flip.
        new PlayFinishedNoExperimentAction(fragment, 1).invoke();

        assertTrue(fragment.getViewModel().getWebApps().get(1).getFinished());
        assertFalse(fragment.getViewModel().getWebApps().get(0).getFinished());
        String saved = EncyclopediaStore.getEpisode(5, 9);
        // These checks match serialized text, so the saved JSON must keep id before finished with
        // no spaces. The saved string is the failure message, which shows what was actually
        // written.
        assertTrue(saved, saved.contains("\"id\":12,\"finished\":true"));
        assertTrue(saved, saved.contains("\"id\":11,\"finished\":false"));
        // The same JSON must also sit in web-app local storage under a key built from 5 and 9 plus
        // a trailing 0. The empty default makes a missing entry fail the equality.
        assertEquals(saved, ZStorage.getStorage("webapp_local_storage", null)
                .get("encyclopedia_trialPage_getCourseInfo_5_9_0", ""));
    }

    @Test
    public void withTheExperimentSkippedNothingIsMarked() {
        PediaCourseFragmentNew fragment = fragment();
        // The skip flag is set before either action runs, so both see it.
        fragment.getViewModel().setSkipExperiment(true);
        new PlayFinishedNoExperimentAction(fragment, 0).invoke();
        new PediaCourseFragmentNewInit27(fragment, 0).invoke();
        assertFalse(fragment.getViewModel().getWebApps().get(0).getFinished());
        // An unchanged stored episode shows that no save took place.
        assertEquals(COURSE, EncyclopediaStore.getEpisode(5, 9));
    }

    @Test
    public void mindMapNodeOpensTheMindMapPage() throws InterruptedException {
        PediaCourseFragmentNew fragment = fragment();
        new MindMapEnterAction(fragment, 1).invoke();
        assertEquals(1, fragment.getNodeIndex());
        // MvRx applies setState on its own background thread: wait for it
        long end = System.currentTimeMillis() + 60000;
        // Polls every 10 ms for at most 60 s. The loop ends on a match or on timeout, and the
        // assertion after it reports a timeout.
        while (ObserveStateKt.observeState(fragment.getViewModel(), state -> state.getPage()) != PediaCoursePage.MINDMAP
                && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        assertEquals(PediaCoursePage.MINDMAP, ObserveStateKt.observeState(fragment.getViewModel(), state -> state.getPage()));
    }

    @Test
    public void stepsAfterTheExperimentRunAgainOneFewerWhenItIsSkipped() {
        PediaCourseFragmentNew fragment = fragment();
        List<Object> after = Arrays.asList(new PediaQuestionTask(false), new PediaQuestionTask(true));
        // Pages become question, experiment, then the two questions in after.
        fragment.getPages().addAll(Arrays.asList(new PediaQuestionTask(false), new PediaExperimentTask()));
        fragment.getPages().addAll(after);

        // The pending pages must be exactly those following the experiment, the two questions of
        // after.
        new RefreshAfterExperimentAction(fragment).invoke();
        assertEquals(after, new ArrayList<>(fragment.getPendingPages()));

        fragment.getViewModel().setSkipExperiment(true);
        new PediaCourseFragmentNewInit26(fragment).invoke();
        // When skipped, one fewer runs: subList(1, 2) leaves only the PediaQuestionTask(true)
        // instance.
        assertEquals(after.subList(1, 2), new ArrayList<>(fragment.getPendingPages()));
    }
}
