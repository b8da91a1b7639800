/*
 * Classifies controller model-name strings, and turns numeric status codes and bit strings into
 * display text looked up through StringResources. Three static lookups take a model name only:
 * isKnownModel and isSpecialModel test membership in two fixed name lists, and getCellCount
 * returns a count as a decimal string, with "24" as the fallback. describeCode maps one decimal
 * code string to text. parseAlarms and parseWarnings walk a string of '0' and '1' characters and
 * append one description per set position to the instance's alarms or warnings list, adding to
 * whatever earlier calls left there. For a few alarm positions, parseAlarms also reads values from
 * a byte array and formats them through ReportUtils.
 */
package app.bms;

import app.bms.util.ReportUtils;

import android.bluetooth.BluetoothManager;

import java.util.ArrayList;

import app.tasks.StringResources;

/**
 * Every model and code lookup here is static and needs no instance. The only state that changes
 * between calls is the contents of the two lists, and only the parse methods add to them. Build
 * instances with the no-argument constructor before calling parseAlarms or parseWarnings, because
 * only that constructor creates the lists those methods write into.
 */
public final class PairingHelper {
    public static BluetoothManager bluetoothManager;
    /**
     * Holds the descriptions appended by parseAlarms, one String per set position. Nothing in this
     * class clears it. Calling parseAlarms twice on the same instance therefore leaves the first
     * call's entries ahead of the second call's, and the method returns this same list object
     * rather than a new one.
     */
    public ArrayList alarms;
    /**
     * Holds the descriptions appended by parseWarnings. It follows the same rules as alarms: it is
     * never cleared here, entries accumulate across calls, and parseWarnings returns this list
     * object itself.
     */
    public ArrayList warnings;

    /**
     * Creates both lists empty. The parse methods call add on them without checking for null, so
     * use this constructor whenever either parse method will run on the instance.
     */
    public PairingHelper() {
        this.alarms = new ArrayList();
        this.warnings = new ArrayList();
    }

    /**
     * Exact, case-sensitive membership test against a fixed list of model names. Because it is a
     * switch on a String, a null name throws NullPointerException rather than returning false.
     * Underscore and hyphen spellings are different strings: "JK_BD6A8S4P" is not listed, but
     * "JK-BD6A8S4P" is. None of the names in isSpecialModel's list appear here, so a name can pass
     * at most one of the two tests. For example, "JK_B1A20S15P" passes this one and "JK-B1A20S15P"
     * passes the other.
     */
    public static boolean isKnownModel(String str) {
        // Every listed case returns true immediately. Any name without a case, including one that
        // differs only in letter case, separator or trailing spaces, reaches default, breaks out
        // and ends at the final false.
        switch (str) {
            case "JK_BD6A20S10P":
                return true;
            case "JK_BD6A20S12P":
                return true;
            case "JK_BD6A20S15P":
                return true;
            case "JK_BD6A20S20P":
                return true;
            case "JK_BD6A20S4PD":
                return true;
            case "JK_BD6A20S6PD":
                return true;
            case "JK_BD6A24S10P":
                return true;
            case "JK_BD6A24S12P":
                return true;
            case "JK_BD6A24S15P":
                return true;
            case "JK_BD6A24S20P":
                return true;
            case "JK_BD6A24S4PD":
                return true;
            case "JK_BD6A24S6PD":
                return true;
            case "JK_BD4A17S4P":
                return true;
            case "JK_BD4A17S6P":
                return true;
            case "JK_BD4A17S8P":
                return true;
            case "JK_BD4A20S4P":
                return true;
            case "JK_BD4A20S6P":
                return true;
            case "JK_BD4A20S8P":
                return true;
            case "JK_BD4A24S4P":
                return true;
            case "JK_BD4A24S6P":
                return true;
            case "JK_BD4A24S8P":
                return true;
            case "JK_BD4A8S10P":
                return true;
            case "JK_BD6A32S10P":
                return true;
            case "JK_BD6A32S12P":
                return true;
            case "JK_BD6A32S15P":
                return true;
            case "JK_B10A24S":
                return true;
            case "JK_B10A26S":
                return true;
            case "JK_B15A24S":
                return true;
            case "JK_PB1A16S10P":
                return true;
            case "JK_PB1A16S15P":
                return true;
            case "JK_PB1A16S20P":
                return true;
            case "JK_BD4A20S10P":
                return true;
            case "JK_BD4A20S12P":
                return true;
            case "JK_BD4A20S5PG":
                return true;
            case "JK_BD4A20S6PG":
                return true;
            case "JK_BD4A24S10P":
                return true;
            case "JK_BD4A24S12P":
                return true;
            case "JK_BD6A8SP":
                return true;
            // Names from here down are plain exact entries like those above. A new model only
            // needs its own case returning true, and its position in the list does not affect the
            // result.
            case "JK_B2A20S20P":
                return true;
            case "JK_B2A24S15P":
                return true;
            case "JK_B2A24S20P":
                return true;
            case "JK_B2A24S30P":
                return true;
            case "JK_B2A32S30P":
                return true;
            case "JK_B2A32SCRP":
                return true;
            case "JK_DZ15":
                return true;
            case "JK_DZ19":
                return true;
            case "JK_BD4A8S4P":
                return true;
            case "JK_BD4A8S6P":
                return true;
            case "JK_BD4A8S8P":
                return true;
            // One of three names in this list that start with "JK-" instead of "JK_". The others
            // are "JK-B2A8SRP" and "JK-BD6A24S30P" below, and each must be passed with the hyphen
            // exactly as written.
            case "JK-BD6A8S4P":
                return true;
            case "JK_DZ13B2A4S":
                return true;
            case "JK_BD6A17S4P":
                return true;
            case "JK_BD6A17S6P":
                return true;
            case "JK_BD6A17S8P":
                return true;
            case "JK_BD6A20S4P":
                return true;
            case "JK_BD6A20S6P":
                return true;
            case "JK_BD6A20S8P":
                return true;
            case "JK_BD6A24S4P":
                return true;
            case "JK_BD6A24S6P":
                return true;
            case "JK_BD6A24S8P":
                return true;
            case "JK_BD6A8S10P":
                return true;
            case "JK_DZ11B1A24S":
                return true;
            case "JK_DZ11B2A24S":
                return true;
            case "JK_DZ08B1A24S":
                return true;
            case "JK_DZ08B2A24S":
                return true;
            case "JK_QB2A8S20P":
                return true;
            case "JK_B1A4S20P":
                return true;
            case "JK_B1A8S10P":
                return true;
            case "JK_B1A8S15P":
                return true;
            case "JK_B1A8S20P":
                return true;
            case "JK_PB2A16S10P":
                return true;
            case "JK_PB2A16S15P":
                return true;
            case "JK_PB2A16S20P":
                return true;
            case "JK_PB2A16S30P":
                return true;
            case "JK_DZ18_10P":
                return true;
            case "JK_DZ18_12P":
                return true;
            case "JK_DZ18_15P":
                return true;
            case "JK_B2A4S":
                return true;
            case "JK_B2A8S":
                return true;
            case "JK_B2A25SRP":
                return true;
            case "JK_B2A32SRP":
                return true;
            case "JK_B2A8S20P":
                return true;
            case "JK_B2A8S30P":
                return true;
            case "JK_DZ18_8P":
                return true;
            case "JK-B2A8SRP":
                return true;
            case "JK_B1A16S":
                return true;
            case "JK_B1A24S":
                return true;
            case "JK_B2A16S":
                return true;
            case "JK_B2A24S":
                return true;
            case "JK_B3A24S":
                return true;
            case "JK_B4A24S":
                return true;
            case "JK_B5A24S":
                return true;
            case "JK_B1A16S15P":
                return true;
            case "JK_B1A17S12P":
                return true;
            case "JK_B1A20S15P":
                return true;
            case "JK_B1A24S15P":
                return true;
            case "JK_XY7260R":
                return true;
            case "JK_F24S4P":
                return true;
            case "JK_F24S6P":
                return true;
            case "JK_F24S8P":
                return true;
            case "JK_F24S10P":
                return true;
            case "JK_F24S12P":
                return true;
            case "JK-BD6A24S30P":
                return true;
            // The hyphen inside this name is part of the string. Nothing normalises separators, so
            // callers must pass it exactly as written.
            case "JK_DBSX-23S":
                return true;
            case "JK_BD6A17S12P":
                return true;
            case "JK_BD6A17S4PD":
                return true;
            case "JK_BD6A17S6PD":
                return true;
            default:
                break;
        }
        // Reached only through the default branch; every matching case has already returned true.
        return false;
    }

    // Series count for a model name; anything not listed counts as 24.
    public static String getCellCount(String str) {
        // Set only by cases that record a name and break, instead of returning from inside the
        // case. Every such case leaves the switch for the shared tail, which returns "24" whether
        // or not the name equals the candidate. A name whose count is 24 can therefore be written
        // either way, but a new entry with any other count needs its own equals test and return,
        // as in the cases above and below.
        String candidate;
        // Dispatches on String.hashCode, the same scheme Java uses to compile a switch on strings.
        // Each case value is the hash of the name it tests, and the equals test inside guards
        // against a different name that happens to share that hash. A null name throws
        // NullPointerException here. The result is a decimal string, so callers needing arithmetic
        // must parse it. The table returns one of ten values: 4, 8, 16, 17, 20, 22, 24, 25, 26 or
        // 32.
        switch (str.hashCode()) {
            // This is the pattern most cases follow. On a hash match with different text the
            // method still returns the default "24", and only the exact name gets its own count,
            // here "20".
            case -2131230041:
                if (!str.equals("JK_BD6A20S10P")) {
                    return "24";
                }
                return "20";
            case -2131229979:
                if (!str.equals("JK_BD6A20S12P")) {
                    return "24";
                }
                return "20";
            case -2131229886:
                if (!str.equals("JK_BD6A20S15P")) {
                    return "24";
                }
                return "20";
            case -2131229080:
                if (!str.equals("JK_BD6A20S20P")) {
                    return "24";
                }
                return "20";
            case -2131226178:
                if (!str.equals("JK_BD6A20S4PD")) {
                    return "24";
                }
                return "20";
            case -2131224256:
                if (!str.equals("JK_BD6A20S6PD")) {
                    return "24";
                }
                return "20";
            // Candidate-only case. Control leaves the switch with candidate set and ends at the
            // tail, so getCellCount("JK_BD6A24S10P") returns "24".
            case -2127535957:
                candidate = "JK_BD6A24S10P";
                break;
            case -2127535895:
                candidate = "JK_BD6A24S12P";
                break;
            case -2127535802:
                candidate = "JK_BD6A24S15P";
                break;
            case -2127534996:
                candidate = "JK_BD6A24S20P";
                break;
            // Both branches return "24", so this name and any string that shares its hash give the
            // same answer as the default.
            case -2127532094:
                if (!str.equals("JK_BD6A24S4PD")) {
                    return "24";
                }
                return "24";
            case -2127530172:
                candidate = "JK_BD6A24S6PD";
                break;
            case -2121566244:
                if (!str.equals("JK_BD4A17S4P")) {
                    return "24";
                }
                return "17";
            // Worked example: getCellCount("JK_BD4A17S6P") reaches this case, passes the equals
            // test and returns "17". A string that is not in the table, such as "JK_BD4A17S7P",
            // ends with "24" whichever path its hash takes, because every failed test and the
            // default return "24".
            case -2121566182:
                if (!str.equals("JK_BD4A17S6P")) {
                    return "24";
                }
                return "17";
            case -2121566120:
                if (!str.equals("JK_BD4A17S8P")) {
                    return "24";
                }
                return "17";
            case -2120851260:
                if (!str.equals("JK_BD4A20S4P")) {
                    return "24";
                }
                return "20";
            case -2120851198:
                if (!str.equals("JK_BD4A20S6P")) {
                    return "24";
                }
                return "20";
            case -2120851136:
                if (!str.equals("JK_BD4A20S8P")) {
                    return "24";
                }
                return "20";
            case -2120732096:
                candidate = "JK_BD4A24S4P";
                break;
            case -2120732034:
                candidate = "JK_BD4A24S6P";
                break;
            case -2120731972:
                candidate = "JK_BD4A24S8P";
                break;
            // The digits returned come from this table, not from parsing the name. "JK_BD4A8S10P"
            // returns "8" only because this case says so, and a new name is not handled until a
            // case for it is added.
            case -2114300247:
                if (!str.equals("JK_BD4A8S10P")) {
                    return "24";
                }
                return "8";
            case -2100753848:
                if (!str.equals("JK_BD6A32S10P")) {
                    return "24";
                }
                return "32";
            case -2100753786:
                if (!str.equals("JK_BD6A32S12P")) {
                    return "24";
                }
                return "32";
            case -2100753693:
                if (!str.equals("JK_BD6A32S15P")) {
                    return "24";
                }
                return "32";
            case -1819127085:
                candidate = "JK_B10A24S";
                break;
            // "JK_B10A26S" is the only entry that returns "26". Its neighbour "JK_B10A24S" above
            // is a candidate-only case and gets "24" from the tail.
            case -1819127023:
                if (!str.equals("JK_B10A26S")) {
                    return "24";
                }
                return "26";
            case -1814509480:
                candidate = "JK_B15A24S";
                break;
            // Hyphen-spelled names share this table with the underscore ones. This name is in
            // isSpecialModel's list, so a count is available even for names that isKnownModel
            // rejects.
            case -1416396899:
                if (!str.equals("JK-B1A20S15P")) {
                    return "24";
                }
                return "20";
            case -1414715293:
                if (!str.equals("JK_PB1A16S10P")) {
                    return "24";
                }
                return "16";
            case -1414715138:
                if (!str.equals("JK_PB1A16S15P")) {
                    return "24";
                }
                return "16";
            case -1414714332:
                if (!str.equals("JK_PB1A16S20P")) {
                    return "24";
                }
                return "16";
            case -1412702815:
                // "JK-B1A24S15P" here and "JK_B1A24S15P" further down both reach the "24" tail,
                // each through its own hash case.
                candidate = "JK-B1A24S15P";
                break;
            case -1321883415:
                if (!str.equals("JK_BD4A20S10P")) {
                    return "24";
                }
                return "20";
            case -1321883353:
                if (!str.equals("JK_BD4A20S12P")) {
                    return "24";
                }
                return "20";
            case -1321878588:
                if (!str.equals("JK_BD4A20S5PG")) {
                    return "24";
                }
                return "20";
            case -1321877627:
                if (!str.equals("JK_BD4A20S6PG")) {
                    return "24";
                }
                return "20";
            case -1318189331:
                candidate = "JK_BD4A24S10P";
                break;
            case -1318189269:
                candidate = "JK_BD4A24S12P";
                break;
            case -1269625366:
                if (!str.equals("JK_BD6A8SP")) {
                    return "24";
                }
                return "8";
            case -909326416:
                if (!str.equals("JK_B2A20S20P")) {
                    return "24";
                }
                return "20";
            case -905633138:
                candidate = "JK_B2A24S15P";
                break;
            case -905632332:
                candidate = "JK_B2A24S20P";
                break;
            case -905631371:
                candidate = "JK_B2A24S30P";
                break;
            case -885825586:
                if (!str.equals("JK-BD4A17S4P")) {
                    return "24";
                }
                return "17";
            case -878849262:
                if (!str.equals("JK_B2A32S30P")) {
                    return "24";
                }
                return "32";
            case -878832832:
                if (!str.equals("JK_B2A32SCRP")) {
                    return "24";
                }
                return "32";
            case -844238070:
                candidate = "JK-B1A24S-15P";
                break;
            // The count does not follow the digits in the name here. Both "JK_DZ15" and "JK_DZ19"
            // return "17", and the "JK_DZ18_" names further down return "20".
            case -807169672:
                if (!str.equals("JK_DZ15")) {
                    return "24";
                }
                return "17";
            case -807169668:
                if (!str.equals("JK_DZ19")) {
                    return "24";
                }
                return "17";
            case -760939772:
                if (!str.equals("JK_BD4A8S4P")) {
                    return "24";
                }
                return "8";
            case -760939710:
                if (!str.equals("JK_BD4A8S6P")) {
                    return "24";
                }
                return "8";
            case -760939648:
                if (!str.equals("JK_BD4A8S8P")) {
                    return "24";
                }
                return "8";
            case -525271536:
                if (!str.equals("JK-BD6A8S4P")) {
                    return "24";
                }
                return "8";
            // "JK_DZ13B2A4S" returns "4". So do "JK_B1A4S20P" and "JK_B2A4S", and these three are
            // the only names that give "4".
            case -507204422:
                if (!str.equals("JK_DZ13B2A4S")) {
                    return "24";
                }
                return "4";
            case -346558882:
                if (!str.equals("JK_BD6A17S4P")) {
                    return "24";
                }
                return "17";
            case -346558820:
                if (!str.equals("JK_BD6A17S6P")) {
                    return "24";
                }
                return "17";
            case -346558758:
                if (!str.equals("JK_BD6A17S8P")) {
                    return "24";
                }
                return "17";
            case -345843898:
                if (!str.equals("JK_BD6A20S4P")) {
                    return "24";
                }
                return "20";
            case -345843836:
                if (!str.equals("JK_BD6A20S6P")) {
                    return "24";
                }
                return "20";
            case -345843774:
                if (!str.equals("JK_BD6A20S8P")) {
                    return "24";
                }
                return "20";
            case -345724734:
                candidate = "JK_BD6A24S4P";
                break;
            case -345724672:
                candidate = "JK_BD6A24S6P";
                break;
            case -345724610:
                candidate = "JK_BD6A24S8P";
                break;
            case -339292885:
                if (!str.equals("JK_BD6A8S10P")) {
                    return "24";
                }
                return "8";
            case -319401581:
                candidate = "JK_DZ11B1A24S";
                break;
            case -318478060:
                candidate = "JK_DZ11B2A24S";
                break;
            case -314362059:
                // In this name a dash comes before the final part. The undashed spelling
                // "JK-B5A16S60P" has a separate case further on, and both return "16".
                if (!str.equals("JK-B5A16S-60P")) {
                    return "24";
                }
                return "16";
            case -144653445:
                candidate = "JK_DZ08B1A24S";
                break;
            case -143729924:
                candidate = "JK_DZ08B2A24S";
                break;
            case -140132269:
                // Names starting "SQ-" are matched the same way as the others; this one returns
                // "20". "SQ-BD6A24S10P" and "SQ-B1A24S15P" are candidate-only cases and go to the
                // "24" tail.
                if (!str.equals("SQ-BD6A20S6P")) {
                    return "24";
                }
                return "20";
            case -127005895:
                if (!str.equals("JK_QB2A8S20P")) {
                    return "24";
                }
                return "8";
            case -82694817:
                if (!str.equals("JK_B1A4S20P")) {
                    return "24";
                }
                return "4";
            case -79001694:
                if (!str.equals("JK_B1A8S10P")) {
                    return "24";
                }
                return "8";
            case -79001539:
                if (!str.equals("JK_B1A8S15P")) {
                    return "24";
                }
                return "8";
            case -79000733:
                if (!str.equals("JK_B1A8S20P")) {
                    return "24";
                }
                return "8";
            case -49138760:
                if (!str.equals("SQ-BD6A20S10P")) {
                    return "24";
                }
                return "20";
            case -45444676:
                candidate = "SQ-BD6A24S10P";
                break;
            case 92976174:
                candidate = "JK-B1A24S-P";
                break;
            case 99409201:
                if (!str.equals("JK-B1A8S20P")) {
                    return "24";
                }
                return "8";
            case 326414242:
                if (!str.equals("JK-B2A20S20P")) {
                    return "24";
                }
                return "20";
            case 328095042:
                if (!str.equals("JK_PB2A16S10P")) {
                    return "24";
                }
                return "16";
            case 328095197:
                if (!str.equals("JK_PB2A16S15P")) {
                    return "24";
                }
                return "16";
            case 328096003:
                if (!str.equals("JK_PB2A16S20P")) {
                    return "24";
                }
                return "16";
            case 328096964:
                if (!str.equals("JK_PB2A16S30P")) {
                    return "24";
                }
                return "16";
            case 330107520:
                candidate = "JK-B2A24S15P";
                break;
            case 330108326:
                candidate = "JK-B2A24S20P";
                break;
            case 330108481:
                candidate = "JK-B2A24S25P";
                break;
            case 330112170:
                candidate = "JK-B2A24S60P";
                break;
            case 492057696:
                if (!str.equals("JK-BD6A20S-10P")) {
                    return "24";
                }
                return "20";
            case 681855309:
                if (!str.equals("JK_DZ18_10P")) {
                    return "24";
                }
                return "20";
            case 681855371:
                if (!str.equals("JK_DZ18_12P")) {
                    return "24";
                }
                return "20";
            case 681855464:
                if (!str.equals("JK_DZ18_15P")) {
                    return "24";
                }
                return "20";
            case 744520690:
                if (!str.equals("JK_B2A4S")) {
                    return "24";
                }
                return "4";
            case 744520814:
                if (!str.equals("JK_B2A8S")) {
                    return "24";
                }
                return "8";
            // "JK_B2A25SRP" is the only entry that returns "25".
            case 802100859:
                if (!str.equals("JK_B2A25SRP")) {
                    return "24";
                }
                return "25";
            case 802935007:
                if (!str.equals("JK_B2A32SRP")) {
                    return "24";
                }
                return "32";
            case 808502948:
                if (!str.equals("JK_B2A8S20P")) {
                    return "24";
                }
                return "8";
            case 808503909:
                if (!str.equals("JK_B2A8S30P")) {
                    return "24";
                }
                return "8";
            case 889181838:
                if (!str.equals("JK-BD6A17S6P")) {
                    return "24";
                }
                return "17";
            case 889181900:
                if (!str.equals("JK-BD6A17S8P")) {
                    return "24";
                }
                return "17";
            case 889896729:
                if (!str.equals("JK-BD6A20S3P")) {
                    return "24";
                }
                return "20";
            case 889896822:
                if (!str.equals("JK-BD6A20S6P")) {
                    return "24";
                }
                return "20";
            case 889896884:
                if (!str.equals("JK-BD6A20S8P")) {
                    return "24";
                }
                return "20";
            case 890015986:
                candidate = "JK-BD6A24S6P";
                break;
            case 890016048:
                candidate = "JK-BD6A24S8P";
                break;
            case 986912882:
                if (!str.equals("JK-B2A8S20P")) {
                    return "24";
                }
                return "8";
            case 1130374236:
                // "JK_DZ18_8P" returns "20", like the other "JK_DZ18_" names, even though its
                // suffix differs from theirs.
                if (!str.equals("JK_DZ18_8P")) {
                    return "24";
                }
                return "20";
            case 1236793770:
                if (!str.equals("JK-B5A16S60P")) {
                    return "24";
                }
                return "16";
            case 1263575879:
                candidate = "JK-B5A24S60P";
                break;
            case 1278762910:
                if (!str.equals("JK-B2A8SRP")) {
                    return "24";
                }
                return "8";
            case 1604377690:
                if (!str.equals("JK_B1A16S")) {
                    return "24";
                }
                return "16";
            case 1604378589:
                candidate = "JK_B1A24S";
                break;
            case 1605301211:
                if (!str.equals("JK_B2A16S")) {
                    return "24";
                }
                return "16";
            case 1605302110:
                candidate = "JK_B2A24S";
                break;
            case 1606225631:
                candidate = "JK_B3A24S";
                break;
            case 1607149152:
                candidate = "JK_B4A24S";
                break;
            case 1608072673:
                candidate = "JK_B5A24S";
                break;
            case 1619741714:
                if (!str.equals("JK_B1A16S15P")) {
                    return "24";
                }
                return "16";
            case 1620665142:
                if (!str.equals("JK_B1A17S12P")) {
                    return "24";
                }
                return "17";
            case 1642829739:
                if (!str.equals("JK_B1A20S15P")) {
                    return "24";
                }
                return "20";
            case 1643274763:
                candidate = "JK-B2A24S-15P";
                break;
            case 1643275569:
                candidate = "JK-B2A24S-20P";
                break;
            case 1646523823:
                candidate = "JK_B1A24S15P";
                break;
            case 1677272254:
                // "JK_XY7260R" has no "S" count in its name and gets "20" from this table.
                if (!str.equals("JK_XY7260R")) {
                    return "24";
                }
                return "20";
            case 1719463141:
                candidate = "JK_F24S4P";
                break;
            case 1719463203:
                candidate = "JK_F24S6P";
                break;
            case 1719463265:
                candidate = "JK_F24S8P";
                break;
            case 1763746024:
                candidate = "JK_F24S10P";
                break;
            case 1763746086:
                candidate = "JK_F24S12P";
                break;
            case 1794827485:
                if (!str.equals("JK-BD6A17S10P")) {
                    return "24";
                }
                return "17";
            case 1816991989:
                if (!str.equals("JK-BD6A20S10P")) {
                    return "24";
                }
                return "20";
            case 1816992144:
                if (!str.equals("JK-BD6A20S15P")) {
                    return "24";
                }
                return "20";
            // "JK-BD6A22S15P" is the only entry that returns "22".
            case 1818839186:
                if (!str.equals("JK-BD6A22S15P")) {
                    return "24";
                }
                return "22";
            case 1820686073:
                candidate = "JK-BD6A24S10P";
                break;
            case 1820687995:
                candidate = "JK-BD6A24S30P";
                break;
            case 1848541306:
                if (!str.equals("SQ-B1A20S15P")) {
                    return "24";
                }
                return "20";
            case 1852235390:
                candidate = "SQ-B1A24S15P";
                break;
            case 1858058758:
                candidate = "JK_DBSX-23S";
                break;
            case 2141572813:
                if (!str.equals("JK_BD6A17S12P")) {
                    return "24";
                }
                return "17";
            case 2141576614:
                if (!str.equals("JK_BD6A17S4PD")) {
                    return "24";
                }
                return "17";
            case 2141578536:
                if (!str.equals("JK_BD6A17S6PD")) {
                    return "24";
                }
                return "17";
            // Any hash not listed returns "24" straight away, without an equals test.
            default:
                return "24";
        }
        // Only the candidate-only cases arrive here. The equals result is not kept, so the outcome
        // is "24" whichever candidate was set and whether or not the name matched it.
        str.equals(candidate);
        return "24";
    }

    /**
     * Exact, case-sensitive membership test against a second fixed list, whose names all begin
     * with "JK-" or "SQ-". None of them appear in isKnownModel's list, though each has a case in
     * getCellCount's table. A null name throws NullPointerException from the string switch.
     */
    public static boolean isSpecialModel(String str) {
        // Matching is exact, so a lower-case spelling or a name with trailing spaces returns
        // false. Each separator variant must be listed on its own.
        switch (str) {
            case "JK-B1A20S15P":
                return true;
            case "JK-B1A24S15P":
                return true;
            case "JK-BD4A17S4P":
                return true;
            // Spellings with an extra dash, like this one, are entries separate from the undashed
            // "JK-B1A24S15P" above. Each form needs its own case to return true.
            case "JK-B1A24S-15P":
                return true;
            case "JK-B5A16S-60P":
                return true;
            case "SQ-BD6A20S6P":
                return true;
            case "SQ-BD6A20S10P":
                return true;
            case "SQ-BD6A24S10P":
                return true;
            case "JK-B1A24S-P":
                return true;
            case "JK-B1A8S20P":
                return true;
            case "JK-B2A20S20P":
                return true;
            case "JK-B2A24S15P":
                return true;
            case "JK-B2A24S20P":
                return true;
            case "JK-B2A24S25P":
                return true;
            case "JK-B2A24S60P":
                return true;
            case "JK-BD6A20S-10P":
                return true;
            case "JK-BD6A17S6P":
                return true;
            case "JK-BD6A17S8P":
                return true;
            case "JK-BD6A20S3P":
                return true;
            case "JK-BD6A20S6P":
                return true;
            case "JK-BD6A20S8P":
                return true;
            case "JK-BD6A24S6P":
                return true;
            case "JK-BD6A24S8P":
                return true;
            case "JK-B2A8S20P":
                return true;
            case "JK-B5A16S60P":
                return true;
            case "JK-B5A24S60P":
                return true;
            case "JK-B2A24S-15P":
                return true;
            case "JK-B2A24S-20P":
                return true;
            case "JK-BD6A17S10P":
                return true;
            case "JK-BD6A20S10P":
                return true;
            case "JK-BD6A20S15P":
                return true;
            case "JK-BD6A22S15P":
                return true;
            case "JK-BD6A24S10P":
                return true;
            case "SQ-B1A20S15P":
                return true;
            case "SQ-B1A24S15P":
                return true;
            default:
                break;
        }
        // Reached only through the default branch, when no case matched.
        return false;
    }

    // Codes 100-131 and 200-231 are numbered limit alarms; any other unmatched code is undefined.
    public static String describeCode(String str) {
        // Hashes the code once and reuses the value through a chain of switches. Each switch is
        // reached only from the previous one's default, so a case value must appear at one level
        // only: a copy placed deeper than an outer case with the same value would never run.
        // Decimal strings hash as 31 times the earlier hash plus the next char: "1" is 49, "10" is
        // 31*49+48 = 1567, "120" is 1569*31+48 = 48687. A null code throws NullPointerException.
        int hashCode = str.hashCode();
        // Leaving this label, either with break lookup or through the plain break at the end of
        // its default branch, always lands on the generic fallback at the end. Every recognised
        // code returns from somewhere inside instead.
        lookup:
        switch (hashCode) {
            // Single-digit codes "1" to "9" return their own resource strings, and a string
            // sharing the hash but not the text breaks to the fallback. "0" has no case at any
            // level and ends at the fallback as prefix + "[0]".
            case 49:
                if (str.equals("1")) {
                    return StringResources.getString(2131886556);
                }
                break;
            case 50:
                if (str.equals("2")) {
                    return StringResources.getString(2131886558);
                }
                break;
            case 51:
                if (str.equals("3")) {
                    return StringResources.getString(2131886559);
                }
                break;
            case 52:
                if (str.equals("4")) {
                    return StringResources.getString(2131886633);
                }
                break;
            case 53:
                if (str.equals("5")) {
                    return StringResources.getString(2131886560);
                }
                break;
            case 54:
                if (str.equals("6")) {
                    return StringResources.getString(2131886562);
                }
                break;
            case 55:
                if (str.equals("7")) {
                    return StringResources.getString(2131886563);
                }
                break;
            case 56:
                if (str.equals("8")) {
                    return StringResources.getString(2131886564);
                }
                break;
            case 57:
                if (str.equals("9")) {
                    return StringResources.getString(2131886565);
                }
                break;
            // Only hashes outside 49-57 reach this default, which starts the two-digit level for
            // "10" to "19".
            default:
            switch (hashCode) {
                case 1567:
                    if (str.equals("10")) {
                        return StringResources.getString(2131886566);
                    }
                    break;
                case 1568:
                    // Code "11" passes the same resource id as position 1 in parseAlarms, so both
                    // show the same text.
                    if (str.equals("11")) {
                        return StringResources.getString(2131886702);
                    }
                    break;
                case 1569:
                    if (str.equals("12")) {
                        return StringResources.getString(2131886567);
                    }
                    break;
                case 1570:
                    if (str.equals("13")) {
                        return StringResources.getString(2131886568);
                    }
                    break;
                case 1571:
                    if (str.equals("14")) {
                        return StringResources.getString(2131886569);
                    }
                    break;
                case 1572:
                    if (str.equals("15")) {
                        return StringResources.getString(2131886570);
                    }
                    break;
                case 1573:
                    if (str.equals("16")) {
                        return StringResources.getString(2131886572);
                    }
                    break;
                case 1574:
                    if (str.equals("17")) {
                        return StringResources.getString(2131886573);
                    }
                    break;
                case 1575:
                    if (str.equals("18")) {
                        return StringResources.getString(2131886574);
                    }
                    break;
                case 1576:
                    if (str.equals("19")) {
                        return StringResources.getString(2131886575);
                    }
                    break;
                // Everything from this default inward handles the numbered limit alarms 100-131
                // and 200-231, plus the remaining plain codes 20 to 73. The labels mark where the
                // two numbered-alarm returns sit.
                default:
                // Leaving this switch normally, rather than through break lookup, reaches the
                // return that formats codes 100-131 with the 2131886630 suffix. Matches at any
                // deeper level for 100-119, 130 or 131 get there by naming this label.
                limitAlarm:
                switch (hashCode) {
                    // For "120" to "129" the exits run the opposite way from the deeper cases. A
                    // hash match with different text jumps straight to the fallback through break
                    // lookup. A true match uses a plain break, which here leaves limitAlarm and
                    // reaches the numbered-alarm return.
                    case 48687:
                        if (!str.equals("120")) {
                            break lookup;
                        }
                        break;
                    case 48688:
                        if (!str.equals("121")) {
                            break lookup;
                        }
                        break;
                    case 48689:
                        if (!str.equals("122")) {
                            break lookup;
                        }
                        break;
                    case 48690:
                        if (!str.equals("123")) {
                            break lookup;
                        }
                        break;
                    case 48691:
                        if (!str.equals("124")) {
                            break lookup;
                        }
                        break;
                    case 48692:
                        if (!str.equals("125")) {
                            break lookup;
                        }
                        break;
                    case 48693:
                        if (!str.equals("126")) {
                            break lookup;
                        }
                        break;
                    case 48694:
                        if (!str.equals("127")) {
                            break lookup;
                        }
                        break;
                    case 48695:
                        if (!str.equals("128")) {
                            break lookup;
                        }
                        break;
                    case 48696:
                        if (!str.equals("129")) {
                            break lookup;
                        }
                        break;
                    // Hashes outside 48687-48696 continue here; "130" and "131" are handled at
                    // this level.
                    default:
                    switch (hashCode) {
                        // Here a plain break only leaves this inner switch, and the break lookup
                        // right after it sends a mismatch to the fallback. A true match must name
                        // limitAlarm to reach the numbered return.
                        case 48718:
                            if (!str.equals("130")) {
                                break;
                            }
                            break limitAlarm;
                        case 48719:
                            if (!str.equals("131")) {
                                break;
                            }
                            break limitAlarm;
                        // Only hashes other than 48718 and 48719 go deeper, starting with the
                        // 200-209 block.
                        default:
                        // Leaving this switch normally reaches the return that formats codes
                        // 200-231 with the 2131886632 suffix. Deeper matches for 210-231 name this
                        // label to get there.
                        extendedLimitAlarm:
                        switch (hashCode) {
                            // Same reversed pattern as "120" to "129". A plain break on a true
                            // match leaves extendedLimitAlarm for the numbered return, and a
                            // mismatch jumps to the fallback with break lookup.
                            case 49586:
                                if (!str.equals("200")) {
                                    break lookup;
                                }
                                break;
                            case 49587:
                                if (!str.equals("201")) {
                                    break lookup;
                                }
                                break;
                            case 49588:
                                if (!str.equals("202")) {
                                    break lookup;
                                }
                                break;
                            case 49589:
                                if (!str.equals("203")) {
                                    break lookup;
                                }
                                break;
                            case 49590:
                                if (!str.equals("204")) {
                                    break lookup;
                                }
                                break;
                            case 49591:
                                if (!str.equals("205")) {
                                    break lookup;
                                }
                                break;
                            case 49592:
                                if (!str.equals("206")) {
                                    break lookup;
                                }
                                break;
                            case 49593:
                                if (!str.equals("207")) {
                                    break lookup;
                                }
                                break;
                            case 49594:
                                if (!str.equals("208")) {
                                    break lookup;
                                }
                                break;
                            case 49595:
                                if (!str.equals("209")) {
                                    break lookup;
                                }
                                break;
                            default:
                            // From here inward, every matched 2xx code exits with break
                            // extendedLimitAlarm. Every mismatch takes plain breaks out through
                            // each enclosing switch to the break lookup after them, and so ends at
                            // the fallback.
                            switch (hashCode) {
                                case 49617:
                                    if (!str.equals("210")) {
                                        break;
                                    }
                                    break extendedLimitAlarm;
                                case 49618:
                                    if (!str.equals("211")) {
                                        break;
                                    }
                                    break extendedLimitAlarm;
                                case 49619:
                                    if (!str.equals("212")) {
                                        break;
                                    }
                                    break extendedLimitAlarm;
                                case 49620:
                                    if (!str.equals("213")) {
                                        break;
                                    }
                                    break extendedLimitAlarm;
                                case 49621:
                                    if (!str.equals("214")) {
                                        break;
                                    }
                                    break extendedLimitAlarm;
                                case 49622:
                                    if (!str.equals("215")) {
                                        break;
                                    }
                                    break extendedLimitAlarm;
                                case 49623:
                                    if (!str.equals("216")) {
                                        break;
                                    }
                                    break extendedLimitAlarm;
                                case 49624:
                                    if (!str.equals("217")) {
                                        break;
                                    }
                                    break extendedLimitAlarm;
                                case 49625:
                                    if (!str.equals("218")) {
                                        break;
                                    }
                                    break extendedLimitAlarm;
                                case 49626:
                                    if (!str.equals("219")) {
                                        break;
                                    }
                                    break extendedLimitAlarm;
                                default:
                                // Codes "220" to "229" hash to 49648-49657 and exit the same way
                                // as "210" to "219".
                                switch (hashCode) {
                                    case 49648:
                                        if (!str.equals("220")) {
                                            break;
                                        }
                                        break extendedLimitAlarm;
                                    case 49649:
                                        if (!str.equals("221")) {
                                            break;
                                        }
                                        break extendedLimitAlarm;
                                    case 49650:
                                        if (!str.equals("222")) {
                                            break;
                                        }
                                        break extendedLimitAlarm;
                                    case 49651:
                                        if (!str.equals("223")) {
                                            break;
                                        }
                                        break extendedLimitAlarm;
                                    case 49652:
                                        if (!str.equals("224")) {
                                            break;
                                        }
                                        break extendedLimitAlarm;
                                    case 49653:
                                        if (!str.equals("225")) {
                                            break;
                                        }
                                        break extendedLimitAlarm;
                                    case 49654:
                                        if (!str.equals("226")) {
                                            break;
                                        }
                                        break extendedLimitAlarm;
                                    case 49655:
                                        if (!str.equals("227")) {
                                            break;
                                        }
                                        break extendedLimitAlarm;
                                    case 49656:
                                        if (!str.equals("228")) {
                                            break;
                                        }
                                        break extendedLimitAlarm;
                                    case 49657:
                                        if (!str.equals("229")) {
                                            break;
                                        }
                                        break extendedLimitAlarm;
                                    default:
                                    // "230" and "231" are the last 2xx codes. "232" has no case
                                    // and falls to the fallback, so the 2xx range shown is 1 to
                                    // 32.
                                    switch (hashCode) {
                                        case 49679:
                                            if (!str.equals("230")) {
                                                break;
                                            }
                                            break extendedLimitAlarm;
                                        case 49680:
                                            if (!str.equals("231")) {
                                                break;
                                            }
                                            break extendedLimitAlarm;
                                        default:
                                        // Codes "20" to "73" are resolved at these innermost
                                        // levels even though their hashes (1598 upward) are small.
                                        // The order of levels does not change any result, because
                                        // no hash value appears at two levels.
                                        switch (hashCode) {
                                            case 1598:
                                                if (str.equals("20")) {
                                                    return StringResources.getString(2131886576);
                                                }
                                                break;
                                            case 1599:
                                                if (str.equals("21")) {
                                                    // Code "21" uses the same id as position 6 in
                                                    // parseAlarms, but here without the parenthesised
                                                    // value that parseAlarms appends.
                                                    return StringResources.getString(2131886643);
                                                }
                                                break;
                                            case 1600:
                                                if (str.equals("22")) {
                                                    return StringResources.getString(2131886577);
                                                }
                                                break;
                                            case 1601:
                                                if (str.equals("23")) {
                                                    return StringResources.getString(2131886644);
                                                }
                                                break;
                                            case 1602:
                                                if (str.equals("24")) {
                                                    return StringResources.getString(2131886578);
                                                }
                                                break;
                                            case 1603:
                                                if (str.equals("25")) {
                                                    return StringResources.getString(2131886655);
                                                }
                                                break;
                                            case 1604:
                                                if (str.equals("26")) {
                                                    return StringResources.getString(2131886581);
                                                }
                                                break;
                                            case 1605:
                                                if (str.equals("27")) {
                                                    return StringResources.getString(2131886686);
                                                }
                                                break;
                                            case 1606:
                                                if (str.equals("28")) {
                                                    return StringResources.getString(2131886582);
                                                }
                                                break;
                                            case 1607:
                                                if (str.equals("29")) {
                                                    return StringResources.getString(2131886542);
                                                }
                                                break;
                                            default:
                                            // Codes "30" to "39" hash to 1629-1638. Each returns a
                                            // fixed resource string with nothing appended.
                                            switch (hashCode) {
                                                case 1629:
                                                    if (str.equals("30")) {
                                                        return StringResources.getString(2131886583);
                                                    }
                                                    break;
                                                case 1630:
                                                    if (str.equals("31")) {
                                                        return StringResources.getString(2131886584);
                                                    }
                                                    break;
                                                case 1631:
                                                    if (str.equals("32")) {
                                                        return StringResources.getString(2131886585);
                                                    }
                                                    break;
                                                case 1632:
                                                    if (str.equals("33")) {
                                                        return StringResources.getString(2131886586);
                                                    }
                                                    break;
                                                case 1633:
                                                    if (str.equals("34")) {
                                                        return StringResources.getString(2131886587);
                                                    }
                                                    break;
                                                case 1634:
                                                    if (str.equals("35")) {
                                                        return StringResources.getString(2131886588);
                                                    }
                                                    break;
                                                case 1635:
                                                    if (str.equals("36")) {
                                                        return StringResources.getString(2131886590);
                                                    }
                                                    break;
                                                case 1636:
                                                    if (str.equals("37")) {
                                                        return StringResources.getString(2131886621);
                                                    }
                                                    break;
                                                case 1637:
                                                    if (str.equals("38")) {
                                                        return StringResources.getString(2131886591);
                                                    }
                                                    break;
                                                case 1638:
                                                    if (str.equals("39")) {
                                                        return StringResources.getString(2131886592);
                                                    }
                                                    break;
                                                default:
                                                // Codes "40" to "49", hashes 1660-1669, follow the
                                                // same return-on-match pattern.
                                                switch (hashCode) {
                                                    case 1660:
                                                        if (str.equals("40")) {
                                                            return StringResources.getString(2131886593);
                                                        }
                                                        break;
                                                    case 1661:
                                                        if (str.equals("41")) {
                                                            return StringResources.getString(2131886594);
                                                        }
                                                        break;
                                                    case 1662:
                                                        if (str.equals("42")) {
                                                            return StringResources.getString(2131886595);
                                                        }
                                                        break;
                                                    case 1663:
                                                        if (str.equals("43")) {
                                                            return StringResources.getString(2131886596);
                                                        }
                                                        break;
                                                    case 1664:
                                                        if (str.equals("44")) {
                                                            return StringResources.getString(2131886597);
                                                        }
                                                        break;
                                                    case 1665:
                                                        if (str.equals("45")) {
                                                            return StringResources.getString(2131886598);
                                                        }
                                                        break;
                                                    case 1666:
                                                        if (str.equals("46")) {
                                                            return StringResources.getString(2131886600);
                                                        }
                                                        break;
                                                    case 1667:
                                                        if (str.equals("47")) {
                                                            return StringResources.getString(2131886601);
                                                        }
                                                        break;
                                                    case 1668:
                                                        if (str.equals("48")) {
                                                            return StringResources.getString(2131886602);
                                                        }
                                                        break;
                                                    case 1669:
                                                        if (str.equals("49")) {
                                                            return StringResources.getString(2131886603);
                                                        }
                                                        break;
                                                    default:
                                                    // Codes "50" to "59", hashes 1691-1700. "57" and
                                                    // "58" use the same ids as alarm positions 16 and 17
                                                    // in parseAlarms.
                                                    switch (hashCode) {
                                                        case 1691:
                                                            if (str.equals("50")) {
                                                                return StringResources.getString(2131886604);
                                                            }
                                                            break;
                                                        case 1692:
                                                            if (str.equals("51")) {
                                                                return StringResources.getString(2131886605);
                                                            }
                                                            break;
                                                        case 1693:
                                                            if (str.equals("52")) {
                                                                return StringResources.getString(2131886606);
                                                            }
                                                            break;
                                                        case 1694:
                                                            if (str.equals("53")) {
                                                                return StringResources.getString(2131886607);
                                                            }
                                                            break;
                                                        case 1695:
                                                            if (str.equals("54")) {
                                                                return StringResources.getString(2131886608);
                                                            }
                                                            break;
                                                        case 1696:
                                                            if (str.equals("55")) {
                                                                return StringResources.getString(2131886609);
                                                            }
                                                            break;
                                                        case 1697:
                                                            if (str.equals("56")) {
                                                                return StringResources.getString(2131886611);
                                                            }
                                                            break;
                                                        case 1698:
                                                            if (str.equals("57")) {
                                                                return StringResources.getString(2131886612);
                                                            }
                                                            break;
                                                        case 1699:
                                                            if (str.equals("58")) {
                                                                return StringResources.getString(2131886613);
                                                            }
                                                            break;
                                                        case 1700:
                                                            if (str.equals("59")) {
                                                                return StringResources.getString(2131886614);
                                                            }
                                                            break;
                                                        default:
                                                        // Codes "60" to "69", hashes 1722-1731.
                                                        switch (hashCode) {
                                                            case 1722:
                                                                if (str.equals("60")) {
                                                                    return StringResources.getString(2131886615);
                                                                }
                                                                break;
                                                            case 1723:
                                                                if (str.equals("61")) {
                                                                    return StringResources.getString(2131886616);
                                                                }
                                                                break;
                                                            case 1724:
                                                                if (str.equals("62")) {
                                                                    return StringResources.getString(2131886617);
                                                                }
                                                                break;
                                                            case 1725:
                                                                if (str.equals("63")) {
                                                                    return StringResources.getString(2131886618);
                                                                }
                                                                break;
                                                            case 1726:
                                                                if (str.equals("64")) {
                                                                    return StringResources.getString(2131886619);
                                                                }
                                                                break;
                                                            case 1727:
                                                                if (str.equals("65")) {
                                                                    return StringResources.getString(2131886620);
                                                                }
                                                                break;
                                                            case 1728:
                                                                if (str.equals("66")) {
                                                                    return StringResources.getString(2131886622);
                                                                }
                                                                break;
                                                            case 1729:
                                                                if (str.equals("67")) {
                                                                    return StringResources.getString(2131886623);
                                                                }
                                                                break;
                                                            case 1730:
                                                                if (str.equals("68")) {
                                                                    return StringResources.getString(2131886624);
                                                                }
                                                                break;
                                                            case 1731:
                                                                if (str.equals("69")) {
                                                                    return StringResources.getString(2131886625);
                                                                }
                                                                break;
                                                            default:
                                                            // Only "70" to "73" are listed at this level. "74"
                                                            // and above, with no 1xx or 2xx match, fall through
                                                            // to the fallback.
                                                            switch (hashCode) {
                                                                case 1753:
                                                                    if (str.equals("70")) {
                                                                        return StringResources.getString(2131886626);
                                                                    }
                                                                    break;
                                                                case 1754:
                                                                    if (str.equals("71")) {
                                                                        return StringResources.getString(2131886627);
                                                                    }
                                                                    break;
                                                                case 1755:
                                                                    if (str.equals("72")) {
                                                                        return StringResources.getString(2131886647);
                                                                    }
                                                                    break;
                                                                case 1756:
                                                                    if (str.equals("73")) {
                                                                        return StringResources.getString(2131886628);
                                                                    }
                                                                    break;
                                                                default:
                                                                // Codes "100" to "119" come last in the chain but
                                                                // reach the same return as "120" to "131" by naming
                                                                // limitAlarm. For example, "100".hashCode() is
                                                                // 48625.
                                                                switch (hashCode) {
                                                                    case 48625:
                                                                        if (!str.equals("100")) {
                                                                            break;
                                                                        }
                                                                        break limitAlarm;
                                                                    case 48626:
                                                                        if (!str.equals("101")) {
                                                                            break;
                                                                        }
                                                                        break limitAlarm;
                                                                    case 48627:
                                                                        if (!str.equals("102")) {
                                                                            break;
                                                                        }
                                                                        break limitAlarm;
                                                                    case 48628:
                                                                        if (!str.equals("103")) {
                                                                            break;
                                                                        }
                                                                        break limitAlarm;
                                                                    case 48629:
                                                                        if (!str.equals("104")) {
                                                                            break;
                                                                        }
                                                                        break limitAlarm;
                                                                    case 48630:
                                                                        if (!str.equals("105")) {
                                                                            break;
                                                                        }
                                                                        break limitAlarm;
                                                                    case 48631:
                                                                        if (!str.equals("106")) {
                                                                            break;
                                                                        }
                                                                        break limitAlarm;
                                                                    case 48632:
                                                                        if (!str.equals("107")) {
                                                                            break;
                                                                        }
                                                                        break limitAlarm;
                                                                    case 48633:
                                                                        if (!str.equals("108")) {
                                                                            break;
                                                                        }
                                                                        break limitAlarm;
                                                                    case 48634:
                                                                        if (!str.equals("109")) {
                                                                            break;
                                                                        }
                                                                        break limitAlarm;
                                                                    default:
                                                                    switch (hashCode) {
                                                                        case 48656:
                                                                            if (!str.equals("110")) {
                                                                                break;
                                                                            }
                                                                            break limitAlarm;
                                                                        case 48657:
                                                                            if (!str.equals("111")) {
                                                                                break;
                                                                            }
                                                                            break limitAlarm;
                                                                        case 48658:
                                                                            if (!str.equals("112")) {
                                                                                break;
                                                                            }
                                                                            break limitAlarm;
                                                                        case 48659:
                                                                            if (!str.equals("113")) {
                                                                                break;
                                                                            }
                                                                            break limitAlarm;
                                                                        case 48660:
                                                                            if (!str.equals("114")) {
                                                                                break;
                                                                            }
                                                                            break limitAlarm;
                                                                        case 48661:
                                                                            if (!str.equals("115")) {
                                                                                break;
                                                                            }
                                                                            break limitAlarm;
                                                                        case 48662:
                                                                            if (!str.equals("116")) {
                                                                                break;
                                                                            }
                                                                            break limitAlarm;
                                                                        case 48663:
                                                                            if (!str.equals("117")) {
                                                                                break;
                                                                            }
                                                                            break limitAlarm;
                                                                        case 48664:
                                                                            if (!str.equals("118")) {
                                                                                break;
                                                                            }
                                                                            break limitAlarm;
                                                                        case 48665:
                                                                            if (!str.equals("119")) {
                                                                                break;
                                                                            }
                                                                            break limitAlarm;
                                                                        // No level matched. The breaks that follow unwind
                                                                        // each switch in turn until break lookup sends
                                                                        // control to the fallback.
                                                                        default:
                                                                            break;
                                                                    }
                                                                    break;
                                                                }
                                                                break;
                                                            }
                                                            break;
                                                        }
                                                        break;
                                                    }
                                                    break;
                                                }
                                                break;
                                            }
                                            break;
                                        }
                                        break;
                                    }
                                    break;
                                }
                                break;
                            }
                            // Any path out of the 210-231 and deeper levels that did not name a
                            // label arrives here and goes to the fallback, skipping both
                            // numbered-alarm returns.
                            break lookup;
                        }
                        // Formats codes 200-231. For "215": 215 % 100 = 15, plus 1 is 16, and 16 %
                        // 100 is 16, giving prefix + "[16]" + suffix, so this range shows 1 to 32.
                        // n % 100 never exceeds 31 here, so the outer % 100 changes nothing.
                        // parseInt only sees exact decimal matches.
                        return StringResources.getString(2131886629) + "[" + (Integer.parseInt(str) % 100 + 1) % 100 + "]"
                                + StringResources.getString(2131886632);
                    }
                    // Mismatched "130" or "131" hashes arrive here after the plain break and go to
                    // the fallback.
                    break lookup;
                }
                // Formats codes 100-131 the same way as the 2xx return but with a different
                // suffix: "100" shows [1], "120" shows [21] and "131" shows [32].
                return StringResources.getString(2131886629) + "[" + (Integer.parseInt(str) % 100 + 1) % 100 + "]"
                        + StringResources.getString(2131886630);
            }
            // A mismatched "10" to "19" hash arrives here and leaves lookup for the fallback.
            break;
        }
        // Generic text for any unrecognised code, echoing the raw input in brackets. "01" hashes
        // to 1537, which matches no case, so it yields prefix + "[01]". A non-numeric string is
        // echoed unchanged, because parseInt is never reached for it.
        return StringResources.getString(2131886557) + "[" + str + "]";
    }

    // Each '1' in the bit string marks an active alarm at that bit position.
    public ArrayList parseAlarms(String str, byte[] data) {
        // i indexes the character and bitIndex is the position reported. Both start at 0 and
        // advance together at the end of each pass, so the position always equals the character's
        // index from the left. For "0101", positions 1 and 3 are reported, in that order.
        int i = 0;
        int bitIndex = 0;
        // Any character other than '1', including '0' or a stray character, is skipped but still
        // counts as a position. An empty string adds nothing and returns the list unchanged, and a
        // null string throws NullPointerException on length().
        while (i < str.length()) {
            char charAt = str.charAt(i);
            int nextBitIndex = bitIndex + 1;
            if (charAt == '1') {
                // The position becomes its decimal string and is dispatched by hash. Positions 0-9
                // hash to 48-57 and 10-28 to 1567-1606, which are the case values below.
                String code = String.valueOf(bitIndex);
                int hashCode = code.hashCode();
                // Taken before the switch; every path through the labeled block ends in one add to
                // this list, so each set position adds exactly one entry. On an instance built
                // with PairingHelper(int) the list is null and that add throws
                // NullPointerException.
                ArrayList arrayList = this.alarms;
                String description;
                // A matched case assigns description and leaves the block with break resolved,
                // skipping the generic assignment at the block's end. Any case that does not match
                // drops through plain breaks to that assignment, so description is always set
                // before the add.
                resolved: {
                    switch (hashCode) {
                        case 48:
                            if (!code.equals("0")) {
                                break;
                            }
                            description = StringResources.getString(2131886638);
                            break resolved;
                        case 49:
                            if (!code.equals("1")) {
                                break;
                            }
                            description = StringResources.getString(2131886702);
                            break resolved;
                        case 50:
                            if (!code.equals("2")) {
                                break;
                            }
                            description = StringResources.getString(2131886639);
                            break resolved;
                        case 51:
                            if (!code.equals("3")) {
                                break;
                            }
                            description = StringResources.getString(2131886568);
                            break resolved;
                        case 52: {
                            if (!code.equals("4")) {
                                break;
                            }
                            // Positions 4, 6, 7, 11, 13, 14, 25 and 26 append a value read from
                            // data, in parentheses after the label. Only these positions pass data
                            // on, so for a bit string with none of them set, the array's contents
                            // are never read.
                            String label = StringResources.getString(2131886641);
                            ReportUtils reportUtils = ReportUtils.instance;
                            // Position 4 reads offsets 206 to 208. The other value-bearing
                            // positions read 196-198, 198-200, 200-202, 202-204 and 204-206, so
                            // together they cover offsets 196 through 208 in adjacent pairs.
                            description = label + "(" + ReportUtils.formatDuration(ReportUtils.readBigEndianLong(data, 206, 208)) + ")";
                            break resolved;
                        }
                        case 53:
                            if (!code.equals("5")) {
                                break;
                            }
                            description = StringResources.getString(2131886642);
                            break resolved;
                        case 54: {
                            if (!code.equals("6")) {
                                break;
                            }
                            String label = StringResources.getString(2131886643);
                            ReportUtils reportUtils = ReportUtils.instance;
                            // Position 6 reads offsets 200 to 202 under label 2131886643, the same
                            // id describeCode uses for code "21".
                            description = label + "(" + ReportUtils.formatDuration(ReportUtils.readBigEndianLong(data, 200, 202)) + ")";
                            break resolved;
                        }
                        case 55: {
                            if (!code.equals("7")) {
                                break;
                            }
                            String label = StringResources.getString(2131886644);
                            ReportUtils reportUtils = ReportUtils.instance;
                            // Position 7 reads offsets 202 to 204, the pair just after position
                            // 6's.
                            description = label + "(" + ReportUtils.formatDuration(ReportUtils.readBigEndianLong(data, 202, 204)) + ")";
                            break resolved;
                        }
                        case 56:
                            if (!code.equals("8")) {
                                break;
                            }
                            description = StringResources.getString(2131886655);
                            break resolved;
                        case 57:
                            if (!code.equals("9")) {
                                break;
                            }
                            description = StringResources.getString(2131886686);
                            break resolved;
                        // Positions 10 to 28 are dispatched at this level by their two-character
                        // hashes. Position 29 and above have no case here.
                        default:
                            switch (hashCode) {
                                case 1567:
                                    if (!code.equals("10")) {
                                        break;
                                    }
                                    description = StringResources.getString(2131886645);
                                    break resolved;
                                case 1568: {
                                    if (!code.equals("11")) {
                                        break;
                                    }
                                    String label = StringResources.getString(2131886542);
                                    ReportUtils reportUtils = ReportUtils.instance;
                                    // Position 11 reads offsets 204 to 206, the pair between
                                    // position 7's and position 4's.
                                    description = label + "(" + ReportUtils.formatDuration(ReportUtils.readBigEndianLong(data, 204, 206)) + ")";
                                    break resolved;
                                }
                                case 1569:
                                    if (!code.equals("12")) {
                                        break;
                                    }
                                    description = StringResources.getString(2131886646);
                                    break resolved;
                                case 1570: {
                                    if (!code.equals("13")) {
                                        break;
                                    }
                                    String label = StringResources.getString(2131886648);
                                    ReportUtils reportUtils = ReportUtils.instance;
                                    // Position 13 reads offsets 196 to 198, the same offsets as
                                    // positions 25 and 26. When several of these are set, each
                                    // entry shows the same value under a different label.
                                    description = label + "(" + ReportUtils.formatDuration(ReportUtils.readBigEndianLong(data, 196, 198)) + ")";
                                    break resolved;
                                }
                                case 1571: {
                                    if (!code.equals("14")) {
                                        break;
                                    }
                                    String label = StringResources.getString(2131886649);
                                    ReportUtils reportUtils = ReportUtils.instance;
                                    // Position 14 reads offsets 198 to 200.
                                    description = label + "(" + ReportUtils.formatDuration(ReportUtils.readBigEndianLong(data, 198, 200)) + ")";
                                    break resolved;
                                }
                                case 1572:
                                    if (!code.equals("15")) {
                                        break;
                                    }
                                    description = StringResources.getString(2131886621);
                                    break resolved;
                                case 1573:
                                    if (!code.equals("16")) {
                                        break;
                                    }
                                    description = StringResources.getString(2131886612);
                                    break resolved;
                                case 1574:
                                    if (!code.equals("17")) {
                                        break;
                                    }
                                    description = StringResources.getString(2131886613);
                                    break resolved;
                                case 1575:
                                    if (!code.equals("18")) {
                                        break;
                                    }
                                    description = StringResources.getString(2131886650);
                                    break resolved;
                                case 1576:
                                    if (!code.equals("19")) {
                                        break;
                                    }
                                    description = StringResources.getString(2131886651);
                                    break resolved;
                                default:
                                    switch (hashCode) {
                                        case 1598:
                                            if (!code.equals("20")) {
                                                break;
                                            }
                                            description = StringResources.getString(2131886652);
                                            break resolved;
                                        case 1599:
                                            if (!code.equals("21")) {
                                                break;
                                            }
                                            description = StringResources.getString(2131886653);
                                            break resolved;
                                        case 1600:
                                            if (!code.equals("22")) {
                                                break;
                                            }
                                            description = StringResources.getString(2131886654);
                                            break resolved;
                                        case 1601:
                                            if (!code.equals("23")) {
                                                break;
                                            }
                                            description = StringResources.getString(2131886656);
                                            break resolved;
                                        case 1602:
                                            if (!code.equals("24")) {
                                                break;
                                            }
                                            description = StringResources.getString(2131886657);
                                            break resolved;
                                        case 1603: {
                                            if (!code.equals("25")) {
                                                break;
                                            }
                                            String label = StringResources.getString(2131886658);
                                            ReportUtils reportUtils = ReportUtils.instance;
                                            // Position 25 repeats position 13's read of offsets
                                            // 196 to 198 under its own label.
                                            description = label + "(" + ReportUtils.formatDuration(ReportUtils.readBigEndianLong(data, 196, 198)) + ")";
                                            break resolved;
                                        }
                                        case 1604: {
                                            if (!code.equals("26")) {
                                                break;
                                            }
                                            String label = StringResources.getString(2131886659);
                                            ReportUtils reportUtils = ReportUtils.instance;
                                            // Position 26 also reads offsets 196 to 198, giving a
                                            // third label for that value.
                                            description = label + "(" + ReportUtils.formatDuration(ReportUtils.readBigEndianLong(data, 196, 198)) + ")";
                                            break resolved;
                                        }
                                        case 1605:
                                            if (!code.equals("27")) {
                                                break;
                                            }
                                            description = StringResources.getString(2131886647);
                                            break resolved;
                                        case 1606:
                                            if (!code.equals("28")) {
                                                break;
                                            }
                                            description = StringResources.getString(2131886660);
                                            break resolved;
                                        // Positions 29 and above, and any hash not listed at this
                                        // level, break out to the generic text.
                                        default:
                                            break;
                                    }
                                    break;
                            }
                            break;
                    }
                    // The generic entry is the 2131886675 text, a space and the decimal position.
                    // A '1' at index 30 adds that text followed by " 30".
                    description = StringResources.getString(2131886675) + " " + code;
                }
                // Appends rather than replaces, so entries keep the left-to-right order of the set
                // positions and follow any entries from earlier calls.
                arrayList.add(description);
            }
            // Advances the position for every character, whether it was set or not.
            i++;
            bitIndex = nextBitIndex;
        }
        // Returns the instance's list itself, which still holds entries from earlier calls. A
        // caller that wants only this call's results must clear the list first.
        return this.alarms;
    }

    // Each '1' in the bit string marks an active warning at that bit position.
    public ArrayList parseWarnings(String str) {
        // Walks positions the same way as parseAlarms: i and bitIndex stay equal, so the reported
        // code is the character's index from the left. "1001" yields positions 0 and 3.
        int i = 0;
        int bitIndex = 0;
        // Empty input leaves warnings unchanged, and null input throws NullPointerException on
        // length().
        while (i < str.length()) {
            char charAt = str.charAt(i);
            int nextBitIndex = bitIndex + 1;
            // Only '1' counts; any other character is skipped but still uses up a position.
            if (charAt == '1') {
                String code = String.valueOf(bitIndex);
                int hashCode = code.hashCode();
                // Each set position adds exactly one entry to this list. On an instance built with
                // PairingHelper(int) the list is null and the add throws NullPointerException.
                ArrayList arrayList = this.warnings;
                String description;
                // Same labeled-block pattern as parseAlarms: matched cases leave with break
                // resolved, and everything else drops to the generic text. No warning position
                // reads a byte array, which is why this method takes only the bit string.
                resolved: {
                    switch (hashCode) {
                        case 48:
                            if (!code.equals("0")) {
                                break;
                            }
                            description = StringResources.getString(2131886661);
                            break resolved;
                        case 49:
                            if (!code.equals("1")) {
                                break;
                            }
                            description = StringResources.getString(2131886662);
                            break resolved;
                        case 50:
                            if (!code.equals("2")) {
                                break;
                            }
                            description = StringResources.getString(2131886663);
                            break resolved;
                        case 51:
                            if (!code.equals("3")) {
                                break;
                            }
                            description = StringResources.getString(2131886664);
                            break resolved;
                        case 52:
                            if (!code.equals("4")) {
                                break;
                            }
                            description = StringResources.getString(2131886666);
                            break resolved;
                        case 53:
                            if (!code.equals("5")) {
                                break;
                            }
                            description = StringResources.getString(2131886667);
                            break resolved;
                        case 54:
                            if (!code.equals("6")) {
                                break;
                            }
                            description = StringResources.getString(2131886668);
                            break resolved;
                        case 55:
                            if (!code.equals("7")) {
                                break;
                            }
                            description = StringResources.getString(2131886669);
                            break resolved;
                        case 56:
                            if (!code.equals("8")) {
                                break;
                            }
                            description = StringResources.getString(2131886670);
                            break resolved;
                        case 57:
                            if (!code.equals("9")) {
                                break;
                            }
                            description = StringResources.getString(2131886879);
                            break resolved;
                        default:
                            // Positions 10 to 13 are the last with their own text. Position 14 and
                            // above always get the generic entry.
                            switch (hashCode) {
                                case 1567:
                                    if (!code.equals("10")) {
                                        break;
                                    }
                                    description = StringResources.getString(2131886671);
                                    break resolved;
                                case 1568:
                                    if (!code.equals("11")) {
                                        break;
                                    }
                                    description = StringResources.getString(2131886672);
                                    break resolved;
                                case 1569:
                                    if (!code.equals("12")) {
                                        break;
                                    }
                                    description = StringResources.getString(2131886673);
                                    break resolved;
                                case 1570:
                                    if (!code.equals("13")) {
                                        break;
                                    }
                                    description = StringResources.getString(2131886674);
                                    break resolved;
                                // Any hash outside 1567-1570 at this level breaks out to the
                                // generic text.
                                default:
                                    break;
                            }
                            break;
                    }
                    // Uses the same generic format and resource as parseAlarms, so an unlisted
                    // warning and an unlisted alarm at the same position read the same.
                    description = StringResources.getString(2131886675) + " " + code;
                }
                arrayList.add(description);
            }
            i++;
            bitIndex = nextBitIndex;
        }
        // Returns the shared warnings list, including entries left by earlier calls.
        return this.warnings;
    }

    /**
     * Leaves alarms and warnings null. parseAlarms and parseWarnings then throw
     * NullPointerException on the first '1' they meet, and return null when there is none. The
     * static lookups work without any instance.
     */
    public PairingHelper(int i) {
    }
}
