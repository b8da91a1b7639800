package app.bms.util;

import app.json.JsonIoException;
import app.json.JsonMapper;

import java.io.IOException;
import java.io.StringWriter;
import java.util.List;

public abstract class JsonUtils {
    public static final JsonMapper gson = new JsonMapper();

    /**
     * A null list goes through writeNull instead of write, since there is no runtime class to
     * pass.
     */
    public static String toJson(List source) {
        JsonMapper gson2 = gson;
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
                gson2.writeNull(gson2.newWriter(out));
                return out.toString();
            } catch (IOException e) {
                // Wraps the checked IOException in JsonIoException so callers need not declare it.
                throw new JsonIoException(0, e);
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
            gson2.write(source, cls, gson2.newWriter(out2));
            return out2.toString();
        } catch (IOException e2) {
            throw new JsonIoException(0, e2);
        }
    }
}
