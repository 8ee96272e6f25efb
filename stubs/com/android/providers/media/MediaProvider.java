// Stand-in for the part of Android's media provider that the host serves at authority "media"
// and that Robolectric leaves out: one table of files, its video rows, and a real file behind
// each row. Not in the app's manifest: the tests register it with
// Robolectric.setupContentProvider(MediaProvider.class, "media").
package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;

public class MediaProvider extends ContentProvider {
    private static final int FILES = 1, FILES_ID = 2, VIDEO = 3, VIDEO_ID = 4;
    private static final UriMatcher URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        URI_MATCHER.addURI("media", "*/file", FILES);
        URI_MATCHER.addURI("media", "*/file/#", FILES_ID);
        URI_MATCHER.addURI("media", "*/video/media", VIDEO);
        URI_MATCHER.addURI("media", "*/video/media/#", VIDEO_ID);
    }

    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        // Rows live in an in-memory database that ends with this provider object, where the
        // platform's media store keeps them on disk.
        db = SQLiteDatabase.create(null);
        // Only these columns exist, so a projection or selection naming any other MediaStore
        // column fails here; the platform's files table has many more.
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _display_name TEXT,"
                + " mime_type TEXT, relative_path TEXT, _size INTEGER DEFAULT 0, duration INTEGER DEFAULT 0,"
                + " date_added INTEGER, date_modified INTEGER, datetaken INTEGER, bucket_id TEXT, bucket_display_name TEXT)");
        return true;
    }

    /**
     * The rows a URI names: all files, the video rows, or one row of either by its id.
     */
    private SQLiteQueryBuilder rows(Uri uri) {
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables("files");
        int match = URI_MATCHER.match(uri);
        if (match == VIDEO || match == VIDEO_ID) {
            builder.appendWhere("mime_type LIKE 'video/%'");
        }
        if (match == FILES_ID || match == VIDEO_ID) {
            builder.appendWhere((match == VIDEO_ID ? " AND " : "") + "_id = ?");
        }
        if (match == UriMatcher.NO_MATCH) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        return builder;
    }

    /**
     * The id of a one-row URI goes first, before the selection's own arguments.
     */
    private static String[] args(Uri uri, String[] selectionArgs) {
        int match = URI_MATCHER.match(uri);
        if (match != FILES_ID && match != VIDEO_ID) {
            return selectionArgs;
        }
        String[] args = new String[1 + (selectionArgs == null ? 0 : selectionArgs.length)];
        args[0] = uri.getLastPathSegment();
        if (selectionArgs != null) {
            System.arraycopy(selectionArgs, 0, args, 1, selectionArgs.length);
        }
        return args;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return rows(uri).query(db, projection, selection, args(uri, selectionArgs), null, null, sortOrder);
    }

    /**
     * Fills what the provider would: the file behind the row (under external storage, at the
     * relative path, kept with a trailing "/"), the dates and the folder.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        String relativePath = row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH);
        if (relativePath != null && !relativePath.endsWith("/")) {
            row.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath + "/");
        }
        if (!row.containsKey(MediaStore.MediaColumns.DATA)) {
            File dir = new File(Environment.getExternalStorageDirectory(), relativePath == null ? "" : relativePath);
            row.put(MediaStore.MediaColumns.DATA, new File(dir, row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)).getPath());
        }
        File file = new File(row.getAsString(MediaStore.MediaColumns.DATA));
        if (!row.containsKey(MediaStore.MediaColumns.DISPLAY_NAME)) {
            row.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        }
        if (!row.containsKey(MediaStore.MediaColumns.BUCKET_ID)) {
            row.put(MediaStore.MediaColumns.BUCKET_ID, String.valueOf(file.getParent().toLowerCase().hashCode()));
            row.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, file.getParentFile().getName());
        }
        long now = System.currentTimeMillis();
        row.put(MediaStore.MediaColumns.DATE_ADDED, row.containsKey(MediaStore.MediaColumns.DATE_ADDED) ? row.getAsLong(MediaStore.MediaColumns.DATE_ADDED) : now / 1000);
        row.put(MediaStore.MediaColumns.DATE_MODIFIED, row.containsKey(MediaStore.MediaColumns.DATE_MODIFIED) ? row.getAsLong(MediaStore.MediaColumns.DATE_MODIFIED) : now / 1000);
        row.put(MediaStore.MediaColumns.DATE_TAKEN, row.containsKey(MediaStore.MediaColumns.DATE_TAKEN) ? row.getAsLong(MediaStore.MediaColumns.DATE_TAKEN) : now);
        long id = db.insert("files", null, row);
        return id < 0 ? null : ContentUris.withAppendedId(uri, id);
    }

    /**
     * Deletes the rows and the files behind them.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int count = 0;
        try (Cursor cursor = rows(uri).query(db, new String[]{"_id", "_data"}, selection, args(uri, selectionArgs), null, null, null)) {
            while (cursor.moveToNext()) {
                new File(cursor.getString(1)).delete();
                count += db.delete("files", "_id = ?", new String[]{cursor.getString(0)});
            }
        }
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Every update throws here, where the platform's provider updates the matching rows.
        throw new UnsupportedOperationException("update");
    }

    @Override
    public String getType(Uri uri) {
        // No MIME type is reported for any URI here, where the platform's provider gives the
        // directory or item type.
        return null;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try (Cursor cursor = rows(uri).query(db, new String[]{"_data"}, null, args(uri, null), null, null, null)) {
            if (!cursor.moveToFirst()) {
                throw new FileNotFoundException(uri.toString());
            }
            File file = new File(cursor.getString(0));
            file.getParentFile().mkdirs();
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }
    }
}
