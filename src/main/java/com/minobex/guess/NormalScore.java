/*
 * Builds one multi-line summary of a finished game from the launching Intent's extras and shows it
 * in the score TextView. Subclasses change only the heading line, through title().
 */
package com.minobex.guess;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/**
 * Shown after a win that does not beat the stored best. Guess hands it the int extras "input"
 * (the number guessed), "point" and "trials".
 */
public class NormalScore extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score);

        // A missing key reads as 0. An Intent with no extras at all makes bundle null, and the
        // getInt calls then throw.
        Bundle bundle = getIntent().getExtras();
        TextView scoreText = findViewById(R.id.score);
        scoreText.setText(title() + "\nNumber: " + bundle.getInt("input")
                + "\nPoints: " + bundle.getInt("point")
                + "\nTrials: " + bundle.getInt("trials"));
    }

    /**
     * Package-private hook read during onCreate, which HighScore overrides.
     */
    String title() {
        return "You got it!";
    }
}
