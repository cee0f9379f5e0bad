/*
 * Checks that the per-level string getters return the points of the first stored row, and an empty
 * string when there are no rows.
 */
package com.minobex.guess;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HighDBHandlerTest {

    @Test
    public void levelStringsReadTheFirstRow() {
        HighDBHandler db = new HighDBHandler(RuntimeEnvironment.getApplication());
        assertEquals("", db.databaseEasyToString());
        assertEquals("", db.databaseMediumToString());
        assertEquals("", db.databaseHardToString());

        db.addData(new HighDB(41, 32, 23, 1, 2, 3));
        // The all-50 row is added second, so reading 41, 32 and 23 shows that the getters ignore
        // later rows.
        db.addData(new HighDB(50, 50, 50, 1, 1, 1));
        assertEquals("41", db.databaseEasyToString());
        assertEquals("32", db.databaseMediumToString());
        assertEquals("23", db.databaseHardToString());
    }
}
