package com.norlero.speedupandspeeddownvideo.modal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One video: its path (a content URI string or a file path), name, size in bytes, duration in ms
 * and date in ms. Parcelable, so it travels in an Intent.
 */
public class VideoModal implements Parcelable {
    private String aPath;
    private String aName;
    private long size;
    private long duration;
    private long date;

    public VideoModal(String aPath, String aName, long size, long duration, long date) {
        this.aPath = aPath;
        this.aName = aName;
        this.size = size;
        this.duration = duration;
        this.date = date;
    }

    /**
     * Fields are read in the order writeToParcel writes them.
     */
    protected VideoModal(Parcel in) {
        aPath = in.readString();
        aName = in.readString();
        size = in.readLong();
        duration = in.readLong();
        date = in.readLong();
    }

    public static final Creator<VideoModal> CREATOR = new Creator<VideoModal>() {
        @Override
        public VideoModal createFromParcel(Parcel in) {
            return new VideoModal(in);
        }

        @Override
        public VideoModal[] newArray(int size) {
            return new VideoModal[size];
        }
    };

    public String getaPath() {
        return aPath;
    }

    public String getaName() {
        return aName;
    }

    public long getDuration() {
        return duration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(aPath);
        dest.writeString(aName);
        dest.writeLong(size);
        dest.writeLong(duration);
        dest.writeLong(date);
    }
}
