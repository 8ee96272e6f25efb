package com.norlero.speedupandspeeddownvideo.modal;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * One folder (MediaStore bucket) of videos. Two folders are equal when they are the same bucket,
 * so a list finds the folder again for each further video of that bucket.
 */
public class FolderModal {
    private String aName;
    private String bucketId;
    private String aPath;
    /**
     * A folder is made for its first video, so it starts at one; setCount adds each further one.
     */
    private int count = 1;
    private List<VideoModal> videoList = new ArrayList<>();

    public FolderModal(String aName, String bucketId) {
        this.aName = aName;
        this.bucketId = bucketId;
    }

    public String getaName() {
        return aName;
    }

    public String getaPath() {
        return aPath;
    }

    public void setaPath(String aPath) {
        this.aPath = aPath;
    }

    public int getCount() {
        return count;
    }

    public void setCount() {
        count++;
    }

    public List<VideoModal> getVideoList() {
        return videoList;
    }

    public void addVideo(VideoModal videoModal) {
        videoList.add(videoModal);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FolderModal)) return false;
        return Objects.equals(bucketId, ((FolderModal) o).bucketId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(bucketId);
    }
}
