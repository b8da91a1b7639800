/*
 * Static helpers for locale, settings, permissions and data export. The language comes from the
 * private "setting" preferences and feeds createLocalizedContext. writeCsv streams rows under a
 * header of localized column titles. patchHexChecksum edits one byte of a hex frame and adjusts
 * its trailing checksum byte.
 */
package app.bms.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;
import android.provider.Settings;

import checks.Checks;
import app.room.RoomQueryFunctions;
import app.tasks.StringResources;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.text.Charsets;

import com.jaltetor.bms.R;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class AppUtils {
    /**
     * Returns an empty string when no language was saved, which createLocalizedContext takes as a
     * request for the system language.
     */
    public static final String getAppLanguage(Context context) {
        String string = context.getSharedPreferences("setting", Context.MODE_PRIVATE).getString("app_language", "");
        return string == null ? "" : string;
    }

    public static final void requireName(String name) {
        Checks.checkNotNullParameter("name", name);
    }

    public static final void requireNameAndPass(String name, String pass) {
        Checks.checkNotNullParameter("name", name);
        Checks.checkNotNullParameter("pass", pass);
    }

    /**
     * Reads an integer from secure system settings, yielding 0 both when the key is absent and
     * when the lookup throws.
     */
    public static int getSettingInt(Context context, String str) {
        try {
            return Settings.Secure.getInt(context.getContentResolver(), str, 0);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Returns null for null, blank or odd-length hex. The anchor is accepted only at an even
     * index, so it matches on a byte boundary, and exactly two characters are replaced there;
     * payloadSum is then added to the last byte modulo 256. Example: hex "0A1B02", anchor "1B",
     * replacement "2C" and payloadSum 5 give "0A2C02", then 0x02+5=0x07, so the result is
     * "0A2C07"; a last byte of FE would become 03.
     */
    public static String patchHexChecksum(int payloadSum, String hex, String anchor, String replacement) {
        if (hex == null || hex.trim().isEmpty() || hex.length() % 2 != 0) {
            return null;
        }
        String newHex2 = hex;
        int idx = newHex2.indexOf(anchor);
        // Skips matches that start at an odd index, since those would straddle two bytes.
        while (idx != -1 && idx % 2 != 0) {
            idx = newHex2.indexOf(anchor, idx + 1);
        }
        if (idx != -1 && idx % 2 == 0) {
            newHex2 = newHex2.substring(0, idx) + replacement + newHex2.substring(idx + 2);
        }
        int chkPos = newHex2.length() - 2;
        // Addition binds tighter than &, so the sum wraps into 0 to 255 before it is formatted as
        // two uppercase hex digits.
        String out = String.format("%02X", Integer.parseInt(newHex2.substring(chkPos), 16) + payloadSum & 0xFF);
        return newHex2.substring(0, chkPos) + out;
    }

    public static Context createLocalizedContext(Context context, String str) {
        // An empty language code falls back to the language of the first system locale.
        if (str.length() == 0) {
            str = Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage();
            Checks.checkNotNullExpressionValue("getLanguage(...)", str);
        }
        Locale locale = new Locale(str);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocales(new LocaleList(locale));
        Context createConfigurationContext = context.createConfigurationContext(configuration);
        Checks.checkNotNullExpressionValue("createConfigurationContext(...)", createConfigurationContext);
        return createConfigurationContext;
    }

    /**
     * Writes UTF-8 with a leading BOM, then the optional comment as its own line, then an
     * 18-column header, then one comma-joined line per row. Each row element is rendered through
     * RoomQueryFunctions(2).
     */
    public static final void writeCsv(OutputStream outputStream, ArrayList arrayList, String comment) throws IOException {
        String comment2 = (comment == null || comment.length() == 0) ? "" : comment + "\n";
        String headerLine = StringResources.getString(R.string.serial) + "," + StringResources.getString(R.string.time) + "," + StringResources.getString(R.string.voltage) + "," + StringResources.getString(R.string.current) + "," + StringResources.getString(R.string.capacity) + "," + StringResources.getString(R.string.status) + "," + StringResources.getString(R.string.bms_temp) + "," + StringResources.getString(R.string.motor_temp) + "," + StringResources.getString(R.string.cell_voltage_1) + "," + StringResources.getString(R.string.cell_voltage_2) + "," + StringResources.getString(R.string.cell_voltage_3) + "," + StringResources.getString(R.string.cell_voltage_4) + "," + StringResources.getString(R.string.cell_voltage_5) + "," + StringResources.getString(R.string.cell_voltage_6) + "," + StringResources.getString(R.string.cell_voltage_7) + "," + StringResources.getString(R.string.cell_voltage_8) + "," + StringResources.getString(R.string.cell_voltage_diff) + "," + StringResources.getString(R.string.cycle_life) + "\n";

        OutputStreamWriter writer = new OutputStreamWriter(outputStream, Charsets.UTF_8);
        try {
            // byte order mark so spreadsheet apps detect UTF-8
            writer.append('\ufeff');
            if (comment2.length() > 0) {
                writer.append(comment2);
            }
            writer.append(headerLine);

            Iterator iterator = arrayList.iterator();
            while (iterator.hasNext()) {
                List row = (List) iterator.next();
                writer.append(CollectionsKt.joinToString(row, ",", "", "", -1, "...", new RoomQueryFunctions(2)));
                writer.append("\n");
            }
        } catch (Throwable th) {
            // On failure the writer is closed and the original throwable is rethrown; on success
            // the close below flushes the buffered text.
            try { throw th; } finally { CloseableKt.closeFinally(writer, th); }
        }
        writer.close();
    }

    /**
     * The Bluetooth set pairs connect and scan with fine location; the legacy set asks for fine
     * location alone.
     */
    public static final String[] BLUETOOTH_PERMISSIONS = {"android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN", "android.permission.ACCESS_FINE_LOCATION"};
    public static final String[] LEGACY_BLUETOOTH_PERMISSIONS = {"android.permission.ACCESS_FINE_LOCATION"};
    public static final String[] CAMERA_PERMISSIONS = {"android.permission.CAMERA"};
    public static final String[] LEGACY_CODE_SCAN_PERMISSIONS = {"android.permission.CAMERA"};
    public static final String[] CONNECT_PERMISSIONS = {"android.permission.BLUETOOTH_CONNECT"};
    public static final String[] SCAN_PERMISSIONS = {"android.permission.BLUETOOTH_SCAN"};
    public static final String[] LOCATION_PERMISSIONS = {"android.permission.ACCESS_FINE_LOCATION"};
}
