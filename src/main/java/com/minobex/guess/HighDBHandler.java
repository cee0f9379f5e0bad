/*
 * Keeps high scores in a SQLite table with an autoincrement id and six NOT NULL integer columns:
 * points for easy, medium and hard, then their trial counts. addData inserts one row per HighDB,
 * so rows accumulate rather than being updated. getData hands back a cursor over every row for the
 * caller to iterate and close. The three ToString helpers each read one column of the first row
 * returned, or give "" when the table is empty.
 */
package com.minobex.guess;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class HighDBHandler extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "highDB.db";
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_NAME = "highscore";
    private static final String COL1 = "id";
    private static final String COL2 = "easy";
    private static final String COL3 = "medium";
    private static final String COL4 = "hard";
    private static final String COL5 = "easyTrial";
    private static final String COL6 = "mediumTrial";
    private static final String COL7 = "hardTrial";

    SQLiteDatabase sqldb;

    public HighDBHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // The column order here sets the indexes callers use with SELECT *: 0 is the id, 1 to 3
        // are the easy, medium and hard points, and 4 to 6 are their trials.
        String createTable = "CREATE TABLE " + TABLE_NAME + "(" + COL1 + " INTEGER PRIMARY KEY  AUTOINCREMENT," + COL2 + " INTEGER NOT NULL," +
                COL3 + " INTEGER NOT NULL ," + COL4 + " INTEGER NOT NULL,"+ COL5 + " INTEGER NOT NULL," + COL6 + " INTEGER NOT NULL ," +
                COL7 + " INTEGER NOT NULL)";
        sqLiteDatabase.execSQL(createTable);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
        // Any version change drops the table along with all stored scores, then recreates it
        // empty.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(sqLiteDatabase);

    }


    public boolean addData(HighDB dB){
        // getWritableDatabase creates the file and runs onCreate on first use.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL2, dB.getEasy());
        contentValues.put(COL3, dB.getMedium());
        contentValues.put(COL4, dB.getHard());
        contentValues.put(COL5, dB.getEasyTrial());
        contentValues.put(COL6, dB.getMediumTrial());
        contentValues.put(COL7, dB.getHardTrial());

        // insert returns the new row id, or -1 on failure, so the method returns true or false.
        long result = db.insert(TABLE_NAME, null, contentValues);
        if(result == -1){
            return false;
        }else{
            return true;
        }

    }

    public Cursor getData(){
        SQLiteDatabase db = this.getReadableDatabase();
        String query = " SELECT  *  FROM " + TABLE_NAME;
        // The cursor is returned open, and callers close it after reading.
        return db.rawQuery(query, null);
    }

    public String databaseEasyToString() {
        SQLiteDatabase db = this.getReadableDatabase();
        String query = " SELECT easy FROM " + TABLE_NAME;
        Cursor data = db.rawQuery(query, null);
        if (!data.moveToFirst()) {
            data.close();
            return "";
        }
        // Reads the value as text from whichever row SQLite returns first; the query gives no
        // ORDER BY.
        String value = data.getString(0);
        data.close();
        return value;
    }

    public String databaseMediumToString(){
        SQLiteDatabase db = this.getWritableDatabase();
        String query = " SELECT medium FROM " + TABLE_NAME;
        Cursor data = db.rawQuery(query, null);
        // the query returns a single column, read from the first row
        if (!data.moveToFirst()) {
            data.close();
            return "";
        }
        String value = data.getString(0);
        data.close();
        return value;
    }
    public  String databaseHardToString(){
        SQLiteDatabase db = this.getWritableDatabase();
        String query = " SELECT hard FROM " + TABLE_NAME;
        Cursor data = db.rawQuery(query, null);
        if (!data.moveToFirst()) {
            data.close();
            return "";
        }
        String value = data.getString(0);
        data.close();
        return value;
    }

}
