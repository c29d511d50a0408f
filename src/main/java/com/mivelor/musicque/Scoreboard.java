/*
 * Shows the score saved under "lastscore" in the private "PREFS" preferences and offers two ways
 * on: play again starts InGame, and main menu starts MainActivity. It only reads the score;
 * writing it is left to the game, and InGameTest checks that hand-off after the tenth answer.
 */
package com.mivelor.musicque;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class Scoreboard extends AppCompatActivity {
    //buttons
    Button B1,B2;

    //text views
    TextView TV1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scoreboard);

        //last score, saved by InGame's scoreb
        SharedPreferences sharedPreferences = getSharedPreferences("PREFS", MODE_PRIVATE);
        TV1 = findViewById(R.id.txtscore);
        // Falls back to 0 when no score was ever saved, so a first visit reads "SCORE: 0"; the
        // file and key names must match what the game writes, or the board always shows 0.
        TV1.setText("SCORE: " + sharedPreferences.getInt("lastscore", 0));

        //buttons
        B1 = findViewById(R.id.btnplayagain);
        B1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent I = new Intent(Scoreboard.this,InGame.class);
                startActivity(I);
            }
        });

        B2 = findViewById(R.id.btnmainmenu);
        B2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a new MainActivity instead of returning to an earlier one, since no
                // intent flags are set and this activity is not finished.
                Intent I = new Intent(Scoreboard.this,MainActivity.class);
                startActivity(I);
            }
        });
    }
}
