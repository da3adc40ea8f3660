package com.qi.TFSystem.test;

/**
 * Where one answer sits in a fill-in text: from start (inclusive) to end (exclusive).
 */
public class AnswerRange {
    public int start;
    public int end;

    public AnswerRange(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
