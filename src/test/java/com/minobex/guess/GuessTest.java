/*
 * Drives Guess under Robolectric by typing into its EditText and clicking it, then checks the
 * points label, toasts, dialogs, the saved HighDB row and the screen opened next. Each case starts
 * Guess with a level in the "result" extra. It reads the package-private fields secret, song and
 * point to play a known win or to follow the fail sound. HighDB values are ordered as easy, medium
 * and hard points, then easy, medium and hard trials, as HighActivityTest shows.
 */
package com.minobex.guess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class GuessTest {

    /**
     * Guess plays R.raw.fail on a miss, and ShadowMediaPlayer rejects a data source that has no
     * registered MediaInfo. So every case first registers the default MediaInfo, whose length is
     * 1000 ms.
     */
    @Before
    public void giveTheFailSoundToTheHost() {
        ShadowMediaPlayer.addMediaInfo(
                DataSource.toDataSource("android.resource://com.minobex.guess/" + R.raw.fail),
                new ShadowMediaPlayer.MediaInfo());
    }

    private Guess start(int level) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Guess.class);
        intent.putExtra("result", level);
        // setup() runs create, start, resume and visible, so the layout, the banner load and the
        // listeners all exist before the first play.
        return Robolectric.buildActivity(Guess.class, intent).setup().get();
    }

    private void play(Guess guess, String number) {
        EditText field = (EditText) guess.findViewById(R.id.editText);
        field.setText(number);
        // Guess reacts to a click on the field itself, so each call submits the typed text as one
        // guess.
        field.performClick();
    }

    private String text(Guess guess, int id) {
        return ((TextView) guess.findViewById(id)).getText().toString();
    }

    @Test
    public void missesCostOneThenFivePointsFromTheLevelThreshold() {
        Guess guess = start(2);
        // The AdView here shows "Ad" once loadAd runs, which shows that Guess loaded the banner
        // during setup.
        assertEquals("Ad", text(guess, R.id.ad_view));
        play(guess, "");
        assertEquals("Please Insert a Number", ShadowToast.getTextOfLatestToast());
        // This value overflows int, so Guess rejects it with a second toast and takes no points.
        // The label still lacks the trailing space it gains after the first scored miss.
        play(guess, "99999999999");
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("50 Points", text(guess, R.id.displayPoint));

        // Trace at medium, starting from 50 points with misses costing 1: "0" leaves 49, "100000"
        // leaves 48, and nine more zeros leave 39.
        play(guess, "0");
        assertEquals("0 is too low. Try Again", text(guess, R.id.displayResult));
        assertEquals("49 Points ", text(guess, R.id.displayPoint));
        MediaPlayer sound = guess.song;
        assertTrue(sound.isPlaying());
        // Two seconds covers the 1000 ms clip, after which the player is expected to be released,
        // which is the END state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(sound).getState());
        play(guess, "100000");
        assertEquals("100000 is too High. Try Again", text(guess, R.id.displayResult));
        for (int i = 0; i < 9; i++) {
            play(guess, "0");
        }
        TextView points = (TextView) guess.findViewById(R.id.displayPoint);
        assertEquals("39 Points ", points.getText().toString());
        assertFalse(points.getCurrentTextColor() == Color.RED);

        // The twelfth miss, made at 39 points, costs five: 39 - 5 = 34, and the label turns red.
        play(guess, "100000");
        assertEquals("100000 is too High. Try Again", text(guess, R.id.displayResult));
        assertEquals("34 Points ", points.getText().toString());
        assertEquals(Color.RED, points.getCurrentTextColor());
    }

    @Test
    public void firstWinSavesTheRowAndOpensHighScore() {
        HighDBHandler db = new HighDBHandler(RuntimeEnvironment.getApplication());
        // The stored easy best is 0, so any easy win beats it. The other five values must be
        // carried into the new row unchanged.
        db.addData(new HighDB(0, 30, 20, 0, 5, 7));
        Guess guess = start(1);
        play(guess, "0");
        play(guess, String.valueOf(guess.secret));

        assertEquals("High Score Saved", ShadowToast.getTextOfLatestToast());
        assertEquals(guess.secret + " is correct", text(guess, R.id.displayResult));
        Cursor rows = db.getData();
        assertTrue(rows.moveToLast());
        // One miss and then a win gives 50 - 1 = 49 points over 2 trials, written to easy's
        // columns while medium and hard are copied. Column 0 is skipped.
        int[] expected = {49, 30, 20, 2, 5, 7};
        for (int column = 1; column <= 6; column++) {
            assertEquals(expected[column - 1], rows.getInt(column));
        }

        Intent started = shadowOf(guess).getNextStartedActivity();
        assertEquals(HighScore.class.getName(), started.getComponent().getClassName());
        // Rebuilding HighScore from the started Intent checks that Guess passed the input, point
        // and trials extras.
        HighScore screen = Robolectric.buildActivity(HighScore.class, started).setup().get();
        assertEquals("New High Score!\nNumber: " + guess.secret + "\nPoints: 49\nTrials: 2",
                ((TextView) screen.findViewById(R.id.score)).getText().toString());
    }

    @Test
    public void winWithoutBeatingTheBestOpensNormalScoreAndSavesNothing() {
        HighDBHandler db = new HighDBHandler(RuntimeEnvironment.getApplication());
        // The stored hard best is 50, and a first-try win also scores 50. A tie therefore does not
        // count as beating the best, so no row is added and the count stays 1.
        db.addData(new HighDB(10, 10, 50, 3, 3, 1));
        Guess guess = start(3);
        play(guess, String.valueOf(guess.secret));

        assertEquals(1, db.getData().getCount());
        Intent started = shadowOf(guess).getNextStartedActivity();
        assertEquals(NormalScore.class.getName(), started.getComponent().getClassName());
        NormalScore screen = Robolectric.buildActivity(NormalScore.class, started).setup().get();
        assertEquals("You got it!\nNumber: " + guess.secret + "\nPoints: 50\nTrials: 1",
                ((TextView) screen.findViewById(R.id.score)).getText().toString());
    }

    private AlertDialog playUntilPointsTooLow(Guess guess) {
        // Misses continue while points exceed 5. The next miss must then open the dialog, whatever
        // a miss costs at that stage.
        while (guess.point[0] > 5) {
            play(guess, "0");
        }
        play(guess, "0");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Points too low", ((TextView) dialog.findViewById(
                android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        return dialog;
    }

    @Test
    public void watchingTheVideoOnlineGivesFortyPointsAndLoadsTheNext() {
        Guess guess = start(1);
        AlertDialog dialog = playUntilPointsTooLow(guess);
        assertEquals("Watch Video", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText());
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // Idling runs the work Guess posts to the main looper. The rewarded video here plays
        // through and calls back at once when shown.
        shadowOf(Looper.getMainLooper()).idle();

        // Points end at 40. isLoaded() being true again, after show() consumed the load, means
        // Guess asked for another video.
        assertEquals(40, guess.point[0]);
        assertEquals("you've won more points", ShadowToast.getTextOfLatestToast());
        assertTrue(((RewardedVideoAd) ReflectionHelpers.getField(guess, "mAd")).isLoaded());
    }

    @Test
    public void offlineNewGameReturnsToAClearedMainActivity() {
        Guess guess = start(1);
        ConnectivityManager connectivity =
                (ConnectivityManager) guess.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With a null active network, Guess treats the device as offline, so the neutral button
        // offers a new game instead of the video.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        AlertDialog dialog = playUntilPointsTooLow(guess);
        assertEquals("New Game", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText());
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(guess.isFinishing());
        Intent started = shadowOf(guess).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // The flags must equal NEW_TASK | CLEAR_TASK exactly, so the old task is cleared rather
        // than Guess being left under MainActivity.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                started.getFlags());
    }
}
