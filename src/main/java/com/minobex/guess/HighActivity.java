/*
 * Shows the stored best points and trials for the easy, medium and hard levels. onCreate loads a
 * banner ad, then reads every row of the high score table through HighDBHandler and sets the three
 * level texts from each row in turn, so the last row read is what stays on screen. With an empty
 * table the loop never runs, and the texts keep whatever the layout gives them.
 */
package com.minobex.guess;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class HighActivity extends Activity {

    private Button  btnRefreshData, saveData;
    private TextView easyText, mediumText, hardText;
    private RelativeLayout backgroundLayout;
    private String dbEasyString, dbMediumString, dbHardString, dbEasyTrial, dbMediumTrial, dbHardTrial;
    private HighDBHandler dbHandler;
    private AdView mAdView;
    int e_score, m_score, h_score;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_high);

        //Admob mobile Ad
        mAdView = findViewById(R.id.ad_view);

        // Request for Ads
        AdRequest Ads = new AdRequest.Builder()
                .build();

        // Load ads into Banner Ads
        mAdView.loadAd(Ads);

        easyText = findViewById(R.id.easy);
        mediumText = findViewById(R.id.medium);
        hardText = findViewById(R.id.hard);
        backgroundLayout = findViewById(R.id.ba);
        Drawable d = getResources().getDrawable(R.drawable.numback);
        // On the 0 to 255 alpha scale, 41 keeps the background image faint.
        d.setAlpha(41);
        backgroundLayout.setBackground(d);


        //Instantiating database handler
        dbHandler = new HighDBHandler(this);

        //getting High Score
        Cursor data = dbHandler.getData();
        while (data.moveToNext()){
            // Column 0 is the id, so columns 1 to 6 are easy, medium and hard points, then their
            // three trial counts.
            dbEasyString = data.getString(1);
            dbMediumString = data.getString(2);
            dbHardString = data.getString(3);
            dbEasyTrial = data.getString(4);
            dbMediumTrial = data.getString(5);
            dbHardTrial = data.getString(6);

            easyText.setText("Level: Easy \nPoints: " + dbEasyString
            + "\nTrials: " + dbEasyTrial);
            mediumText.setText("Level: Medium \nPoints: " + dbMediumString
                    + "\nTrials: " + dbMediumTrial);
            hardText.setText("Level: Hard \nPoints: " + dbHardString
                    + "\nTrials: " + dbHardTrial);
        }
        data.close();
    }
}
