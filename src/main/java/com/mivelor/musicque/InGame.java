/*
 * Runs one guessing game over a fixed list of songs. onCreate shuffles an index order, plays the
 * first song and connects three image buttons to per-song answer checks. playRandomSong takes the
 * next shuffled index into num, builds a MediaPlayer for songs[num], fills the three choice texts
 * through textchanger and starts playback. Each button check sends num to correctans or wrongans,
 * which count the round and either load the next song through newsong or, on the tenth answer,
 * store the score and open Scoreboard. The player field MP is shared with the lifecycle callbacks,
 * which pause, restart and release it.
 */
package com.mivelor.musicque;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Random;

public class InGame extends AppCompatActivity {
    //ad
    public AdView mAdView;

    //media player
    MediaPlayer MP;
    //set on every new player, so each song starts again when it ends
    MediaPlayer.OnCompletionListener restart;

    //buttons
    ImageButton IB1,IB2,IB3;

    //text views
    TextView TV1,TV2,TV3,TV4;

    //int for random
    int[] rannum = new int[]{0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20}; //one index per entry in songs
    /**
     * Index into songs for the song now playing. textchanger and all three button checks switch on
     * it, so nextSong must set it before either of them runs.
     */
    int num;
    /**
     * Next read position in rannum, starting at 0 and advancing once per song. At most 10 of the
     * 21 slots are read in a game: the first song, then nine replacements before the tenth answer
     * ends the game.
     */
    int i;

    // list of audio files
    int[] songs = new int[]{R.raw.blindinglights,R.raw.dancemonkey,R.raw.positions,R.raw.best_part,R.raw.badguy,R.raw.bettertogether,R.raw.ificanthaveyou,R.raw.oldtownroad,R.raw.talk,R.raw.whenthepartyover,R.raw.be_careful,R.raw.better_now,R.raw.bodak_yellow,R.raw.death_bed,R.raw.havana,R.raw.high_horse,R.raw.if_you_know_you_know,R.raw.love_lies,R.raw.my_feelings,R.raw.never_be_the_same,R.raw.wap};

    //score
    public int correct = 0;
    /**
     * Number of answers given so far, right or wrong; it alone decides when the game ends, at 10.
     */
    int round = 0;
    /**
     * Shared by both feedback toasts.
     */
    int duration = Toast.LENGTH_SHORT;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before any findViewById call below, or those lookups find no
        // views.
        setContentView(R.layout.activity_in_game);

        //set to fullscreen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //ad onstart
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Banner view from activity_in_game, loaded with a default request.
        mAdView = findViewById(R.id.aadView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //random generator
        Random rand = new Random();
        //shuffle the song order: swap each index with a random one

            for (int j = 0; j < rannum.length; j++) {
                // Each position j is swapped with a position anywhere in the array, so values only
                // move and never repeat. rannum stays a permutation of 0..20, and no song comes up
                // twice in one game. Example: j=0 and randomIndexToSwap=5 leave rannum[0]=5 and
                // rannum[5]=0.
                int randomIndexToSwap = rand.nextInt(rannum.length);
                int temp = rannum[randomIndexToSwap];
                rannum[randomIndexToSwap] = rannum[j];
                rannum[j] = temp;
            }

        // Runs before restart is assigned further down, so here the first player is given a null
        // completion listener and only gets the real one at the end of onCreate.
        playRandomSong();

        //text views
        TV4 = findViewById(R.id.txtscoreview);

        //scoreview
        TV4.setText("SCORE: " + correct);

        //buttons
        IB1 = findViewById(R.id.ibt_c1);
        // Each button only forwards to its own check method; whether the press counts as right is
        // decided there from num.
        IB1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                button1check();
            }
        });

        IB2 = findViewById(R.id.ibt_c2);
        IB2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                button2check();
            }
        });

        IB3 = findViewById(R.id.ibt_c3);
        IB3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                button3check();
            }
        });

        //when completed
        restart = new MediaPlayer.OnCompletionListener(){
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Starts the current player again when its track ends, so the song keeps playing
                // until an answer is given.
                onResume();
            }
        };
        // Needed because restart did not exist yet when playRandomSong created the first player;
        // every later player gets it inside playRandomSong.
        MP.setOnCompletionListener(restart);
    }

    @Override
    public void onBackPressed(){
        // super.onBackPressed is not called, so back does not finish this activity through the
        // default path. MainActivity is opened on top, and onPause pauses MP once this screen is
        // covered.
        Intent I = new Intent(this,MainActivity.class);
        startActivity(I);
    }

    @Override
    protected void onPause(){
        super.onPause();

        if(MP != null){
            // Pausing keeps the playback position, so a later onResume continues from the same
            // point.
            MP.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // After a pause this continues from the paused position. When restart calls it after a
        // track has completed, start plays the track again from the beginning.
        MP.start();
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();

        // Frees only the current player; players from earlier songs were already released in
        // newsong.
        MP.release();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Calls onResume directly so playback starts again once the saved state has been restored.
        onResume();
    }

    public void playRandomSong(){
        //select a random song and play it
        nextSong();
        // MediaPlayer.create returns a player that is already prepared, so play can start it
        // without a separate prepare step.
        MP = MediaPlayer.create(this, songs[num]);
        // A completion listener belongs to a single MediaPlayer, so it is attached again to each
        // new one. On the first call from onCreate, restart is still null.
        MP.setOnCompletionListener(restart);
        // The choice texts are set from num before playback begins.
        textchanger();

        play();
    }

    public void nextSong(){
        //take the next index from the shuffled order
        num = rannum[i];
        i++;
    }

    public void play(){
        // simply starts playing
        MP.start();
    }

    /**
     * The current player is stopped, reset and released before playRandomSong replaces MP with a
     * new player for the next song.
     */
    public void newsong() {
            // The old player must be released before playRandomSong overwrites MP. Without that,
            // each round would leave an unreleased player behind.
            MP.stop();
            MP.reset();
            MP.release();
            playRandomSong();
    }

    public void textchanger(){
        //sets the three answer choices for the current song
        switch(num){
            // Each case writes one correct title and two decoys, and the slot of the correct title
            // varies. That slot must match the button checks. Example: num 5 (bettertogether) puts
            // Better Together in TV2, and button2check answers correctans for 5. The three views
            // are looked up again on every call, always by the same three IDs.
            case 0:
                TV1 = findViewById(R.id.txtC1);
                TV2 = findViewById(R.id.txtC2);
                TV3 = findViewById(R.id.txtC3);
                TV1.setText("Blinding Lights");
                TV2.setText("Blinding Sights");
                TV3.setText("Blinking Lights");
                break;
            case 1:
                TV1 = findViewById(R.id.txtC1);
                TV2 = findViewById(R.id.txtC2);
                TV3 = findViewById(R.id.txtC3);
                TV1.setText("Dance Monkey");
                TV2.setText("Dance Mummy");
                TV3.setText("Dynamite");
                break;
            case 2:
                TV1 = findViewById(R.id.txtC1);
                TV2 = findViewById(R.id.txtC2);
                TV3 = findViewById(R.id.txtC3);
                TV1.setText("Positions");
                TV2.setText("Grow Old with You");
                TV3.setText("No Matter What");
                break;
            case 3:
                TV1 = findViewById(R.id.txtC1);
                TV2 = findViewById(R.id.txtC2);
                TV3 = findViewById(R.id.txtC3);
                TV1.setText("No Matter What");
                TV2.setText("Best Part");
                TV3.setText("Positions");
                break;
            case 4:
                TV1 = findViewById(R.id.txtC1);
                TV2 = findViewById(R.id.txtC2);
                TV3 = findViewById(R.id.txtC3);
                TV1.setText("Monsters");
                TV2.setText("Better Together");
                TV3.setText("Bad Guy");
                break;
            case 5:
                TV1 = findViewById(R.id.txtC1);
                TV2 = findViewById(R.id.txtC2);
                TV3 = findViewById(R.id.txtC3);
                TV1.setText("Talk");
                TV2.setText("Better Together");
                TV3.setText("Positions");
                break;
            case 6:
                TV1 = findViewById(R.id.txtC1);
                TV2 = findViewById(R.id.txtC2);
                TV3 = findViewById(R.id.txtC3);
                TV1.setText("Old Town Road");
                TV2.setText("Best Part");
                TV3.setText("If I Can't Have You");
                break;
            case 7:
                TV1 = findViewById(R.id.txtC1);
                TV2 = findViewById(R.id.txtC2);
                TV3 = findViewById(R.id.txtC3);
                TV1.setText("Old Town Road");
                TV2.setText("Old Me");
                TV3.setText("No Matter What");
                break;
            case 8:
                TV1 = findViewById(R.id.txtC1);
                TV2 = findViewById(R.id.txtC2);
                TV3 = findViewById(R.id.txtC3);
                TV1.setText("No Matter What");
                TV2.setText("Talk");
                TV3.setText("Positions");
                break;
            case 9:
                TV1 = findViewById(R.id.txtC1);
                TV2 = findViewById(R.id.txtC2);
                TV3 = findViewById(R.id.txtC3);
                TV1.setText("Toosie Slide");
                TV2.setText("Party Rock");
                TV3.setText("When The Party's Over");
                break;
            case 10:
                TV1 = findViewById(R.id.txtC1);
                TV2 = findViewById(R.id.txtC2);
                TV3 = findViewById(R.id.txtC3);
                TV1.setText("Be Careful");
                TV2.setText("Careless");
                TV3.setText("Bad Things");
                break;
            case 11:
                TV1 = findViewById(R.id.txtC1);
                TV2 = findViewById(R.id.txtC2);
                TV3 = findViewById(R.id.txtC3);
                TV1.setText("Better Together");
                TV2.setText("Better Now");
                TV3.setText("Set it all free");
                break;
            case 12:
                TV1 = findViewById(R.id.txtC1);
                TV2 = findViewById(R.id.txtC2);
                TV3 = findViewById(R.id.txtC3);
                TV1.setText("WAP");
                TV2.setText("M to the B");
                TV3.setText("Bodak Yellow");
                break;
            case 13:
                TV1 = findViewById(R.id.txtC1);
                TV2 = findViewById(R.id.txtC2);
                TV3 = findViewById(R.id.txtC3);
                TV1.setText("Bodak Yellow");
                TV2.setText("Mad");
                TV3.setText("Death Bed");
                break;
            case 14:
                TV1 = findViewById(R.id.txtC1);
                TV2 = findViewById(R.id.txtC2);
                TV3 = findViewById(R.id.txtC3);
                TV1.setText("Be Careful");
                TV2.setText("Havana");
                TV3.setText("Bad Things");
                break;
            case 15:
                TV1 = findViewById(R.id.txtC1);
                TV2 = findViewById(R.id.txtC2);
                TV3 = findViewById(R.id.txtC3);
                TV1.setText("High Horse");
                TV2.setText("So Good");
                TV3.setText("Bad Day");
                break;
            case 16:
                TV1 = findViewById(R.id.txtC1);
                TV2 = findViewById(R.id.txtC2);
                TV3 = findViewById(R.id.txtC3);
                TV1.setText("WhatWould Meek Do");
                TV2.setText("If you Know U Know");
                TV3.setText("Santeria");
                break;
            case 17:
                TV1 = findViewById(R.id.txtC1);
                TV2 = findViewById(R.id.txtC2);
                TV3 = findViewById(R.id.txtC3);
                TV1.setText("I Know Better");
                TV2.setText("Love Lies");
                TV3.setText("Cross Road");
                break;
            case 18:
                TV1 = findViewById(R.id.txtC1);
                TV2 = findViewById(R.id.txtC2);
                TV3 = findViewById(R.id.txtC3);
                TV1.setText("Hotline Bling");
                TV2.setText("Kiki do you Love me");
                TV3.setText("In My Feelings");
                break;
            case 19:
                TV1 = findViewById(R.id.txtC1);
                TV2 = findViewById(R.id.txtC2);
                TV3 = findViewById(R.id.txtC3);
                TV1.setText("Shameless");
                TV2.setText("Cry For Me");
                TV3.setText("Never Be The Same");
                break;
            case 20:
                TV1 = findViewById(R.id.txtC1);
                TV2 = findViewById(R.id.txtC2);
                TV3 = findViewById(R.id.txtC3);
                TV1.setText("WAP");
                TV2.setText("Boom Bam");
                TV3.setText("Trap Queen");
                break;
        }
    }

    public void button1check(){
        // TV1 holds the title for nums 0, 1, 2, 7, 10, 15 and 20. Across the three check methods,
        // each num from 0 to 20 has exactly one correctans. A num outside 0..20 would match no
        // case, and the press would do nothing.
        switch(num){
            case 0:
                correctans();
                break;
            case 1:
                correctans();
                break;
            case 2:
                correctans();
                break;
            case 3:
                wrongans();
                break;
            case 4:
                wrongans();
                break;
            case 5:
                wrongans();
                break;
            case 6:
                wrongans();
                break;
            case 7:
                correctans();
                break;
            case 8:
                wrongans();
                break;
            case 9:
                wrongans();
                break;
            case 10:
                correctans();
                break;
            case 11:
                wrongans();
                break;
            case 12:
                wrongans();
                break;
            case 13:
                wrongans();
                break;
            case 14:
                wrongans();
                break;
            case 15:
                correctans();
                break;
            case 16:
                wrongans();
                break;
            case 17:
                wrongans();
                break;
            case 18:
                wrongans();
                break;
            case 19:
                wrongans();
                break;
            case 20:
                correctans();
                break;
        }
    }

    public void button2check(){
        // TV2 holds the title for nums 3, 5, 8, 11, 14, 16 and 17; every other num counts as wrong
        // here.
        switch(num){
            case 0:
                wrongans();
                break;
            case 1:
                wrongans();
                break;
            case 2:
                wrongans();
                break;
            case 3:
                correctans();
                break;
            case 4:
                wrongans();
                break;
            case 5:
                correctans();
                break;
            case 6:
                wrongans();
                break;
            case 7:
                wrongans();
                break;
            case 8:
                correctans();
                break;
            case 9:
                wrongans();
                break;
            case 10:
                wrongans();
                break;
            case 11:
                correctans();
                break;
            case 12:
                wrongans();
                break;
            case 13:
                wrongans();
                break;
            case 14:
                correctans();
                break;
            case 15:
                wrongans();
                break;
            case 16:
                correctans();
                break;
            case 17:
                correctans();
                break;
            case 18:
                wrongans();
                break;
            case 19:
                wrongans();
                break;
            case 20:
                wrongans();
                break;
        }
    }


    /**
     * Slot 3 (TV3) holds the answer for nums 4, 6, 9, 12, 13, 18 and 19.
     */
    public void button3check(){
        // Adding a song means adding a case here, in the other two checks and in textchanger, plus
        // a matching entry in songs and in rannum.
        switch(num){
            case 0:
                wrongans();
                break;
            case 1:
                wrongans();
                break;
            case 2:
                wrongans();
                break;
            case 3:
                wrongans();
                break;
            case 4:
                correctans();
                break;
            case 5:
                wrongans();
                break;
            case 6:
                correctans();
                break;
            case 7:
                wrongans();
                break;
            case 8:
                wrongans();
                break;
            case 9:
                correctans();
                break;
            case 10:
                wrongans();
                break;
            case 11:
                wrongans();
                break;
            case 12:
                correctans();
                break;
            case 13:
                correctans();
                break;
            case 14:
                wrongans();
                break;
            case 15:
                wrongans();
                break;
            case 16:
                wrongans();
                break;
            case 17:
                wrongans();
                break;
            case 18:
                correctans();
                break;
            case 19:
                correctans();
                break;
            case 20:
                wrongans();
                break;
        }
    }

    /**
     * Score and round move together here, but only round decides the end. Example: after nine
     * answers round is 9, the tenth press makes it 10, and scoreb runs instead of newsong, so no
     * eleventh song is loaded.
     */
    public void correctans() {
        Toast toast;
        String text = "Correct";

        toast = Toast.makeText(getApplicationContext(), text, duration);
        toast.show();
        correct++;

        // The score label is set only in onCreate and here, so it is refreshed after each correct
        // answer.
        TV4.setText("SCORE: " + correct);
        round++;
        if(round==10){
            scoreb();
        }else {
            newsong();
        }
    }

    /**
     * Same flow as correctans, minus the score increase and the label refresh.
     */
    public void wrongans() {
        Toast toast;
        String text = "Wrong";

        toast = Toast.makeText(getApplicationContext(), text, duration);
        toast.show();
        round++;
        if(round==10){
            scoreb();
        }else {
            newsong();
        }
    }

    public void scoreb(){
        // The score is stored under lastscore in the private PREFS file. apply updates the
        // in-memory preferences at once and writes them to disk in the background.
        SharedPreferences sharedPreferences = getSharedPreferences("PREFS", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("lastscore", correct);
        editor.apply();

        // Scoreboard is opened without finishing this activity or stopping MP here; onPause pauses
        // the player once the new screen covers this one.
        Intent Scorepage = new Intent(this,Scoreboard.class);
        startActivity(Scorepage);
    }
}
