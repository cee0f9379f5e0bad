/*
 * Wires the four start-screen buttons. The three level buttons go through startLevel, which gives
 * each one its own listener that launches Guess with that level number. The High Scores button
 * opens HighActivity with no extras. The activity keeps no state of its own, and every click
 * builds a fresh Intent.
 */
package com.minobex.guess;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * Start screen. Each level button opens Guess with the int extra "result" (1 easy, 2 medium,
 * 3 hard); High Scores opens HighActivity.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they find nothing.
        setContentView(R.layout.activity_main);

        startLevel(findViewById(R.id.btnEasy), 1);
        startLevel(findViewById(R.id.btnMedium), 2);
        startLevel(findViewById(R.id.btnHard), 3);

        Button btnHigh = findViewById(R.id.btnHigh);
        btnHigh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, HighActivity.class));
            }
        });
    }

    /**
     * The listener captures result, so each button keeps its own level. A null button would throw
     * when its listener is set.
     */
    private void startLevel(Button button, final int result) {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, Guess.class);
                intent.putExtra("result", result);
                startActivity(intent);
            }
        });
    }
}
