/*
 * Robolectric tests for the two menu screens that tap each button and read the class name of the
 * activity it started. The scoreboard is built with no saved score, so it must show the default 0.
 */
package com.mivelor.musicque;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    static String opened(Activity activity, int button) {
        activity.findViewById(button).performClick();
        // Reads the intent the click started; if the click started nothing this is null, and the
        // test fails with an exception rather than an assertion.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void playOpensTheGame() {
        Activity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(InGame.class.getName(), opened(menu, R.id.btnPlay));
    }

    @Test
    public void scoreboardShowsZeroWithoutSavedScoreAndOpensGameOrMenu() {
        Activity board = Robolectric.buildActivity(Scoreboard.class).setup().get();
        assertEquals("SCORE: 0", InGameTest.text(board, R.id.txtscore));
        assertEquals(InGame.class.getName(), opened(board, R.id.btnplayagain));
        assertEquals(MainActivity.class.getName(), opened(board, R.id.btnmainmenu));
    }
}
