package stubs.files;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

import java.io.FileInputStream;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Stand-in for the phone's shared storage as the Storage Access Framework offers it to the app (the
 * system's documents provider and its folder picker are not part of this project): folders and
 * files under a temporary directory, served as a document tree. A document's id is its path below
 * that directory. It answers the queries the app makes (the children of a folder, and a document's
 * id, name, size and type, folders as "vnd.android.document/directory") and opens a file for
 * reading.
 */
public final class FolderStandIn extends ContentProvider {
    public static final String AUTHORITY = "stubs.files.documents";
    private static final String[] COLUMNS = {"document_id", "_display_name", "_size", "mime_type"};
    private File root;

    /** Registers the stand-in with the app's content resolver, with an empty storage. */
    public static FolderStandIn install() throws IOException {
        FolderStandIn storage = Robolectric.setupContentProvider(FolderStandIn.class, AUTHORITY);
        storage.root = Files.createTempDirectory("storage").toFile();
        return storage;
    }

    /** Writes a file at path (its folders made as needed); its document URI in the tree of its top folder. */
    public Uri put(String path, byte[] bytes) throws IOException {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), bytes);
        Uri uri = DocumentsContract.buildDocumentUriUsingTree(treeUri(path.split("/")[0]), path);
        // Opening goes through the resolver's shadow: a file descriptor of the host JVM can't be
        // handed across in this sandbox.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(uri, () -> {
            try {
                return new FileInputStream(file);
            } catch (FileNotFoundException e) {
                throw new IllegalStateException(e);
            }
        });
        return uri;
    }

    /** The URI the folder picker gives back when the user picks folder. */
    public Uri treeUri(String folder) {
        return DocumentsContract.buildTreeDocumentUri(AUTHORITY, folder);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<String> segments = uri.getPathSegments();
        String id = segments.size() >= 4 ? segments.get(3) : segments.get(1);
        String[] columns = projection != null ? projection : COLUMNS;
        MatrixCursor cursor = new MatrixCursor(columns);
        if ("children".equals(segments.get(segments.size() - 1))) {
            String[] names = new File(root, id).list();
            if (names != null) {
                Arrays.sort(names);
                for (String name : names) {
                    cursor.addRow(row(id + "/" + name, columns));
                }
            }
        } else if (new File(root, id).exists()) {
            cursor.addRow(row(id, columns));
        }
        return cursor;
    }

    private Object[] row(String id, String[] columns) {
        File file = new File(root, id);
        Object[] values = new Object[columns.length];
        for (int i = 0; i < columns.length; i++) {
            switch (columns[i]) {
                case "document_id":
                    values[i] = id;
                    break;
                case "_display_name":
                    values[i] = file.getName();
                    break;
                case "_size":
                    values[i] = file.isDirectory() ? null : file.length();
                    break;
                case "mime_type":
                    values[i] = file.isDirectory() ? DocumentsContract.Document.MIME_TYPE_DIR : "application/octet-stream";
                    break;
                default:
                    values[i] = null;
            }
        }
        return values;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        List<String> segments = uri.getPathSegments();
        return ParcelFileDescriptor.open(new File(root, segments.get(segments.size() - 1)), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
