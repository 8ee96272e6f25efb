/*
 * Lists the device's videos from MediaStore and lets the user pick one to open in SampleActivity.
 * initVariable starts a background load: getVideos fills a flat video list and a list of folders
 * grouped by bucket, then on the main thread the loading state is cleared and the grid and folder
 * adapters are built from those lists. Three tabs switch between the grid of all videos, the
 * folder list and a button that opens the system document picker. Tapping a folder reuses the grid
 * to show only that folder's videos and sets backClick, so back returns to the folder list. Both
 * ways of choosing a video check for a video track before starting the next screen and finishing.
 */
package com.norlero.speedupandspeeddownvideo.activity;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlero.speedupandspeeddownvideo.R;
import com.norlero.speedupandspeeddownvideo.adapter.DirectoryAdapter;
import com.norlero.speedupandspeeddownvideo.adapter.SectionRecyclerViewAdapter;
import com.norlero.speedupandspeeddownvideo.baseClass.BaseActivityBinding;
import com.norlero.speedupandspeeddownvideo.databinding.ActivitySelectVideo2Binding;
import com.norlero.speedupandspeeddownvideo.listner.ChildListener;
import com.norlero.speedupandspeeddownvideo.listner.OnFolderClick;
import com.norlero.speedupandspeeddownvideo.modal.FolderModal;
import com.norlero.speedupandspeeddownvideo.modal.VideoModal;
import com.norlero.speedupandspeeddownvideo.utils.Constant;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Grid taps arrive through ChildListener.sendModel and folder rows through OnFolderClick, while
 * the tab cards and picker button registered in clicks() arrive in onClick.
 */
public class SelectVideoActivity extends BaseActivityBinding implements ChildListener, OnFolderClick {

    ActivitySelectVideo2Binding binding;
    /**
     * getAllVideosList is the list the grid shows and is cleared and refilled for each tab or
     * folder; allVideoList keeps the full set so the grid can be restored.
     */
    List<VideoModal> getAllVideosList, allVideoList;
    FolderModal folderModal;
    SectionRecyclerViewAdapter adapter;
    DirectoryAdapter folderAdapter;
    List<FolderModal> videoDirectoryList;
    /**
     * Set from the current cursor row inside getVideos and read only there.
     */
    String bucket, id;
    int temppos = -1;
    RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
    /**
     * True while the grid shows a single folder's videos; onBackPressed reads it.
     */
    boolean backClick = false;
    /**
     * Sent to SampleActivity as the "type" extra by both ways of choosing a video.
     */
    int type;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_video2);
    }

    @Override
    protected void setAdapter() {

    }

    @Override
    protected void initVariable() {
        openDisposal();
        clicks();
    }

    @Override
    protected void setOnClicks() {

    }

    @Override
    protected void initMethods() {

    }

    private void clicks() {
        binding.cardAll.setOnClickListener(this);
        binding.cardAlbum.setOnClickListener(this);
        binding.cardBrowse.setOnClickListener(this);
        binding.btn.setOnClickListener(this);
    }

    /**
     * Runs getVideos on an io thread through fromCallable; the returned false only signals
     * completion, and the subscriber ignores it.
     */
    private void openDisposal() {
        // Disables every view under rlContainer before the load starts and turns on the progress
        // bar.
        showProgressBar();
        disposable.add(Observable.fromCallable(() -> {
                    getVideos();
                    return false;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(done -> {
                    // Runs on the main thread after getVideos has finished, so the adapters are
                    // built only from fully filled lists.
                    hideProgressBar();
                    setVideoAdapter();
                    setDirectoryAdapter();
                }));
    }


    /**
     * Runs off the main thread and makes one pass over the cursor to build the folder list, the
     * grid list and the allVideoList copy. Each call creates new lists, so it must finish before
     * the adapters are created.
     */
    private void getVideos() {
        getAllVideosList = new ArrayList<>();
        allVideoList = new ArrayList<>();
        videoDirectoryList = new ArrayList<>();

        String[] projection = {MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATE_MODIFIED,
                MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Video.Media.BUCKET_ID,
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.DURATION};

        // Rows come back newest-modified first and are appended in that order, so the flat list
        // and each folder's video list are both newest first.
        Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Video.Media.DATE_MODIFIED + " DESC");

        if (cursor != null) {
            if (cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    // Builds a content URI from the row's _ID, for example id 42 gives
                    // EXTERNAL_CONTENT_URI followed by "/42"; its string form is the path used
                    // from here on, including by hasVideoTrack.
                    Uri uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media._ID)));

                    String aPath = String.valueOf(uri);
                    long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.SIZE));
                    long date = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED));
                    long duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION));

                    int bucketColumn = cursor.getColumnIndex(
                            MediaStore.Video.Media.BUCKET_DISPLAY_NAME);
                    int bucketId = cursor.getColumnIndex(
                            MediaStore.Video.Media.BUCKET_ID);

                    bucket = cursor.getString(bucketColumn);
                    id = cursor.getString(bucketId);

                    // Rows with a zero duration are skipped completely and join neither a folder
                    // nor the grid.
                    if (duration == 0) {
                        continue;
                    }

                    // A row with no bucket name, such as a file in the storage root, still gets
                    // the folder of its own bucket.
                    folderModal = new FolderModal(bucket, id);

                    // Matching uses FolderModal's equals through contains and indexOf. Each match
                    // overwrites the folder's aPath, so it ends on the folder's last row: for
                    // videos modified at 300, 200 and 100 seconds, aPath ends as the URI of the
                    // 100 one.
                    if (videoDirectoryList.contains(folderModal)) {
                        temppos = videoDirectoryList.indexOf(folderModal);
                        videoDirectoryList.get(temppos).setCount();
                        videoDirectoryList.get(temppos).setaPath(aPath);
                        // DATE_MODIFIED is in seconds and is scaled to milliseconds as a long, for
                        // example 1,500 becomes 1,500,000.
                        videoDirectoryList.get(temppos).addVideo(new VideoModal(aPath, "", size, duration, 1000 * date));
                    } else {
                        // A new folder starts with this row's video and is appended, so folders
                        // are ordered by their most recently modified video.
                        folderModal.getVideoList().add(new VideoModal(aPath, "", size, duration, 1000 * date));
                        folderModal.setaPath(aPath);
                        videoDirectoryList.add(folderModal);
                    }


                    getAllVideosList.add(new VideoModal(aPath, "", size, duration, 1000 * date));
                }
                // Copied into a separate list, so clearing getAllVideosList for a folder view
                // keeps the full set.
                allVideoList.addAll(getAllVideosList);
            }
        }
        // Runs whether the cursor had rows or not.
        if (cursor != null) {
            cursor.close();
        }
    }

    /**
     * Builds a three-column grid over getAllVideosList. onClick and OnFolderClick later clear and
     * refill that list and pass it to setData.
     */
    private void setVideoAdapter() {
        ArrayList<VideoModal> list = new ArrayList<>();
        binding.recyclerAll.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerAll.setHasFixedSize(false);
        adapter = new SectionRecyclerViewAdapter(this, getAllVideosList, list, this);
        binding.recyclerAll.setAdapter(adapter);
        binding.recyclerAll.setRecycledViewPool(viewPool);
    }

    /**
     * Shows one row per folder, and OnFolderClick receives row positions that index
     * videoDirectoryList.
     */
    private void setDirectoryAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerAlbum.setLayoutManager(linearLayoutManager);
        binding.recyclerAlbum.setHasFixedSize(true);
        folderAdapter = new DirectoryAdapter(this, videoDirectoryList, this);
        binding.recyclerAlbum.setAdapter(folderAdapter);
    }

    @Override
    protected void setToolbar() {
        // Goes through onBackPressed, so the toolbar arrow also closes an open folder before it
        // leaves the screen.
        binding.toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cardAll:
                setCardColor(binding.viewAll, binding.viewAlbum, binding.viewBrowse, binding.txtAll, binding.txtAlbum, binding.txtBrowse);
                setVisibility(binding.rlAll, binding.rlAlbum, binding.rlBrowse);
                // Refills the grid from allVideoList, which undoes any folder filter.
                getAllVideosList.clear();
                getAllVideosList.addAll(allVideoList);
                adapter.setData(getAllVideosList);
                break;
            case R.id.cardAlbum:
                setCardColor(binding.viewAlbum, binding.viewAll, binding.viewBrowse, binding.txtAlbum, binding.txtAll, binding.txtBrowse);
                // Only switches panels and leaves the grid's contents as they are.
                setVisibility(binding.rlAlbum, binding.rlBrowse, binding.rlAll);
                break;
            case R.id.cardBrowse:
                setCardColor(binding.viewBrowse, binding.viewAlbum, binding.viewAll, binding.txtBrowse, binding.txtAlbum, binding.txtAll);
                setVisibility(binding.rlBrowse, binding.rlAll, binding.rlAlbum);
                break;
            case R.id.btn:
                pickVideoFromSAF();
                break;
        }
    }

    private void pickVideoFromSAF() {
        Intent videoIntent = new Intent();
        videoIntent.setType("video/*");
        videoIntent.setAction(Intent.ACTION_OPEN_DOCUMENT);

        activityLauncher.launch(videoIntent, result -> {

            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    Uri selectedMediaUri = data.getData();
                    // Keeps read access to the picked URI after this activity finishes, because the
                    // next screen reads it.
                    getContentResolver().takePersistableUriPermission(selectedMediaUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    long size = Constant.getFileSize(this, selectedMediaUri);
                    long duration = Constant.getDurationFile(this, selectedMediaUri.toString());
                    VideoModal videoModal = new VideoModal(selectedMediaUri.toString(), "", size, duration, 0);

                    // Uses the same video-track check as sendModel before moving on.
                    if (hasVideoTrack(videoModal.getaPath())) {
                        Intent intent = new Intent(SelectVideoActivity.this, SampleActivity.class);
                        intent.putExtra("modal", videoModal);
                        intent.putExtra("type", type);
                        startActivity(intent);
                        finish();
                    } else {
                        Toast.makeText(this, "Video is corrupted", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }); // OnActivityResult
    }

    /**
     * Recursively sets enabled on v and all its descendants; disabled views do not deliver clicks.
     */
    private void setViewInteract(View v, boolean status) {
        v.setEnabled(status);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                setViewInteract(((ViewGroup) v).getChildAt(i), status);
            }
        }
    }

    private void showProgressBar() {
        setViewInteract(binding.rlContainer, false);
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        setViewInteract(binding.rlContainer, true);
        binding.progressBar.setVisibility(View.GONE);
    }

    /**
     * Highlights the first tab and text and greys out the other two.
     */
    private void setCardColor(LinearLayout selectedTab, LinearLayout otherTab1, LinearLayout otherTab2, TextView selectedText,
                              TextView otherText1, TextView otherText2) {
        selectedTab.setBackgroundColor(getResources().getColor(R.color.selected, null));
        otherTab1.setBackgroundColor(getResources().getColor(R.color.unselected, null));
        otherTab2.setBackgroundColor(getResources().getColor(R.color.unselected, null));
        selectedText.setTextColor(getResources().getColor(R.color.white, null));
        otherText1.setTextColor(getResources().getColor(R.color.unselected, null));
        otherText2.setTextColor(getResources().getColor(R.color.unselected, null));
    }

    /**
     * Shows the first panel and hides the other two, in either order.
     */
    private void setVisibility(RelativeLayout relative, RelativeLayout relativeLayout1, RelativeLayout relativeLayout2) {
        relative.setVisibility(View.VISIBLE);
        relativeLayout2.setVisibility(View.GONE);
        relativeLayout1.setVisibility(View.GONE);
    }

    @Override
    public void onLongClickListerer(int position) {

    }

    @Override
    public void sendModel(VideoModal modal) {
        // Called for a grid tap. The metadata check runs on the main thread before SampleActivity
        // starts and this activity finishes.
        if (hasVideoTrack(modal.getaPath())) {
            Intent intent = new Intent(SelectVideoActivity.this, SampleActivity.class);
            intent.putExtra("modal", modal);
            intent.putExtra("type", type);
            startActivity(intent);
            finish();
            return;
        }
        Toast.makeText(SelectVideoActivity.this, "Video is corrupted!", Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns true only when the URI opens and METADATA_KEY_HAS_VIDEO is "yes". A failing
     * setDataSource or a null value gives false, so an audio-only file gets the "corrupted" toast.
     */
    private boolean hasVideoTrack(String videoPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(SelectVideoActivity.this, Uri.parse(videoPath));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        final boolean hasVideo = "yes".equals(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO));
        // The IOException from release is ignored, so the extracted result is still returned.
        try { retriever.release(); } catch (IOException ignored) { }
        return hasVideo;
    }

    /**
     * position indexes videoDirectoryList, the list given to the folder adapter; the grid panel
     * replaces the folder panel and is filled with that folder's videos.
     */
    @Override
    public void OnFolderClick(int position) {
        binding.rlAll.setVisibility(View.VISIBLE);
        binding.rlAlbum.setVisibility(View.GONE);
        getAllVideosList.clear();
        backClick = true;
        getAllVideosList.addAll(videoDirectoryList.get(position).getVideoList());
        adapter.setData(getAllVideosList);
    }

    @Override
    public void onBackPressed() {
        // Back with a folder open returns to the folder list; the grid keeps the folder's videos
        // until the All tab refills it.
        if (backClick) {
            binding.rlAll.setVisibility(View.GONE);
            binding.rlAlbum.setVisibility(View.VISIBLE);
            backClick = false;
        } else {
            super.onBackPressed();
        }
    }
}
