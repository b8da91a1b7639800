/*
 * Maps kind to a data type and a matching fetcher. Kind 0 handles ByteBuffer through
 * ViewModelHolder with code 11. Kind 1 throws from b yet wraps raw data in h. Any other value
 * handles ParcelFileDescriptor through h.
 */
package app.loader;

import app.holder.ViewModelHolder;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.f_2;
import com.bumptech.glide.load.data.g_2;
import com.bumptech.glide.load.data.h;

import java.nio.ByteBuffer;

public final class StreamFetcherFactory implements f_2 {
    public final int kind;

    @Override
    public final Class b() {
        switch (this.kind) {
            case 0:
                return ByteBuffer.class;
            case 1:
                throw new UnsupportedOperationException("Not implemented");
            default:
                return ParcelFileDescriptor.class;
        }
    }

    public StreamFetcherFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final g_2 a(Object data) {
        // The cast must agree with the class that b reports for the same kind, or it throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return new ViewModelHolder(11, (ByteBuffer) data);
            case 1:
                return new h(data);
            default:
                return new h((ParcelFileDescriptor) data);
        }
    }
}
