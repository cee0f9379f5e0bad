/*
 * Launches the start screen the way the launcher would and clicks each button. It checks the
 * Intent each click starts and, for levels, that Guess picks a secret within that level's range.
 */
package com.minobex.guess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the game as the manifest's launcher. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The class comes from the launch Intent that the package manager resolves from the manifest,
     * so these cases run against whichever activity is declared as launcher. If no launcher is
     * declared, the intent is null and the next line throws NullPointerException.
     */
    private Activity launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.minobex.guess");
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    @Test
    public void levelButtonsStartGuessWithTheirLevelAndRange() throws Exception {
        Activity main = launch();
        int[] buttons = {R.id.btnEasy, R.id.btnMedium, R.id.btnHard};
        // Guess draws its secret from 1 up to 100, 1000 or 10000 for levels 1, 2 and 3. One draw
        // per level checks only the bounds.
        int[] ranges = {100, 1000, 10000};
        for (int level = 1; level <= 3; level++) {
            main.findViewById(buttons[level - 1]).performClick();
            // getNextStartedActivity removes the Intent it returns, so each loop pass sees only
            // the click it just made.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(Guess.class.getName(), started.getComponent().getClassName());
            assertEquals(level, started.getIntExtra("result", 0));
            Guess guess = Robolectric.buildActivity(Guess.class, started).setup().get();
            assertTrue(guess.secret >= 1 && guess.secret <= ranges[level - 1]);
        }
    }

    @Test
    public void highScoresButtonOpensHighActivity() throws Exception {
        Activity main = launch();
        main.findViewById(R.id.btnHigh).performClick();
        assertEquals(HighActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
