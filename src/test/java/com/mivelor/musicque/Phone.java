package com.mivelor.musicque;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: this example is the phone, with Robolectric as the Android host. It launches MainActivity,
 * then reads a line at a time from standard input: the id name of a view to tap (btnPlay, ibt_c1, ibt_c2,
 * ibt_c3, btnplayagain, btnmainmenu), back, pause or resume. After each it prints the screen, its texts,
 * a new toast and the song playing. Not a test: the README's start command runs it through JUnitCore.
 */
@RunWith(RobolectricTestRunner.class)
public class Phone {
    //the activity stack, top first
    final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    //every media player the app made
    final List<MediaPlayer> players = new ArrayList<>();
    /**
     * Number of toasts already printed. show() prints only a newer one.
     */
    int toasts;

    @Test
    public void run() throws Exception {
        //the device's part: it knows each song (three minutes long) and its players
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(180000, 0));
        // Records every player so show() can find the playing one, whichever activity made it.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        show();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // Stops at the end of input, or once the last activity has finished.
        for (String line; (line = in.readLine()) != null && !stack.isEmpty(); ) {
            line = line.trim();
            Activity top = stack.peek().get();
            try {
                if (line.equals("back")) {
                    top.onBackPressed();
                } else if (line.equals("pause")) {
                    stack.peek().pause();
                } else if (line.equals("resume")) {
                    stack.peek().resume();
                } else {
                    // getIdentifier gives 0 for an unknown name. A known id can still be missing
                    // from this screen, so the view is checked for null too.
                    int id = top.getResources().getIdentifier(line, "id", top.getPackageName());
                    View view = id == 0 ? null : top.findViewById(id);
                    if (view == null) {
                        System.out.println("no view '" + line + "' on " + top.getClass().getSimpleName());
                        continue;
                    }
                    view.performClick();
                }
                // Runs after every command so new activities open and finished ones close before
                // the screen is printed.
                follow();
            } catch (RuntimeException e) {
                // A failing command is reported and the loop goes on. A ClassNotFoundException
                // from follow is not caught here and ends the run.
                System.out.println("can't do '" + line + "': " + e);
            }
            show();
        }
    }

    void launch(Intent intent) throws ClassNotFoundException {
        // Needs an explicit intent. An intent without a component throws here.
        Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        stack.push(Robolectric.buildActivity(activity, intent).setup());
    }

    //opens each started activity over the current one, and drops finished ones, as Android does
    void follow() throws ClassNotFoundException {
        // Pending main-thread work runs first, so starts and finishes it causes are seen below.
        shadowOf(Looper.getMainLooper()).idle();
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            // The covered activity is paused, as Android does when another opens over it.
            stack.peek().pause();
            launch(next);
        }
        // Finished activities are popped from the top, and each newly exposed one is resumed. An
        // empty stack ends run.
        while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
            stack.pop().destroy();
            if (!stack.isEmpty()) {
                stack.peek().resume();
            }
        }
    }

    void show() {
        if (stack.isEmpty()) {
            System.out.println("(the app is closed)");
            return;
        }
        Activity top = stack.peek().get();
        StringBuilder screen = new StringBuilder("== " + top.getClass().getSimpleName() + " ==");
        texts(top.getWindow().getDecorView(), screen);
        System.out.println(screen);
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        String song = "nothing";
        // If several players are playing, the one created last is shown.
        for (MediaPlayer player : players) {
            if (player.isPlaying()) {
                song = top.getResources().getResourceEntryName(shadowOf(player).getSourceResId());
            }
        }
        System.out.println("playing: " + song);
    }

    static void texts(View view, StringBuilder screen) {
        // Only shown, non-empty TextViews are printed. Buttons are TextViews, so their labels
        // appear too.
        if (view instanceof TextView && view.isShown() && ((TextView)view).length() > 0) {
            screen.append(" [").append(((TextView)view).getText()).append(']');
        } else if (view instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup)view).getChildCount(); k++) {
                texts(((ViewGroup)view).getChildAt(k), screen);
            }
        }
    }
}
