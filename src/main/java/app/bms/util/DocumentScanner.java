package app.bms.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.text.TextUtils;
import android.util.Log;

import app.bus.EventBus;
import app.checks.Checks;
import app.collections.ArrayQueue;
import app.core.Unit;
import app.coroutine.SuspendLambda;
import app.coroutine.context.Continuation;
import app.documents.DocumentNode;
import app.events.BmsMessage;
import app.functions.Function2;
import app.scope.CoroutineScope;
import app.support.BitFlags;
import app.text.StringUtils;
import app.utils.FailureUtils;

import com.jaltetor.bms.bean.BinFileItem;

import java.util.ArrayList;
import java.util.NoSuchElementException;

/**
 * Walks a document tree breadth-first and collects .jkcfg files as BinFileItem, posting one
 * BmsMessage per match. Returns the list.
 */
public final class DocumentScanner extends SuspendLambda implements Function2 {
    public final DocumentNode rootDocument;

    public DocumentScanner(DocumentNode documentNode, Continuation continuation) {
        super(2, continuation);
        rootDocument = documentNode;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DocumentScanner(rootDocument, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs a freshly created instance for the same root.
        return ((DocumentScanner) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FailureUtils.unwrapFailure(obj);
        ArrayList arrayList = new ArrayList();
        // breadth-first walk over the document tree
        ArrayQueue queue = new ArrayQueue();
        queue.addLast(this.rootDocument);
        while (!queue.isEmpty()) {
            DocumentNode currentNode = (DocumentNode) queue.removeFirst();

            Context ctx = currentNode.context;
            ContentResolver resolver = ctx.getContentResolver();
            Uri nodeUri = currentNode.uri;
            // Lists the children of this node's document within the same tree.
            Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(nodeUri, DocumentsContract.getDocumentId(nodeUri));
            ArrayList childUris = new ArrayList();
            Cursor cursor = null;
            try {
                // A null cursor or a failing query is caught and logged. That directory then adds
                // no children and the scan goes on.
                cursor = resolver.query(childrenUri, new String[]{"document_id"}, null, null, null);
                while (cursor.moveToNext()) {
                    childUris.add(DocumentsContract.buildDocumentUriUsingTree(nodeUri, cursor.getString(0)));
                }
            } catch (Exception e2) {
                Log.w("DocumentFile", "Failed query: " + e2);
            } finally {
                if (cursor != null) {
                    try {
                        // RuntimeExceptions from closing propagate; other exceptions are dropped.
                        BitFlags.closeCursor(cursor);
                    } catch (RuntimeException e4) {
                        throw e4;
                    } catch (Exception unused) {
                    }
                }
            }
            Uri[] uriArray = (Uri[]) childUris.toArray(new Uri[0]);
            DocumentNode[] documentChildren = new DocumentNode[uriArray.length];
            for (int childIndex = 0; childIndex < uriArray.length; childIndex++) {
                Uri uri = uriArray[childIndex];
                documentChildren[childIndex] = new DocumentNode(ctx, uri);
            }
            int idx = 0;
            while (idx < documentChildren.length) {
                int currentIdx = idx + 1;
                DocumentNode child;
                try {
                    child = documentChildren[idx];

                } catch (ArrayIndexOutOfBoundsException e3) {
                    throw new NoSuchElementException(e3.getMessage());
                }

                Context childCtx = child.context;
                Uri childUri = child.uri;
                // Directories are queued and scanned after the current level. Their own entries
                // are never matched as files.
                if ("vnd.android.document/directory".equals(com.bumptech.glide.d_2.H(childCtx, childUri, "mime_type"))) {
                    queue.addLast(child);
                } else {
                    String type = com.bumptech.glide.d_2.H(childCtx, childUri, "mime_type");
                    // Entries with an empty or missing type are skipped.
                    if (!"vnd.android.document/directory".equals(type) && !TextUtils.isEmpty(type)) {
                        String name = com.bumptech.glide.d_2.H(childCtx, childUri, "_display_name");
                        if (name != null && StringUtils.endsWith(name, ".jkcfg", true)) {
                            Checks.checkNotNullExpressionValue("getUri(...)", childUri);
                            long size = child.size();
                            String uriStr = childUri.toString();
                            Checks.checkNotNullExpressionValue("toString(...)", uriStr);
                            arrayList.add(new BinFileItem(childUri, name, size, uriStr, name));
                            BmsMessage msg = new BmsMessage();
                            msg.message = "搜索文件";
                            msg.fileName = com.bumptech.glide.d_2.H(childCtx, childUri, "_display_name");
                            msg.uri = childUri;
                            msg.size = child.size();
                            EventBus bus = EventBus.getDefault();
                            // One event per matched file, posted as it is found, before the full
                            // list is returned.
                            bus.post(msg);
                        }
                    }
                }
                idx = currentIdx;
            }
        }
        return arrayList;
    }
}
