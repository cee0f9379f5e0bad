/*
 * Holds one row of the high score table, points and trials for each of three levels, for
 * HighDBHandler.addData to read through the getters.
 */
package com.minobex.guess;

public class HighDB {

    int easy;
    int medium;
    int hard;
    int easyTrial;
    int mediumTrial;
    int hardTrial;
    /**
     * The constructor does not set this, so it stays 0 unless setId is called; addData does not
     * write it, and the table assigns its own id.
     */
    int id;

    public HighDB(int easy, int medium, int hard, int easyTrial, int mediumTrial, int hardTrial) {
        this.easy = easy;
        this.medium = medium;
        this.hard = hard;
        this.easyTrial = easyTrial;
        this.mediumTrial = mediumTrial;
        this.hardTrial = hardTrial;
    }

    public int getEasyTrial() {
        return easyTrial;
    }

    public int getMediumTrial() {
        return mediumTrial;
    }

    public int getHardTrial() {
        return hardTrial;
    }

    public void setId(int id){
        this.id = id;
        }

    public int getEasy() {
        return easy;
    }

    public int getMedium() {
        return medium;
    }

    public int getHard() {
        return hard;
    }

    public int getId() {
        return id;
    }
}
