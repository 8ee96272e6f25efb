/*
 * Checks the saved-videos list: the empty state, newest-first order, a tap that plays a video, and
 * long-press selection followed by share or a confirmed delete. save puts a made clip in the app's
 * root path and stores it through Constant.SaveVideo, the same call the service makes, then
 * returns the file of the newest store row. savedFiles reads every row whose relative path
 * contains SpeedUpVideo, ordered by _id, and the tests compare it before and after the list's
 * actions.
 */
package com.norlero.speedupandspeeddownvideo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.norlero.speedupandspeeddownvideo.AppTestSupport;
import com.norlero.speedupandspeeddownvideo.R;
import com.norlero.speedupandspeeddownvideo.utils.Constant;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SavedVideosTest extends AppTestSupport {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Saves a converted video the way the service does, and gives the file it landed in.
     */
    private File save(String name) throws Exception {
        File converted = makeVideo(name, 1, false);
        File temp = new File(Constant.getRootPath(context), name);
        // SaveVideo is given only the name, so the clip is first placed in the root path under
        // that name.
        converted.renameTo(temp);
        Constant.SaveVideo(name, context);
        Thread.sleep(5);
        // Rows come back ordered by _id, so the last one is the row just inserted.
        return savedFiles().get(savedFiles().size() - 1);
    }

    private List<File> savedFiles() {
        List<File> files = new ArrayList<>();
        // The like pattern matches the folder whether or not the stored path has a trailing slash.
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Files.getContentUri("external"),
                new String[]{MediaStore.MediaColumns.DATA}, "relative_path like ?", new String[]{"%SpeedUpVideo%"}, "_id")) {
            while (cursor.moveToNext()) {
                files.add(new File(cursor.getString(0)));
            }
        }
        return files;
    }

    private static View row(SavedVideos activity, int position) {
        // idle lets the RecyclerView lay out first; findViewHolderForAdapterPosition returns null
        // for a row that is not bound, and the itemView call would then throw.
        idle();
        return activity.binding.rcVideos.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listsSavedVideosNewestFirstAndATapPlaysOne() throws Exception {
        SavedVideos empty = start(SavedVideos.class, new Intent());
        // With nothing saved, the no-data panel shows.
        assertEquals(View.VISIBLE, empty.binding.linNoData.getVisibility());

        save("first.mp4");
        save("second.mp4");
        SavedVideos activity = start(SavedVideos.class, new Intent());
        assertEquals(View.GONE, activity.binding.linNoData.getVisibility());
        assertEquals(2, activity.binding.rcVideos.getAdapter().getItemCount());
        row(activity, 0).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayVideoActivity.class.getName(), play.getComponent().getClassName());
        // Row 0 is second.mp4, the later save, which shows the list is newest first; the path
        // passed to the player is a media-store content URI.
        assertEquals("second.mp4", play.getStringExtra("name"));
        assertTrue(play.getStringExtra("path").startsWith("content://media/external/file/"));
    }

    @Test
    public void longPressSelectsAndTheSelectionIsSharedOrDeletedAfterOk() throws Exception {
        File first = save("first.mp4");
        File second = save("second.mp4");
        save("third.mp4");
        SavedVideos activity = start(SavedVideos.class, new Intent());
        // A long press starts selection with row 0, and while selection is on, a plain tap on row
        // 2 adds it. In newest-first order these are third.mp4 and first.mp4, so second.mp4 is
        // left out.
        row(activity, 0).performLongClick();
        row(activity, 2).performClick();
        assertEquals("2 Selected", activity.actionMode.getTitle().toString());

        // Menu actions are sent straight to the action-mode callback with the mode's own menu
        // items.
        activity.callback.onActionItemClicked(activity.actionMode, activity.actionMode.getMenu().findItem(R.id.action_share));
        idle();
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // Both selected videos go out together as one multiple send.
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        ArrayList<Uri> sent = share.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, sent.size());

        activity.callback.onActionItemClicked(activity.actionMode, activity.actionMode.getMenu().findItem(R.id.action_delete));
        Dialog ask = ShadowDialog.getLatestDialog();
        // Cancel in the confirmation dialog deletes nothing, and all three rows remain.
        ask.findViewById(R.id.btnCancel).performClick();
        assertEquals(3, savedFiles().size());
        activity.callback.onActionItemClicked(activity.actionMode, activity.actionMode.getMenu().findItem(R.id.action_delete));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        idle();
        // Only second.mp4's row survives; first.mp4 is gone from disk as well as from the store,
        // and the adapter drops to one item.
        assertEquals(List.of(second), savedFiles());
        assertFalse(first.exists());
        assertEquals(1, activity.binding.rcVideos.getAdapter().getItemCount());
    }
}
