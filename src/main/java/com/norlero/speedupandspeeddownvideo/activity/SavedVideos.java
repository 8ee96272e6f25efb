/*
 * Lists the app's saved speed-changed videos in a three-column grid, where a tap opens a video for
 * playback and a long press starts a multi-select mode for sharing or deleting several. If the
 * launching intent carries a "path" extra, the share screen for that video opens first, and the
 * list loads either way. Loading runs off the main thread: loadFileList fills videoList from
 * MediaStore, then setAdapter binds it on the main thread. videoList and selectList are shared
 * with the adapter, so removals and selection changes here are followed by adapter notifications.
 * isMultiSelect and actionMode tie the selection state to the contextual action bar.
 */
package com.norlero.speedupandspeeddownvideo.activity;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.norlero.speedupandspeeddownvideo.R;
import com.norlero.speedupandspeeddownvideo.adapter.AdapterSaveVideo;
import com.norlero.speedupandspeeddownvideo.baseClass.BetterActivityResult;
import com.norlero.speedupandspeeddownvideo.databinding.ActivitySpeedMyCreationBinding;
import com.norlero.speedupandspeeddownvideo.databinding.DialogDeleteBinding;
import com.norlero.speedupandspeeddownvideo.listner.ChildListener;
import com.norlero.speedupandspeeddownvideo.listner.OnFolderClick;
import com.norlero.speedupandspeeddownvideo.modal.VideoModal;
import com.norlero.speedupandspeeddownvideo.utils.Constant;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SavedVideos extends AppCompatActivity {

    ActivitySpeedMyCreationBinding binding;
    Context context;
    /**
     * Holds the background subscriptions so that disposing it in onDestroy drops their main-thread
     * callbacks once the activity is gone.
     */
    CompositeDisposable disposable;
    /**
     * path starts as the incoming video path from the intent, and loadFileList later overwrites it
     * with the public video root path.
     */
    String path, videoName;
    boolean isMute;
    AdapterSaveVideo adapter;
    long mLastClickTime = 0;
    /**
     * Filled by loadFileList in the query's order, newest first by DATE_TAKEN. Both lists are
     * handed to the adapter, which draws the selection from selectList.
     */
    List<VideoModal> videoList = new ArrayList<>();
    List<VideoModal> selectList = new ArrayList<>();

    /**
     * Created as a field so the launcher already exists when onCreate launches through it.
     */
    BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);

    boolean isMultiSelect = false;
    ActionMode actionMode;

    /**
     * Drives the contextual action bar that the long-press handler starts with startActionMode.
     */
    ActionMode.Callback callback = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {

            isMultiSelect = true;

            MenuInflater menuInflater = mode.getMenuInflater();
            menuInflater.inflate(R.menu.action_menu, menu);
            // Kept so multiSelectList can update the bar's title and finish it when the selection
            // empties.
            actionMode = mode;
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the framework the menu was not changed.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {

            // Delete only opens a confirmation dialog, and the removal happens when its OK button
            // is pressed.
            if (item.getItemId() == R.id.action_delete) {
                deleteFromStorage();

            } else if (item.getItemId() == R.id.action_share) {

                // share(false) sends the selected videos.
                if (videoList.size() > 0) {
                    share(false);
                } else {
                    Toast.makeText(SavedVideos.this, "No Videos Found!", Toast.LENGTH_SHORT).show();
                }
            }
            // Returning false reports the item as unhandled, and the mode is not finished here, so
            // sharing leaves the bar open.
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Runs however the mode ends, whether the user closes it or actionMode.finish() is
            // called from code, so the selection is reset and the grid redrawn without selection
            // marks.
            isMultiSelect = false;
            selectList.clear();
            adapter.notifyDataSetChanged();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_speed_my_creation);

        context = this;
        disposable = new CompositeDisposable();
        path = getIntent().getStringExtra("path");
        videoName = getIntent().getStringExtra("name");
        isMute = getIntent().getBooleanExtra("isMute", false);

        // The share screen is shown on top, while initView below still runs, so the list is loaded
        // underneath it.
        if (path != null) {
            activityLauncher.launch(new Intent(getApplicationContext(), ActivityShare.class)
                    .putExtra("path", path)
                    .putExtra("name", videoName)
                    .putExtra("isMute", isMute), result -> {
                Intent data = result.getData();
            });

        }

        initView();
    }

    private void initView() {
        // FileModalList only starts the load, so the toolbar and GIF are set up before the list
        // arrives.
        FileModalList();
        setToolbar();
        // Animated GIF for the empty-state view that checkSizeVideos shows when no videos are
        // found.
        Glide.with(context).asGif().load(R.drawable.nodata).into(binding.imgNodata);
    }

    private void setToolbar() {
        binding.toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void FileModalList() {

        binding.progressBar.setVisibility(View.VISIBLE);

        // RxJava 2 does not allow a null emission, so the callable returns a Boolean that the
        // subscriber ignores.
        disposable.add(Observable.fromCallable(() -> {

            loadFileList();

            return false;

        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            binding.progressBar.setVisibility(View.GONE);
            // The adapter is created only after videoList has been filled on the io thread, and
            // this callback runs on the main thread.
            setAdapter();
        }));
    }

    private void setAdapter() {

        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        binding.rcVideos.setLayoutManager(gridLayoutManager);

        adapter = new AdapterSaveVideo(context, videoList, selectList, new OnFolderClick() {
            @Override
            public void OnFolderClick(int position) {
                // The index is kept in a field because the result callback later reads
                // clickedPosition to remove the item from the list.
                clickedPosition = position;
                // In multi-select mode a tap toggles the selection instead of opening the player.
                if (isMultiSelect) {
                    multiSelectList(videoList.get(clickedPosition));
                } else {
                    // The path passed on is a content URI string on Android 10 and above, or a
                    // file path below it, as loadFileList stored it.
                    activityLauncher.launch(new Intent(getApplicationContext(), PlayVideoActivity.class)
                            .putExtra("path", videoList.get(position).getaPath())
                            .putExtra("name", videoList.get(position).getaName())
                            .putExtra("isFrom", true), result -> {
                        Intent data = result.getData();
                        if (data != null) {
                            // The player reports a deletion through the "isDelete" extra. On true,
                            // the item at the saved index is removed and the empty state is
                            // checked again.
                            isDeleted = data.getBooleanExtra("isDelete", false);
                            if (isDeleted) {
                                videoList.remove(clickedPosition);
                                adapter.notifyItemRemoved(clickedPosition);
                                checkSizeVideos();
                            }
                        }
                    });
                }
            }
        }, new ChildListener() {
            @Override
            public void onLongClickListerer(int position) {
                // multiSelectList needs actionMode to be set, and onCreateActionMode sets it when
                // the mode starts.
                isMultiSelect = true;

                startActionMode(callback);
                multiSelectList(videoList.get(position));
            }

            @Override
            public void sendModel(VideoModal mainModal) {

            }
        });
        binding.rcVideos.setAdapter(adapter);
        // Decides between the grid and the empty-state view.
        checkSizeVideos();
    }

    /**
     * Toggles one video. For example, selecting A and B gives "2 Selected", tapping B again gives
     * "1 Selected", and tapping A gives 0, which finishes the mode. Membership uses List.contains,
     * so it depends on how VideoModal defines equality.
     */
    private void multiSelectList(VideoModal mediaModal) {
        if (isMultiSelect) {
            if (selectList.contains(mediaModal)) {
                selectList.remove(mediaModal);
            } else {
                selectList.add(mediaModal);
            }

            actionMode.setTitle(selectList.size() + " Selected");

            if (selectList.size() == 0) {
                // finish() triggers onDestroyActionMode, which also clears selectList and notifies
                // the adapter.
                actionMode.finish();
                isMultiSelect = false;
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Rebuilt on each share, and getDataUri appends one URI per video to it on the io thread.
     */
    ArrayList<Uri> uriList;
    Uri uri;

    /**
     * isFlag true shares every listed video and false shares only the selection. The URIs are
     * built on the io thread, then the chooser is opened on the main thread.
     */
    private void share(boolean isFlag) {

        uriList = new ArrayList<>();

        showProgressBar();

        disposable.add(Observable.fromCallable(() -> {

            if (isFlag) {
                getDataUri(videoList);
            } else {
                getDataUri(selectList);
            }
            return false;

        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            hideProgressBar();

            shareTo();

        }));

    }

    private void shareTo() {
        try {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
            // The read grant lets the receiving app open the content or FileProvider URIs in
            // EXTRA_STREAM.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setType("video/*");
            shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriList);
            startActivity(Intent.createChooser(shareIntent, "Share via..."));
        } catch (Exception e) {
            // A failure to start the chooser is only printed, so the user sees nothing.
            e.printStackTrace();
        }
    }

    /**
     * The parameter shadows the field, so this converts whichever list is passed. On Android 10
     * and above the stored path is already a content URI string. Below that, each file path is
     * wrapped by FileProvider, whose authority must match a provider declared for the app.
     */
    private void getDataUri(List<VideoModal> videoList) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            for (int i = 0; i < videoList.size(); i++) {
                uri = Uri.parse(videoList.get(i).getaPath());
                uriList.add(uri);
            }

        } else {
            for (int i = 0; i < videoList.size(); i++) {
                File file = new File(videoList.get(i).getaPath());

                uri = FileProvider.getUriForFile(getApplicationContext(), "com.norlero.speedupandspeeddownvideo.provider", file);
                uriList.add(uri);
            }
        }
    }

    Dialog dialog;
    private void deleteFromStorage() {
        DialogDeleteBinding deleteBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_delete, null, false);
        // The dialog is kept in a field because deleteMultiple dismisses it.
        dialog = new Dialog(context);
        dialog.setContentView(deleteBinding.getRoot());

        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A transparent window lets the inflated layout's own background and shape show.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Not cancelable, so only the two buttons close it.
        dialog.setCancelable(false);

        dialog.show();

        deleteBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteData();
            }
        });

        deleteBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
    }

    /**
     * Shared result flag written by delete(), by file.delete() and by the player result, and read
     * right after each write.
     */
    boolean isDeleted = false;
    int clickedPosition;

    /**
     * The deletion runs synchronously on the main thread between showing and hiding the progress
     * bar. Afterwards the selection is cleared and the action mode finished, which returns the
     * screen to normal mode.
     */
    private void deleteData() {

        showProgressBar();

        deleteMultiple();

        hideProgressBar();

        selectList.clear();
        actionMode.finish();
        isMultiSelect = false;
        checkSizeVideos();

    }

    /**
     * For each selected video, Android 10 and above deletes the MediaStore row through its content
     * URI. Older versions delete the file directly and pass it to Constant.refreshFiles. Any
     * exception stops the loop, and the items not yet processed stay listed.
     */
    private void deleteMultiple() {
        int index = 0;
        try {
            for (int i = 0; i < selectList.size(); i++) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                    delete(Uri.parse(selectList.get(i).getaPath()));

                } else {
                    File file = new File(selectList.get(i).getaPath());
                    if (file.exists()) {
                        isDeleted = file.delete();
                        Constant.refreshFiles(context, file);
                    }
                }
                dialog.dismiss();
                // The index is read before the item is removed, because indexOf returns -1 once
                // the item is gone and notifyItemRemoved needs the old position. A video whose
                // delete failed stays listed.
                if (isDeleted) {
                    // For example, with videoList [A, B, C] and B selected, index is 1, B is
                    // removed, and the adapter is told position 1 went away.
                    index = videoList.indexOf(selectList.get(i));
                    videoList.remove(selectList.get(i));
                    adapter.notifyItemRemoved(index);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the empty-state view when the list is empty, and the grid otherwise.
     */
    private void checkSizeVideos() {
        if (videoList.size() > 0) {
            binding.linNoData.setVisibility(View.GONE);
            binding.rcVideos.setVisibility(View.VISIBLE);
        } else {
            binding.linNoData.setVisibility(View.VISIBLE);
            binding.rcVideos.setVisibility(View.GONE);
        }
    }

    /**
     * Recursively enables or disables the view and all its descendants, so taps are ignored while
     * work is running.
     */
    private void setViewInteract(View view, boolean isEnable) {
        view.setEnabled(isEnable);

        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                setViewInteract(((ViewGroup) view).getChildAt(i), isEnable);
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
     * ContentResolver.delete returns the number of rows removed, so any count above zero counts as
     * success.
     */
    public void delete(Uri uri) {
        ContentResolver resolver = getApplicationContext().getContentResolver();
        int numberOfRowsDeleted = resolver.delete(uri, null, null);
        if (numberOfRowsDeleted > 0) isDeleted = true;
        else {
            isDeleted = false;
        }
    }

    private void loadFileList() {

        // Android 10 and above matches rows by relative_path containing the root. If the root is
        // "X", the argument is "%X%", which matches any relative path that contains X.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){

            path = Constant.getPublicVideoRootPath();
            String selection = "relative_path like ? ";
            String[] arg = {"%" + path + "%"};

            String[] projection = new String[]{MediaStore.Video.Media._ID,
                    MediaStore.Video.Media.DATE_ADDED,
                    MediaStore.Video.Media.DISPLAY_NAME,
                    MediaStore.Video.Media.SIZE,
                    MediaStore.Video.Media.DURATION,
                    MediaStore.Video.Media.DATE_MODIFIED};

            Cursor cursor = getContentResolver().query(
                    MediaStore.Files.getContentUri("external"), projection, selection, arg, MediaStore.Video.Media.DATE_TAKEN + " DESC");

            // The count and moveToFirst checks skip the loop when the query returns no rows.
            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                do {

                    String id = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns._ID));
                    String title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME));
                    long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.SIZE));
                    long duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION));
                    long lastModified = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED));

                    // Builds the item's content URI by appending its _ID to the external Files
                    // URI, and its string form is stored as the video's path.
                    Uri uri = Uri.withAppendedPath(MediaStore.Files.getContentUri("external"), id);

                    // MediaStore gives DATE_MODIFIED in seconds, so multiplying by 1000 gives
                    // milliseconds, for example 120 becomes 120000.
                    VideoModal video = new VideoModal(uri.toString(), title, size, duration, lastModified * 1000);
                    videoList.add(video);

                } while (cursor.moveToNext());
            }
            // Closed whether or not any rows were read.
            if (cursor != null) cursor.close();

        }else{

            String[] projection = {
                    MediaStore.Video.VideoColumns.DATA, MediaStore.Video.VideoColumns.DISPLAY_NAME,
                    MediaStore.Video.VideoColumns.DURATION, MediaStore.Video.VideoColumns.SIZE,MediaStore.Video.VideoColumns.DATE_MODIFIED,
                    MediaStore.Video.VideoColumns.DURATION, MediaStore.Video.VideoColumns.DISPLAY_NAME
            };

            path = Constant.getPublicVideoRootPath();

            String selection = MediaStore.Video.Media.DATA + " like?";
            // Below Android 10 the filter is the DATA column, so any file under a directory named
            // SpeedUpVideo matches, whatever the root path is.
            String[] selectionArgs = {"%/SpeedUpVideo/%"};

            Cursor cursor = getContentResolver().query(
                    MediaStore.Files.getContentUri("external"),
                    projection,
                    selection,
                    selectionArgs,
                    MediaStore.Video.Media.DATE_TAKEN + " DESC");

            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                do {
                    String title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME));
                    long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.SIZE));
                    String data = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                    long lastModified = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED));
                    long duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION));

                    // Stores the absolute file path, which getDataUri and deleteMultiple treat as
                    // a file on this branch.
                    VideoModal video = new VideoModal(data, title, size, duration, lastModified * 1000);
                    videoList.add(video);

                } while (cursor.moveToNext());
            }
            if (cursor != null) cursor.close();

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Disposed before super.onDestroy so pending load or share callbacks don't touch the
        // binding afterwards.
        disposable.dispose();
        super.onDestroy();
    }
}
