/*
 * Reuses NormalScore's layout and summary text, changing only the heading that title() supplies.
 */
package com.minobex.guess;

/**
 * Shown after a win that beats the stored best for the level, with the same extras as NormalScore.
 */
public class HighScore extends NormalScore {

    @Override
    String title() {
        return "New High Score!";
    }
}
