/*
 * Runs one round of a number guessing game. The launching intent's "result" extra picks a level,
 * and the level sets the secret's range, the stored high score to beat, and how many misses cost
 * only 1 point. Each tap on the input field checks the typed number and charges points on a miss.
 * On a hit it compares the points with the stored best, saves a new row through HighDBHandler when
 * they beat it, and opens HighScore or NormalScore. At 5 points or fewer, guessing stops and a
 * dialog offers a rewarded video, whose onRewarded callback refills point[0], or a restart at
 * MainActivity.
 */
package com.minobex.guess;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.util.Random;

public class Guess extends AppCompatActivity implements RewardedVideoAdListener{
    private TextView resultText, pointsText;
    private EditText inputField;
    private RewardedVideoAd mAd;
    private AdView mAdView;
    int secret;
    /**
     * Points for the current round, starting at 50. The click listener and onRewarded share this
     * one-element array.
     */
    final int[] point = {50};
    private RelativeLayout backgroundLayout;
    private HighDBHandler dbHandler;
    /**
     * Holds the most recently created fail-sound player; failSound replaces it on each miss.
     */
    MediaPlayer song;
    /**
     * Best points and trials per level, copied from the stored high score table; all stay 0 when
     * the table is empty.
     */
    int e_score, m_score, h_score, e_trial, m_trial, h_trial;
    /**
     * Best points and trials for the chosen level; a win must beat HighPoint to count as a new
     * high score.
     */
    int HighPoint, HighTrial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guess);

        //Admob mobile Ad
         mAdView = findViewById(R.id.ad_view);

        // Request for Ads
        AdRequest Ads = new AdRequest.Builder()
                .build();

        // Load ads into Banner Ads
        mAdView.loadAd(Ads);

        //Started Rewarded Video Ad...
        mAd = MobileAds.getRewardedVideoAdInstance(this);
        // The listener is set before the first load, so onRewarded and onRewardedVideoAdClosed
        // reach this activity.
        mAd.setRewardedVideoAdListener(this);
        loadRewardedVideoAd();

        //Initializing
        resultText = findViewById(R.id.displayResult);
        pointsText = findViewById(R.id.displayPoint);
        inputField = findViewById(R.id.editText);
        backgroundLayout = findViewById(R.id.ba);
        Drawable d = getResources().getDrawable(R.drawable.numback);
        // Alpha runs from 0 to 255, so 41 draws the background image faintly behind the controls.
        d.setAlpha(41);
        backgroundLayout.setBackground(d);
        // One-element arrays let the anonymous listener below update these locals. trials counts
        // the winning guess too, so a first-try win records 1. onePointMisses is how many misses
        // cost 1 point before misses start costing 5.
        final int[] trials = {1};
        final int[] onePointMisses = {8};

        // getting intent to generate guessing number
        Bundle bundle = getIntent().getExtras();
        // getExtras() returns null if the activity was started without extras. A result other than
        // 1 to 3 leaves secret at 0 and onePointMisses at 8.
        int result = bundle.getInt("result");

        //Instantiating database handler
        dbHandler = new HighDBHandler(this);

        //getting High Score
        Cursor data = dbHandler.getData();
        // Each row overwrites the six fields, so the values kept are those of the last row the
        // cursor returns.
        while (data.moveToNext()) {
            // Column 0 is the id, so columns 1 to 6 are easy, medium and hard points, then their
            // trial counts, all stored as integers and read back as text.
            e_score = Integer.parseInt(data.getString(1));
            m_score = Integer.parseInt(data.getString(2));
            h_score = Integer.parseInt(data.getString(3));
            e_trial = Integer.parseInt(data.getString(4));
            m_trial = Integer.parseInt(data.getString(5));
            h_trial = Integer.parseInt(data.getString(6));
        }
        data.close();

        Random rand = new Random();    //  generating a random value to match against the user input
        // according to the selected level
        if (result == 1) {
            // nextInt(100) yields 0 to 99, so the secret is 1 to 100; medium and hard give 1 to
            // 1000 and 1 to 10000.
            secret = rand.nextInt(100) + 1;
            HighPoint = e_score;
            HighTrial = e_trial;
            onePointMisses[0] = 8;
        } else if (result == 2) {
            secret = rand.nextInt(1000) + 1;
            HighPoint = m_score;
            HighTrial = m_trial;
            // On medium the 5-point penalty starts once points reach 39 (50 - 11).
            onePointMisses[0] = 11;
        } else if (result == 3) {
            secret = rand.nextInt(10000) + 1;
            HighPoint = h_score;
            HighTrial = h_trial;
            // On hard the 5-point penalty starts once points reach 36 (50 - 14).
            onePointMisses[0] = 14;
        }

        // Shows the starting 50 before any guess; later updates come from the listener.
        pointsText.setText(point[0] + " Points");

        //checks if user input matches the value generated
        inputField.setOnClickListener(new View.OnClickListener() {
            // Runs on each tap of the input field, so a number typed into the field is checked
            // when the field is tapped.
            @Override
            public void onClick(View v) {
                // Once points are 5 or fewer, no guess is read and a dialog appears instead. On
                // easy, 5-point misses go 42, 37, ... 7, 2, and the next tap at 2 lands here.
                if (point[0] <= 5) {
                    //get points from Video ad
                    inputField.getText().clear();
                    // With a connection, the dialog offers a rewarded video; without one, it only
                    // offers a new game.
                    if(isNetworkAvailable()){
                        AlertDialog.Builder Adbuilder = new AlertDialog.Builder(Guess.this);
                        Adbuilder.setTitle("Points too low");
                        Adbuilder.setMessage("Watch Video to get more Points");
                        Adbuilder.setNeutralButton("Watch Video", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // If the video is not ready yet, this starts another load so that
                                // a later tap can show it; no points are given on this path.
                                if (mAd.isLoaded()) {
                                    mAd.show();
                                }else {
                                    loadRewardedVideoAd();
                                }
                            }
                        });
                        Adbuilder.create().show();

                    }else{
                        AlertDialog.Builder builder = new AlertDialog.Builder(Guess.this);
                        builder.setTitle("Points too low");
                        builder.setMessage("Start New Game ");
                        builder.setNeutralButton("New Game", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                Intent intent = new Intent(Guess.this, MainActivity.class);
                                // NEW_TASK with CLEAR_TASK removes this screen and the rest of the
                                // task, so MainActivity starts on an empty back stack.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                finish();
                                startActivity(intent);
                            }
                        });
                        builder.create().show();
                    }

                } else {
                    // getting user input
                    String userInput = inputField.getText().toString();

                    //checks if user has entered the number
                    if (inputField.length() == 0) {
                        Toast.makeText(Guess.this, "Please Insert a Number", Toast.LENGTH_SHORT).show();
                    } else {
                        // if number entered is not empty then convert it to integer data type;
                        // a number too long for an int gets the same toast as an empty field
                        int input;
                        try {
                            input = Integer.parseInt(userInput);
                        } catch (NumberFormatException e) {
                            Toast.makeText(Guess.this, "Please Insert a Number", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // checks if player input is less than secret value
                        if (input < secret) {
                            // The penalty rises once points fall to 50 - onePointMisses. On
                            // easy (8), misses 1 to 8 cost 1 point each (50 → 42). From the 9th
                            // miss on, each costs 5 and the points text turns red.
                            if (point[0] <= 50 - onePointMisses[0]) {
                                // Both branches update the texts and clear the field the same way.
                                // Only the 5-point branch turns the points red, and nothing here
                                // sets the color back.
                                failSound();
                                point[0] = point[0] - 5;
                                // Every miss adds a trial, whatever it cost.
                                trials[0]++;
                                resultText.setText(input + " is too low. Try Again");
                                pointsText.setText(point[0] + " Points ");
                                inputField.getText().clear();
                                pointsText.setTextColor(Color.RED);
                            } else {
                                failSound();
                                point[0] = point[0] - 1;
                                trials[0]++;
                                resultText.setText(input + " is too low. Try Again");
                                pointsText.setText(point[0] + " Points ");
                                inputField.getText().clear();
                            }
                        }

                        // checks if player input is greater than secret value
                        else if (input > secret) {
                            // Uses the same threshold, penalties and red color as the too-low
                            // branch.
                            if (point[0] <= 50 - onePointMisses[0]) {
                                failSound();
                                point[0] = point[0] - 5;
                                trials[0]++;

                                resultText.setText(input + " is too High. Try Again");
                                pointsText.setText(point[0] + " Points ");
                                inputField.getText().clear();
                                pointsText.setTextColor(Color.RED);
                            } else {
                                failSound();
                                point[0] = point[0] - 1;
                                trials[0]++;
                                resultText.setText(input + " is too High. Try Again");
                                pointsText.setText(point[0] + " Points ");
                                inputField.getText().clear();
                            }
                        }
                        // else, player input matches the secret value
                        else if (input == secret) {
                            // The comparison is strictly greater, so a score equal to the stored
                            // one goes to NormalScore. With an empty table HighPoint is 0, so the
                            // first win with any points is a high score.
                            if (point[0] > HighPoint) {
                                //high score mark
                                HighPoint = point[0];
                                HighTrial = trials[0];

                                // Passes the loaded scores for all levels so save() can rebuild a
                                // full row with only this level's pair replaced.
                                save(e_score, m_score, h_score, e_trial, m_trial, h_trial, HighPoint, HighTrial, result);

                                //new highscore
                                Intent intent = new Intent(Guess.this, HighScore.class);
                                // HighScore and NormalScore receive the same three extras: the
                                // guessed number, the final points and the trial count.
                                intent.putExtra("input", input);
                                intent.putExtra("point", point[0]);
                                intent.putExtra("trials", trials[0]);
                                startActivity(intent);


                            } else {
                                //normal score mark
                                Intent intent = new Intent(Guess.this, NormalScore.class);
                                intent.putExtra("input", input);
                                intent.putExtra("point", point[0]);
                                intent.putExtra("trials", trials[0]);
                                startActivity(intent);
                            }

                            //displaying "input" is Correct
                            resultText.setText(input + " is correct");
                            // This activity stays under the score screen it just started, so going
                            // back shows the correct guess and an empty field.
                            inputField.getText().clear();
                        }
                    }
                }

            }
        });

    }

    /**
     * Inserts a new high score row. The chosen level's points and trials become high and ht, and
     * the other two levels keep the values passed in. For example, a medium win of 45 points in 6
     * trials, with easy stored as 40 and 3, inserts easy 40, medium 45, hard h_score and trials 3,
     * 6, h_trial. A result outside 1 to 3 writes nothing and shows no toast.
     */
    public void save(int e_score, int m_score, int h_score, int e_trial, int m_trial, int h_trial,
                     int high, int ht, int result) {

        if (result == 1) {
            HighDB dB = new HighDB(high, m_score, h_score, ht, m_trial, h_trial);
            // addData returns false when the insert fails, which shows the error toast.
            if (dbHandler.addData(dB)) {
                Toast.makeText(Guess.this, "High Score Saved", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(Guess.this, "Error Saving Data", Toast.LENGTH_LONG).show();
            }
        }else if (result == 2) {
        HighDB dB = new HighDB(e_score, high, h_score, e_trial, ht, h_trial);
        if (dbHandler.addData(dB)) {
            Toast.makeText(Guess.this, "High Score Saved", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(Guess.this, "Error Saving Data", Toast.LENGTH_LONG).show();
        }
    }else if(result == 3){
        HighDB dB = new HighDB(e_score, m_score, high, e_trial, m_trial, ht);
        if (dbHandler.addData(dB)) {
            Toast.makeText(Guess.this, "High Score Saved", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(Guess.this, "Error Saving Data", Toast.LENGTH_LONG).show();
        }
    }
    }

    // load video
    private void loadRewardedVideoAd() {
        // Starts an asynchronous load; the dialog checks isLoaded() before calling show().
        mAd.loadAd("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                new AdRequest.Builder()
                        .build());
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {

        // Sets points to 40 rather than adding to them, which puts the player back above the
        // 5-point floor. On easy, 40 is already below the 42 threshold, so each later miss costs
        // 5; on medium and hard, misses cost 1 until points fall to 39 or 36.
        point[0] = 40;
        Toast.makeText(this, "you've won more points", Toast.LENGTH_LONG).show();

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

        Toast.makeText(this, "onRewardedVideoAdLeftApplication",
                Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onRewardedVideoAdClosed() {

        // Loads a fresh video after each close, so the next low-points dialog can find one ready.
        loadRewardedVideoAd();

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }
    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdOpened() {


    }
    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    protected void onDestroy() {
        // The rewarded video instance may outlive this screen, so it lets go of it as listener.
        mAd.setRewardedVideoAdListener(null);
        super.onDestroy();
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo() is null when no network is active, and a network that is still
        // connecting counts as unavailable.
        return activeNetworkInfo != null && activeNetworkInfo.getState() == NetworkInfo.State.CONNECTED;
    }

    public void failSound() {
        // A new player is created on every miss and released once it has played.
        song = MediaPlayer.create(this, R.raw.fail);
        // The completion callback releases the player passed to it, so each player is freed even
        // after song points to a newer one.
        song.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mediaPlayer.release();
            }
        });
        song.start();
    }
}
