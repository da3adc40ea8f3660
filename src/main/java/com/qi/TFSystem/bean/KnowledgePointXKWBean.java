package com.qi.TFSystem.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One knowledge-point video of Study/kpoint/getKnowledgeVideo. The list is handed to the video
 * screen as a parcelable extra.
 */
public class KnowledgePointXKWBean implements Parcelable {
    private int id;
    private Integer start_position;
    private String title;

    protected KnowledgePointXKWBean(Parcel in) {
        id = in.readInt();
        start_position = (Integer) in.readValue(Integer.class.getClassLoader());
        title = in.readString();
    }

    public static final Creator<KnowledgePointXKWBean> CREATOR = new Creator<KnowledgePointXKWBean>() {
        @Override
        public KnowledgePointXKWBean createFromParcel(Parcel in) {
            return new KnowledgePointXKWBean(in);
        }

        @Override
        public KnowledgePointXKWBean[] newArray(int size) {
            return new KnowledgePointXKWBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeValue(start_position);
        dest.writeString(title);
    }

    public int getId() {
        return id;
    }

    public Integer getStart_position() {
        return start_position;
    }

    public String getTitle() {
        return title;
    }
}
