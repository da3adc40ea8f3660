/*
 * Carries one download status update: an action name, a file identifier and, depending on the
 * constructor, a download progress, an error text or a zip progress. Each constructor that takes a
 * url stores what Utils.getFileIDName returns for it, not the url itself. setUrl stores its
 * argument unchanged, so the form of getUrl's value depends on which path set it.
 */
package com.qi.TFSystem.bean;

import com.qi.TFSystem.utils.Utils;

public class DownBean {
    /**
     * Strings start as "" and ints as 0, so anything a constructor skips reads back as empty or
     * zero, not null, unless null is passed in.
     */
    private String actionName = "";
    private String url = "";
    private int progress = 0;
    private String error = "";
    private int zipProgress = 0;
    public DownBean(String actionName,String url,int progress){
        this.actionName = actionName;
        this.url = Utils.getFileIDName(url);
        this.progress = progress;
    }

    public DownBean(String actionName,String url,int progress,String error){
        this.actionName = actionName;
        this.url = Utils.getFileIDName(url);
        this.progress = progress;
        this.error = error;
    }
    /**
     * This and the (actionName, int, url) constructor below both take three arguments and differ
     * only in where the int sits: here the third String is the error, while there the int is
     * zipProgress and the url comes last.
     */
    public DownBean(String actionName,String url,String error){
        this.actionName = actionName;
        this.url = Utils.getFileIDName(url);
        this.error = error;
    }

    public DownBean(String actionName,int zipProgress,String url){
        this.actionName = actionName;
        this.url = Utils.getFileIDName(url);
        this.zipProgress = zipProgress;
    }

    /**
     * Sets only actionName and url, so progress and zipProgress stay 0 and error stays "".
     */
    public DownBean(String actionName,String url){
        this.actionName = actionName;
        this.url = Utils.getFileIDName(url);
    }

    /**
     * url stays "" and Utils.getFileIDName is never called.
     */
    public DownBean(String actionName){
        this.actionName = actionName;
    }

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Stores the value as given, without the Utils.getFileIDName step the constructors apply.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public int getZipProgress() {
        return zipProgress;
    }

    public void setZipProgress(int zipProgress) {
        this.zipProgress = zipProgress;
    }
}
