/*
 * Holds three int counters, daycount, complete_count and avg_score, each 0 when never set.
 */
package com.qi.TFSystem.bean;

public class UserScoreBean {
    private int daycount;

    public int getDaycount() {
        return daycount;
    }

    public void setDaycount(int daycount) {
        this.daycount = daycount;
    }

    private int complete_count;

    public int getComplete_count() {
        return complete_count;
    }

    public void setComplete_count(int complete_count) {
        this.complete_count = complete_count;
    }

    /**
     * An int, so an average must already be whole when set; a value like 87.5 cannot be held.
     */
    private int avg_score ;

    public int getAvg_score() {
        return avg_score;
    }

    public void setAvg_score(int avg_score) {
        this.avg_score = avg_score;
    }

    @Override
    public String toString() {
        return "UserScoreBean{" +
                "daycount=" + daycount +
                ", complete_count=" + complete_count +
                ", avg_score=" + avg_score +
                '}';
    }
}
