/*
 * Shows the start screen from activity_main and opens the InGame activity when the play button is
 * tapped, with nothing extra passed in the intent.
 */
package com.mivelor.musicque;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
    //buttons
    Button BP;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //play button opens the game
        BP = findViewById(R.id.btnPlay);
        BP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap starts another InGame on top of this activity, which is not finished
                // and so stays beneath it in the back stack.
                Intent I = new Intent(MainActivity.this,InGame.class);
                startActivity(I);
            }
        });
    }
}
