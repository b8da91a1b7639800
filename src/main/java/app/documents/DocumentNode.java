package app.documents;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * One document of a Storage Access Framework tree that DocumentScanner walks: the context that
 * queries it and its document URI (built with the tree, so its children can be listed).
 */
public final class DocumentNode {
    public final Context context;
    public final Uri uri;

    public DocumentNode(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    /** Size in bytes reported by the provider, 0 when it reports none. */
    public long size() {
        String size = queryString(context, uri, "_size");
        if (size == null) {
            return 0L;
        }
        try {
            return Long.parseLong(size);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /**
     * One column of a document's row, as text; null when the provider has no such row or value
     * or the query fails.
     */
    public static String queryString(Context context, Uri uri, String column) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null);
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
            return null;
        } catch (Exception e) {
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
