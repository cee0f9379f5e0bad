/*
 * Checks HighActivity's level labels against the database, first with no rows and then after two
 * rows are added. The results show that it reads the newest row.
 */
package com.minobex.guess;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HighActivityTest {

    private String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheLastSavedRowForEachLevel() {
        // With no rows, the easy label shows a placeholder instead of zeros.
        Activity empty = Robolectric.buildActivity(HighActivity.class).setup().get();
        assertEquals("Level: Easy \nNo high score yet", text(empty, R.id.easy));
        assertEquals("Ad", text(empty, R.id.ad_view));

        HighDBHandler db = new HighDBHandler(RuntimeEnvironment.getApplication());
        db.addData(new HighDB(40, 0, 0, 4, 0, 0));
        // Each activity is built after its rows exist, so it reads the database when created. The
        // second row is the one shown, unlike databaseEasyToString, which reads the first.
        db.addData(new HighDB(45, 38, 12, 6, 9, 20));
        Activity high = Robolectric.buildActivity(HighActivity.class).setup().get();
        assertEquals("Level: Easy \nPoints: 45\nTrials: 6", text(high, R.id.easy));
        assertEquals("Level: Medium \nPoints: 38\nTrials: 9", text(high, R.id.medium));
        assertEquals("Level: Hard \nPoints: 12\nTrials: 20", text(high, R.id.hard));
    }
}
