package com.qi.TFSystem.widget.FlexibleRichText;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits question text into plain text, line breaks ([br][/br]), fill-in blanks
 * ([input]...[/input]) and pictures. A picture is written with an image label, in which a
 * backslash followed by u stands for its address; the default label is [myImg], mark, [/myImg].
 */
public class Tokenizer {
    static final int TEXT = 0;
    static final int BREAK = 1;
    static final int BLANK = 2;
    static final int IMAGE = 3;

    private static final String BR = "[br][/br]";
    private static final String INPUT_START = "[input]";
    private static final String INPUT_END = "[/input]";
    private static final String URL_MARK = "\\u";

    private static String[] imageLabels = {"[myImg]\\u[/myImg]"};

    /**
     * Replaces the picture labels for all later texts.
     */
    public static void setImageLabels(String... labels) {
        imageLabels = labels;
    }

    static List<Token> tokenize(String text) {
        List<Token> tokens = new ArrayList<>();
        int pos = 0;
        while (pos < text.length()) {
            // The markup that starts first wins; the text before it is one text token.
            Token next = null;
            int start = text.indexOf(BR, pos);
            if (start >= 0) {
                next = new Token(BREAK, "", start, start + BR.length());
            }
            start = text.indexOf(INPUT_START, pos);
            int end = start >= 0 ? text.indexOf(INPUT_END, start) : -1;
            if (end >= 0 && (next == null || start < next.start)) {
                next = new Token(BLANK, text.substring(start + INPUT_START.length(), end), start, end + INPUT_END.length());
            }
            for (String label : imageLabels) {
                int mark = label.indexOf(URL_MARK);
                String before = label.substring(0, mark);
                String after = label.substring(mark + URL_MARK.length());
                start = text.indexOf(before, pos);
                end = start >= 0 ? text.indexOf(after, start + before.length()) : -1;
                if (end >= 0 && (next == null || start < next.start)) {
                    next = new Token(IMAGE, text.substring(start + before.length(), end), start, end + after.length());
                }
            }
            if (next == null) {
                tokens.add(new Token(TEXT, text.substring(pos), pos, text.length()));
                break;
            }
            if (next.start > pos) {
                tokens.add(new Token(TEXT, text.substring(pos, next.start), pos, next.start));
            }
            tokens.add(next);
            pos = next.end;
        }
        return tokens;
    }

    static class Token {
        final int type;
        final String value;
        final int start;
        final int end;

        Token(int type, String value, int start, int end) {
            this.type = type;
            this.value = value;
            this.start = start;
            this.end = end;
        }
    }
}
