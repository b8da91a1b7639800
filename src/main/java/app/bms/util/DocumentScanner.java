/*
 * Coroutine body that walks a document tree breadth-first from a root node and collects files
 * whose display name ends in .jkcfg, ignoring case. Directories are detected by their mime type
 * and queued. Each match becomes a BinFileItem in the returned list and is also posted as a
 * BmsMessage on the default EventBus as soon as it is found. If a child listing fails, it is
 * logged and that directory contributes nothing, so the scan continues.
 */
package app.bms.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.text.TextUtils;
import android.util.Log;

import bus.EventBus;
import checks.Checks;
import kotlin.collections.ArrayDeque;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.documents.DocumentNode;
import message.BmsMessage;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;

import com.jaltetor.bms.bean.BinFileItem;

import java.util.ArrayList;
import java.util.NoSuchElementException;

public final class DocumentScanner extends SuspendLambda implements Function2<Object, Object, Object> {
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
        return ((DocumentScanner) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure; the body has no suspension point,
        // so the whole walk runs in this single call.
        ResultKt.throwOnFailure(obj);
        ArrayList arrayList = new ArrayList();
        // breadth-first walk over the document tree
        ArrayDeque queue = new ArrayDeque();
        queue.addLast(this.rootDocument);
        while (!queue.isEmpty()) {
            DocumentNode currentNode = (DocumentNode) queue.removeFirst();

            Context ctx = currentNode.context;
            ContentResolver resolver = ctx.getContentResolver();
            Uri nodeUri = currentNode.uri;
            // The child listing is built from the node's own document id within the same tree URI.
            Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(nodeUri, DocumentsContract.getDocumentId(nodeUri));
            ArrayList childUris = new ArrayList();
            Cursor cursor = null;
            try {
                // Only the document_id column is requested, and each id becomes a document URI in
                // the same tree.
                cursor = resolver.query(childrenUri, new String[]{"document_id"}, null, null, null);
                while (cursor.moveToNext()) {
                    childUris.add(DocumentsContract.buildDocumentUriUsingTree(nodeUri, cursor.getString(0)));
                }
            } catch (Exception e2) {
                Log.w("DocumentFile", "Failed query: " + e2);
            } finally {
                // Runtime exceptions from close propagate; other exceptions from close are
                // swallowed.
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (RuntimeException e4) {
                        throw e4;
                    } catch (Exception unused) {
                    }
                }
            }
            // Wraps each child URI with the parent's context before the type checks below.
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
                // Queued directories are processed after the current level, which gives
                // level-by-level order and reaches every subdirectory.
                if ("vnd.android.document/directory".equals(DocumentNode.queryString(childCtx, childUri, "mime_type"))) {
                    queue.addLast(child);
                } else {
                    String type = DocumentNode.queryString(childCtx, childUri, "mime_type");
                    // Entries with no mime type are skipped even when their name matches.
                    if (!"vnd.android.document/directory".equals(type) && !TextUtils.isEmpty(type)) {
                        String name = DocumentNode.queryString(childCtx, childUri, "_display_name");
                        if (name != null && StringsKt.endsWith(name, ".jkcfg", true)) {
                            Checks.checkNotNullExpressionValue("getUri(...)", childUri);
                            long size = child.size();
                            String uriStr = childUri.toString();
                            Checks.checkNotNullExpressionValue("toString(...)", uriStr);
                            // The display name fills both name fields of the item, and the size
                            // comes from the node.
                            arrayList.add(new BinFileItem(childUri, name, size, uriStr, name));
                            BmsMessage msg = new BmsMessage();
                            msg.type = "搜索文件";
                            msg.name = DocumentNode.queryString(childCtx, childUri, "_display_name");
                            msg.path = childUri.toString();
                            // The size is narrowed to int for the message.
                            msg.code = (int) child.size();
                            EventBus bus = EventBus.getDefault();
                            bus.post(msg);
                        }
                    }
                }
                idx = currentIdx;
            }
        }
        // The list is in discovery order, the same order in which the messages were posted.
        return arrayList;
    }
}
