package stubs;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Stand-in for the phone's media provider (MediaStore, authority "media"), which belongs to
 * Android and not to this project; Robolectric offers none. What the app inserts into
 * MediaStore.Downloads is kept, as on a phone, as a real file at RELATIVE_PATH/DISPLAY_NAME below
 * the shared storage (Download/... below Environment.getExternalStorageDirectory()), so that it can
 * be read back and handed on through the app's FileProvider. It takes insert, update (IS_PENDING),
 * query (_id, DISPLAY_NAME, RELATIVE_PATH, IS_PENDING and DATA, the file's path) and opens a row's
 * file for writing or reading. A name already taken gets " (1)", " (2)"... before its extension.
 */
public final class MediaStoreStandIn extends ContentProvider {
    private final Map<Long, ContentValues> rows = new LinkedHashMap<>();
    private long nextId = 1;

    /**
     * Registers the stand-in as the "media" authority of the app's content resolver, with the
     * public folders (Download...) inside the shared storage as on a phone (Robolectric keeps them
     * apart).
     */
    public static MediaStoreStandIn install() {
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        return Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        String relative = row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH);
        if (relative == null) {
            relative = Environment.DIRECTORY_DOWNLOADS + "/";
        }
        String name = row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
        File dir = new File(Environment.getExternalStorageDirectory(), relative);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, name);
        int dot = name.lastIndexOf('.');
        for (int n = 1; file.exists(); n++) {
            file = new File(dir, dot < 0 ? name + " (" + n + ")" : name.substring(0, dot) + " (" + n + ")" + name.substring(dot));
        }
        try {
            if (!file.createNewFile()) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        row.put(MediaStore.MediaColumns.DATA, file.getPath());
        long id = nextId++;
        rows.put(id, row);
        Uri item = ContentUris.withAppendedId(uri, id);
        // Writers get the file's stream directly: closing a ParcelFileDescriptor needs access to
        // java.io internals that the test JVM does not open.
        File target = file;
        Shadows.shadowOf(getContext().getContentResolver()).registerOutputStreamSupplier(item, () -> {
            try {
                return new FileOutputStream(target);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        return item;
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        ContentValues row = rows.get(ContentUris.parseId(uri));
        if (row == null) {
            return 0;
        }
        row.putAll(values);
        return 1;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] columns = projection != null ? projection : new String[] {MediaStore.MediaColumns._ID,
                MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.RELATIVE_PATH,
                MediaStore.MediaColumns.IS_PENDING, MediaStore.MediaColumns.DATA};
        MatrixCursor cursor = new MatrixCursor(columns);
        long only = uri.getLastPathSegment() != null && uri.getLastPathSegment().matches("\\d+") ? ContentUris.parseId(uri) : -1;
        for (Map.Entry<Long, ContentValues> entry : rows.entrySet()) {
            if (only >= 0 && entry.getKey() != only) {
                continue;
            }
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                values[i] = MediaStore.MediaColumns._ID.equals(columns[i]) ? entry.getKey() : entry.getValue().get(columns[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public synchronized ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = fileOf(uri);
        if (file == null) {
            throw new FileNotFoundException(uri.toString());
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        ContentValues row = rows.get(ContentUris.parseId(uri));
        return row == null ? null : row.getAsString(MediaStore.MediaColumns.MIME_TYPE);
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        ContentValues row = rows.remove(ContentUris.parseId(uri));
        return row != null && new File(row.getAsString(MediaStore.MediaColumns.DATA)).delete() ? 1 : 0;
    }

    /** The file of a row, or null. */
    public synchronized File fileOf(Uri uri) {
        ContentValues row = rows.get(ContentUris.parseId(uri));
        return row == null ? null : new File(row.getAsString(MediaStore.MediaColumns.DATA));
    }

    /** The rows' values (DISPLAY_NAME, RELATIVE_PATH, MIME_TYPE, IS_PENDING, DATA), oldest first. */
    public synchronized java.util.List<ContentValues> rows() {
        return new java.util.ArrayList<>(rows.values());
    }

    /** The text of a row's file. */
    public static String text(ContentValues row) throws IOException {
        return new String(Files.readAllBytes(new File(row.getAsString(MediaStore.MediaColumns.DATA)).toPath()), StandardCharsets.UTF_8);
    }
}
