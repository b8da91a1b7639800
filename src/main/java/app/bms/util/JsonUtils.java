package app.bms.util;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;

import java.io.IOException;
import java.io.StringWriter;
import java.util.List;

public abstract class JsonUtils {
    public static final Gson gson = new Gson();

    /**
     * A null list goes through writeNull instead of write, since there is no runtime class to
     * pass.
     */
    public static String toJson(List source) {
        Gson gson2 = gson;
        if (gson2 == null) {
            return null;
        }
        if (source == null) {
            StringWriter out = new StringWriter();
            try {
                // never runs; lets the IOException handler below compile
                if (false) {
                    throw (IOException) null;
                }
                gson2.toJson(JsonNull.INSTANCE, gson2.newJsonWriter(out));
                return out.toString();
            } catch (IOException e) {
                // Wraps the checked IOException in JsonIOException so callers need not declare it.
                throw new JsonIOException(e);
            }
        }
        // Serialisation uses the list's runtime class.
        Class cls = source.getClass();
        StringWriter out2 = new StringWriter();
        try {
            // never runs; lets the IOException handler below compile
            if (false) {
                throw (IOException) null;
            }
            gson2.toJson(source, cls, gson2.newJsonWriter(out2));
            return out2.toString();
        } catch (IOException e2) {
            throw new JsonIOException(e2);
        }
    }
}
