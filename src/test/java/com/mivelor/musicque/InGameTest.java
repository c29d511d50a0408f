/*
 * Robolectric tests that drive InGame through its three answer buttons and check the score text,
 * toasts, media playback, the saved score and the activities it starts. A shared setup gives every
 * song source a one-minute length, builds and resumes the activity, and keeps its controller for
 * pause and resume. The helper answer picks the right or a wrong slot from ANSWER for the current
 * song. The tests read and set InGame's fields such as num, rannum, songs and correct directly, so
 * those fields must stay visible within the package.
 */
package com.mivelor.musicque;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InGameTest {
    //the slot (1 to 3) where textchanger puts each song's title
    static final int[] ANSWER = {1,1,1,2,3,2,3,1,2,3,1,2,3,3,2,1,2,2,3,3,1};
    /**
     * Button ids in slot order, so slot s is BUTTONS[s - 1].
     */
    static final int[] BUTTONS = {R.id.ibt_c1, R.id.ibt_c2, R.id.ibt_c3};

    ActivityController<InGame> controller;
    InGame game;

    @Before
    public void openGame() {
        //the device knows the songs: a minute each
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // setup() runs create, start and resume, so each test begins with a game that is already
        // showing and resumed.
        controller = Robolectric.buildActivity(InGame.class).setup();
        game = controller.get();
    }

    static String text(android.app.Activity activity, int id) {
        return ((TextView)activity.findViewById(id)).getText().toString();
    }

    void answer(boolean right) {
        // A wrong slot is the next one round: for ANSWER 3 it gives 3 % 3 + 1 = 1, and for ANSWER
        // 1 it gives 2, so it never equals the right slot.
        int slot = right ? ANSWER[game.num] : ANSWER[game.num] % 3 + 1;
        game.findViewById(BUTTONS[slot - 1]).performClick();
    }

    @Test
    public void openingPlaysTheFirstShuffledSongWithItsTitles() {
        // Once sorted, the shuffle must be exactly 0 to 20 with one of each, which rules out
        // duplicates and gaps; the clone leaves the game's own order as it was.
        int[] order = game.rannum.clone();
        Arrays.sort(order);
        assertEquals(21, order.length);
        for (int k = 0; k < 21; k++) {
            assertEquals(k, order[k]);
        }
        assertEquals(game.rannum[0], game.num);
        assertTrue(game.MP.isPlaying());
        assertEquals(game.songs[game.num], shadowOf(game.MP).getSourceResId());
        for (int id : new int[]{R.id.txtC1, R.id.txtC2, R.id.txtC3}) {
            assertFalse(text(game, id).isEmpty());
        }
        assertEquals("SCORE: 0", text(game, R.id.txtscoreview));
        assertTrue(game.mAdView.isShown());
    }

    @Test
    public void rightAnswerScoresAndPlaysTheNextSongWrongOneDoesNotScore() {
        MediaPlayer first = game.MP;
        int firstSong = game.num;
        answer(true);
        assertEquals("Correct", ShadowToast.getTextOfLatestToast());
        assertEquals("SCORE: 1", text(game, R.id.txtscoreview));
        assertFalse(first.isPlaying());
        assertNotEquals(firstSong, game.num);
        assertTrue(game.MP.isPlaying());
        assertEquals(game.songs[game.num], shadowOf(game.MP).getSourceResId());

        answer(false);
        assertEquals("Wrong", ShadowToast.getTextOfLatestToast());
        assertEquals("SCORE: 1", text(game, R.id.txtscoreview));
        // After two answers the third shuffled song is current, so a wrong answer still moves the
        // game on.
        assertEquals(game.rannum[2], game.num);
    }

    @Test
    public void tenthAnswerSavesTheScoreAndOpensTheScoreboard() {
        for (int k = 0; k < 10; k++) {
            // Seven right answers and then three wrong ones; no activity may start before the
            // tenth answer, and after it the saved score must be 7.
            answer(k < 7);
            if (k < 9) {
                assertNull(shadowOf(game).getNextStartedActivity());
            }
        }
        assertEquals(7, game.getSharedPreferences("PREFS", 0).getInt("lastscore", -1));
        Intent next = shadowOf(game).getNextStartedActivity();
        assertEquals(Scoreboard.class.getName(), next.getComponent().getClassName());
        // Building the scoreboard from the intent the game started checks that it reads back the
        // same saved score.
        Scoreboard board = Robolectric.buildActivity(Scoreboard.class, next).setup().get();
        assertEquals("SCORE: 7", text(board, R.id.txtscore));
    }

    @Test
    public void backOpensTheMainMenu() {
        game.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void songPausesWithTheGameAndStartsAgainAfterResumeOrItsEnd() {
        controller.pause();
        assertFalse(game.MP.isPlaying());
        controller.resume();
        assertTrue(game.MP.isPlaying());

        // Idling past the 60-second length set in openGame runs the song to its end; that
        // something still plays afterwards shows playback starts again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(game.MP.isPlaying());
    }

    @Test
    public void eachSongIsScoredOnlyInTheSlotThatShowsItsTitle() {
        for (int song = 0; song < 21; song++) {
            for (int slot = 1; slot <= 3; slot++) {
                // Sets the song directly and zeroes the other counters before each of the 63
                // clicks, so every song and slot pair is judged from the same start; the score
                // must rise exactly when the slot matches ANSWER.
                game.num = song;
                game.i = 0;
                game.round = 0;
                int before = game.correct;
                game.findViewById(BUTTONS[slot - 1]).performClick();
                assertEquals("song " + song + " slot " + slot, slot == ANSWER[song], game.correct > before);
            }
        }
    }
}
