/*
 * Carries one video job's data through a Parcel. That data includes source, destination and file
 * paths, int start and end times, a float speed, a string lapse speed, a long total duration, and
 * a nested list of further VideoInfo objects. writeToParcel and the Parcel constructor must handle
 * the fields in the same order and with the same types. The nested list is parceled element by
 * element through CREATOR, so each element is handled the same way, recursively.
 */
package com.norlero.speedupandspeeddownvideo.modal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class VideoInfo implements Parcelable
{
    /**
     * Package-private. It is written as a typed list, so a null list comes back as null and an
     * empty list comes back as an empty ArrayList.
     */
    List<VideoInfo> videoInfoList;

    private String Source_Path;
    private String name;
    private String videoPath;
    private String dest_path;
    private int end_time;
    private String file_path;
    private float speed;
    private String lapseSpeed;
    private int start_time;
    private long total_duration;

    public VideoInfo()
    {
    }
    /**
     * name is never set here, so it stays null until setName is called.
     */
    public VideoInfo(List<VideoInfo> videoInfoList, String source_Path, String videoPath, String dest_path, int end_time, String file_path, float speed, String lapseSpeed, int start_time, long total_duration) {
        this.videoInfoList = videoInfoList;
        Source_Path=source_Path;
        this.videoPath = videoPath;
        this.dest_path = dest_path;
        this.end_time = end_time;
        this.file_path = file_path;
        this.speed = speed;
        this.lapseSpeed = lapseSpeed;
        this.start_time = start_time;
        this.total_duration = total_duration;
    }

    /**
     * Reads must follow writeToParcel field for field. Moving any one read shifts every later
     * field onto the wrong bytes, because a Parcel stores no field names.
     */
    protected VideoInfo(Parcel in) {
        // Rebuilds the nested list by calling CREATOR once for each element.
        videoInfoList=in.createTypedArrayList(CREATOR);
        Source_Path = in.readString();
        name = in.readString();
        videoPath = in.readString();
        dest_path = in.readString();
        end_time = in.readInt();
        file_path = in.readString();
        speed = in.readFloat();
        lapseSpeed = in.readString();
        start_time = in.readInt();
        total_duration = in.readLong();
    }

    /**
     * Parcelable requires this public static field to be named exactly CREATOR; Android looks it
     * up when it unparcels the object.
     */
    public static final Creator<VideoInfo> CREATOR = new Creator<VideoInfo>() {
        @Override
        public VideoInfo createFromParcel(Parcel in) {
            return new VideoInfo(in);
        }

        @Override
        public VideoInfo[] newArray(int size) {
            return new VideoInfo[size];
        }
    };

    public List<VideoInfo> getVideoInfoList() {
        return videoInfoList;
    }

    public void setVideoInfoList(List<VideoInfo> videoInfoList) {
        this.videoInfoList = videoInfoList;
    }

    public String getSource_Path() {
        return Source_Path;
    }

    public void setSource_Path(String source_Path) {
        Source_Path = source_Path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getDest_path() {
        return dest_path;
    }

    public void setDest_path(String dest_path) {
        this.dest_path = dest_path;
    }

    public int getEnd_time() {
        return end_time;
    }

    public void setEnd_time(int end_time) {
        this.end_time = end_time;
    }

    public String getFile_path() {
        return file_path;
    }

    public void setFile_path(String file_path) {
        this.file_path = file_path;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public String getLapseSpeed() {
        return lapseSpeed;
    }

    public void setLapseSpeed(String lapseSpeed) {
        this.lapseSpeed = lapseSpeed;
    }

    public int getStart_time() {
        return start_time;
    }

    public void setStart_time(int start_time) {
        this.start_time = start_time;
    }

    public long getTotal_duration() {
        return total_duration;
    }

    public void setTotal_duration(long total_duration) {
        this.total_duration = total_duration;
    }


    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list goes first; the Parcel constructor expects it before Source_Path.
        dest.writeTypedList(videoInfoList);
        dest.writeString(Source_Path);
        dest.writeString(name);
        dest.writeString(videoPath);
        dest.writeString(dest_path);
        // end_time and start_time are written as ints and total_duration as a long, matching
        // readInt and readLong on the read side. Changing a field's type requires changing both
        // calls.
        dest.writeInt(end_time);
        dest.writeString(file_path);
        dest.writeFloat(speed);
        dest.writeString(lapseSpeed);
        dest.writeInt(start_time);
        dest.writeLong(total_duration);
    }
}
