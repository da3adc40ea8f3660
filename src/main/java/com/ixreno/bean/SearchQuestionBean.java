package com.ixreno.bean;

/**
 * Reply of the search-question request; result is "ok" on success.
 */
public class SearchQuestionBean {
    private String result;

    public String getResult() {
        return result;
    }
}
