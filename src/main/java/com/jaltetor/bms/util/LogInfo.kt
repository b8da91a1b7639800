/*
 * Turns numeric status and alarm codes into display text taken from app string resources, and
 * recognises a fixed set of model-name strings. Every lookup method matches its input string
 * exactly against a fixed table. On no match it returns either a generic resource with the code
 * attached or the input unchanged. sysAlarm and userAlarm scan a string character by character,
 * treat each '1' at position i as code i, and append that code's text to one of two lists that
 * live as long as the LogInfo instance. getList1 and getList2 expose those lists. device answers
 * whether a model name is listed, and deviceNumber maps a model name to a numeric string.
 */
package com.jaltetor.bms.util

import com.blankj.utilcode.util.StringUtils
import com.jaltetor.bms.R

/**
 * Holds no state besides the two alarm-text lists, so the pure lookup methods (inof, sysAlarms,
 * userAlarms, agreement, canAgreement, node, alarmTriggerSource, device, deviceNumber) give the
 * same result for the same input on any instance. Only sysAlarm and userAlarm change the instance,
 * by appending to list1 and list2.
 */
class LogInfo {
    /**
     * Collects texts from sysAlarm. It is the same object that sysAlarm and getList1 return, so a
     * caller that keeps the returned reference sees later appends too.
     */
    private val list1: ArrayList<String> = ArrayList()
    /**
     * Collects texts from userAlarm. It is the same object that userAlarm and getList2 return.
     * Nothing in this class removes entries, so repeated userAlarm calls keep adding to what
     * earlier calls left.
     */
    private val list2: ArrayList<String> = ArrayList()
    /**
     * Maps a log code string to its text by exact string match, so "05" or " 5" fall through to
     * the default branch rather than matching "5". The codes 1 to 73 each map to their own
     * resource, and the resource numbers are not in code order, for example "4" uses 351. The
     * codes 100 to 131 and 200 to 231 build a composite text with a bracketed number. Any other
     * input, including an empty string, gives resource 276 followed by the raw input in brackets.
     */
    fun inof(date: String): String {
        // The branches are tried top to bottom, but every key is distinct, so the textual order of
        // the 1xx, 2xx and 20–73 groups does not change results. In the 1xx and 2xx branches,
        // date.toInt() is reached only for those literal keys, so it cannot throw here. For
        // example, "105" gives 105 % 100 = 5, plus 1 = 6, so the result is resource 348 + "[6]" +
        // resource 349. "231" gives 31 + 1 = 32, so the result is resource 348 + "[32]" + resource
        // 350.
        return when (date) {
            "1" -> StringUtils.getString(R.string.two_string_275)
            "2" -> StringUtils.getString(R.string.two_string_277)
            "3" -> StringUtils.getString(R.string.two_string_278)
            "4" -> StringUtils.getString(R.string.two_string_351)
            "5" -> StringUtils.getString(R.string.two_string_279)
            "6" -> StringUtils.getString(R.string.two_string_280)
            "7" -> StringUtils.getString(R.string.two_string_281)
            "8" -> StringUtils.getString(R.string.two_string_282)
            "9" -> StringUtils.getString(R.string.two_string_283)
            "10" -> StringUtils.getString(R.string.two_string_284)
            "11" -> StringUtils.getString(R.string.two_string_285)
            "12" -> StringUtils.getString(R.string.two_string_286)
            "13" -> StringUtils.getString(R.string.two_string_287)
            "14" -> StringUtils.getString(R.string.two_string_288)
            "15" -> StringUtils.getString(R.string.two_string_289)
            "16" -> StringUtils.getString(R.string.two_string_290)
            "17" -> StringUtils.getString(R.string.two_string_291)
            "18" -> StringUtils.getString(R.string.two_string_292)
            "19" -> StringUtils.getString(R.string.two_string_293)
            "100"->  StringUtils.getString(R.string.two_string_348) + "[${addOneToLastTwoFull(date.toInt())}]"  + StringUtils.getString(R.string.two_string_349)
            "101"->  StringUtils.getString(R.string.two_string_348) + "[${addOneToLastTwoFull(date.toInt())}]"  + StringUtils.getString(R.string.two_string_349)
            "102"->  StringUtils.getString(R.string.two_string_348) + "[${addOneToLastTwoFull(date.toInt())}]"  + StringUtils.getString(R.string.two_string_349)
            "103"->  StringUtils.getString(R.string.two_string_348) + "[${addOneToLastTwoFull(date.toInt())}]"  + StringUtils.getString(R.string.two_string_349)
            "104"->  StringUtils.getString(R.string.two_string_348) + "[${addOneToLastTwoFull(date.toInt())}]"  + StringUtils.getString(R.string.two_string_349)
            "105"->  StringUtils.getString(R.string.two_string_348) + "[${addOneToLastTwoFull(date.toInt())}]"  + StringUtils.getString(R.string.two_string_349)
            "106"->  StringUtils.getString(R.string.two_string_348) + "[${addOneToLastTwoFull(date.toInt())}]"  + StringUtils.getString(R.string.two_string_349)
            "107"->  StringUtils.getString(R.string.two_string_348) + "[${addOneToLastTwoFull(date.toInt())}]"  + StringUtils.getString(R.string.two_string_349)
            "108"->  StringUtils.getString(R.string.two_string_348) + "[${addOneToLastTwoFull(date.toInt())}]"  + StringUtils.getString(R.string.two_string_349)
            "109"->  StringUtils.getString(R.string.two_string_348) + "[${addOneToLastTwoFull(date.toInt())}]"  + StringUtils.getString(R.string.two_string_349)
            "110"->  StringUtils.getString(R.string.two_string_348) + "[${addOneToLastTwoFull(date.toInt())}]"  + StringUtils.getString(R.string.two_string_349)
            "111"->  StringUtils.getString(R.string.two_string_348) + "[${addOneToLastTwoFull(date.toInt())}]"  + StringUtils.getString(R.string.two_string_349)
            "112"->  StringUtils.getString(R.string.two_string_348) + "[${addOneToLastTwoFull(date.toInt())}]"  + StringUtils.getString(R.string.two_string_349)
            "113"->  StringUtils.getString(R.string.two_string_348) + "[${addOneToLastTwoFull(date.toInt())}]"  + StringUtils.getString(R.string.two_string_349)
            "114"->  StringUtils.getString(R.string.two_string_348) + "[${addOneToLastTwoFull(date.toInt())}]"  + StringUtils.getString(R.string.two_string_349)
            "115"->  StringUtils.getString(R.string.two_string_348) + "[${addOneToLastTwoFull(date.toInt())}]"  + StringUtils.getString(R.string.two_string_349)
            "116"->  StringUtils.getString(R.string.two_string_348) + "[${addOneToLastTwoFull(date.toInt())}]"  + StringUtils.getString(R.string.two_string_349)
            "117"->  StringUtils.getString(R.string.two_string_348) + "[${addOneToLastTwoFull(date.toInt())}]"  + StringUtils.getString(R.string.two_string_349)
            "118"->  StringUtils.getString(R.string.two_string_348) + "[${addOneToLastTwoFull(date.toInt())}]"  + StringUtils.getString(R.string.two_string_349)
            "119"->  StringUtils.getString(R.string.two_string_348) + "[${addOneToLastTwoFull(date.toInt())}]"  + StringUtils.getString(R.string.two_string_349)
            "120"->  StringUtils.getString(R.string.two_string_348) + "[${addOneToLastTwoFull(date.toInt())}]"  + StringUtils.getString(R.string.two_string_349)
            "121"->  StringUtils.getString(R.string.two_string_348) + "[${addOneToLastTwoFull(date.toInt())}]"  + StringUtils.getString(R.string.two_string_349)
            "122"->  StringUtils.getString(R.string.two_string_348) + "[${addOneToLastTwoFull(date.toInt())}]"  + StringUtils.getString(R.string.two_string_349)
            "123"->  StringUtils.getString(R.string.two_string_348) + "[${addOneToLastTwoFull(date.toInt())}]"  + StringUtils.getString(R.string.two_string_349)
            "124"->  StringUtils.getString(R.string.two_string_348) + "[${addOneToLastTwoFull(date.toInt())}]"  + StringUtils.getString(R.string.two_string_349)
            "125"->  StringUtils.getString(R.string.two_string_348) + "[${addOneToLastTwoFull(date.toInt())}]"  + StringUtils.getString(R.string.two_string_349)
            "126"->  StringUtils.getString(R.string.two_string_348) + "[${addOneToLastTwoFull(date.toInt())}]"  + StringUtils.getString(R.string.two_string_349)
            "127"->  StringUtils.getString(R.string.two_string_348) + "[${addOneToLastTwoFull(date.toInt())}]"  + StringUtils.getString(R.string.two_string_349)
            "128"->  StringUtils.getString(R.string.two_string_348) + "[${addOneToLastTwoFull(date.toInt())}]"  + StringUtils.getString(R.string.two_string_349)
            "129"->  StringUtils.getString(R.string.two_string_348) + "[${addOneToLastTwoFull(date.toInt())}]"  + StringUtils.getString(R.string.two_string_349)
            "130"->  StringUtils.getString(R.string.two_string_348) + "[${addOneToLastTwoFull(date.toInt())}]"  + StringUtils.getString(R.string.two_string_349)
            "131"->  StringUtils.getString(R.string.two_string_348) + "[${addOneToLastTwoFull(date.toInt())}]"  + StringUtils.getString(R.string.two_string_349)
            "200"->  StringUtils.getString(R.string.two_string_348) + "[${addOneToLastTwoFull(date.toInt())}]"  + StringUtils.getString(R.string.two_string_350)
            "201"->  StringUtils.getString(R.string.two_string_348) + "[${addOneToLastTwoFull(date.toInt())}]"  + StringUtils.getString(R.string.two_string_350)
            "202"->  StringUtils.getString(R.string.two_string_348) + "[${addOneToLastTwoFull(date.toInt())}]"  + StringUtils.getString(R.string.two_string_350)
            "203"->  StringUtils.getString(R.string.two_string_348) + "[${addOneToLastTwoFull(date.toInt())}]"  + StringUtils.getString(R.string.two_string_350)
            "204"->  StringUtils.getString(R.string.two_string_348) + "[${addOneToLastTwoFull(date.toInt())}]"  + StringUtils.getString(R.string.two_string_350)
            "205"->  StringUtils.getString(R.string.two_string_348) + "[${addOneToLastTwoFull(date.toInt())}]"  + StringUtils.getString(R.string.two_string_350)
            "206"->  StringUtils.getString(R.string.two_string_348) + "[${addOneToLastTwoFull(date.toInt())}]"  + StringUtils.getString(R.string.two_string_350)
            "207"->  StringUtils.getString(R.string.two_string_348) + "[${addOneToLastTwoFull(date.toInt())}]"  + StringUtils.getString(R.string.two_string_350)
            "208"->  StringUtils.getString(R.string.two_string_348) + "[${addOneToLastTwoFull(date.toInt())}]"  + StringUtils.getString(R.string.two_string_350)
            "209"->  StringUtils.getString(R.string.two_string_348) + "[${addOneToLastTwoFull(date.toInt())}]"  + StringUtils.getString(R.string.two_string_350)
            "210"->  StringUtils.getString(R.string.two_string_348) + "[${addOneToLastTwoFull(date.toInt())}]"  + StringUtils.getString(R.string.two_string_350)
            "211"->  StringUtils.getString(R.string.two_string_348) + "[${addOneToLastTwoFull(date.toInt())}]"  + StringUtils.getString(R.string.two_string_350)
            "212"->  StringUtils.getString(R.string.two_string_348) + "[${addOneToLastTwoFull(date.toInt())}]"  + StringUtils.getString(R.string.two_string_350)
            "213"->  StringUtils.getString(R.string.two_string_348) + "[${addOneToLastTwoFull(date.toInt())}]"  + StringUtils.getString(R.string.two_string_350)
            "214"->  StringUtils.getString(R.string.two_string_348) + "[${addOneToLastTwoFull(date.toInt())}]"  + StringUtils.getString(R.string.two_string_350)
            "215"->  StringUtils.getString(R.string.two_string_348) + "[${addOneToLastTwoFull(date.toInt())}]"  + StringUtils.getString(R.string.two_string_350)
            "216"->  StringUtils.getString(R.string.two_string_348) + "[${addOneToLastTwoFull(date.toInt())}]"  + StringUtils.getString(R.string.two_string_350)
            "217"->  StringUtils.getString(R.string.two_string_348) + "[${addOneToLastTwoFull(date.toInt())}]"  + StringUtils.getString(R.string.two_string_350)
            "218"->  StringUtils.getString(R.string.two_string_348) + "[${addOneToLastTwoFull(date.toInt())}]"  + StringUtils.getString(R.string.two_string_350)
            "219"->  StringUtils.getString(R.string.two_string_348) + "[${addOneToLastTwoFull(date.toInt())}]"  + StringUtils.getString(R.string.two_string_350)
            "220"->  StringUtils.getString(R.string.two_string_348) + "[${addOneToLastTwoFull(date.toInt())}]"  + StringUtils.getString(R.string.two_string_350)
            "221"->  StringUtils.getString(R.string.two_string_348) + "[${addOneToLastTwoFull(date.toInt())}]"  + StringUtils.getString(R.string.two_string_350)
            "222"->  StringUtils.getString(R.string.two_string_348) + "[${addOneToLastTwoFull(date.toInt())}]"  + StringUtils.getString(R.string.two_string_350)
            "223"->  StringUtils.getString(R.string.two_string_348) + "[${addOneToLastTwoFull(date.toInt())}]"  + StringUtils.getString(R.string.two_string_350)
            "224"->  StringUtils.getString(R.string.two_string_348) + "[${addOneToLastTwoFull(date.toInt())}]"  + StringUtils.getString(R.string.two_string_350)
            "225"->  StringUtils.getString(R.string.two_string_348) + "[${addOneToLastTwoFull(date.toInt())}]"  + StringUtils.getString(R.string.two_string_350)
            "226"->  StringUtils.getString(R.string.two_string_348) + "[${addOneToLastTwoFull(date.toInt())}]"  + StringUtils.getString(R.string.two_string_350)
            "227"->  StringUtils.getString(R.string.two_string_348) + "[${addOneToLastTwoFull(date.toInt())}]"  + StringUtils.getString(R.string.two_string_350)
            "228"->  StringUtils.getString(R.string.two_string_348) + "[${addOneToLastTwoFull(date.toInt())}]"  + StringUtils.getString(R.string.two_string_350)
            "229"->  StringUtils.getString(R.string.two_string_348) + "[${addOneToLastTwoFull(date.toInt())}]"  + StringUtils.getString(R.string.two_string_350)
            "230"->  StringUtils.getString(R.string.two_string_348) + "[${addOneToLastTwoFull(date.toInt())}]"  + StringUtils.getString(R.string.two_string_350)
            "231"->  StringUtils.getString(R.string.two_string_348) + "[${addOneToLastTwoFull(date.toInt())}]"  + StringUtils.getString(R.string.two_string_350)
            "20" -> StringUtils.getString(R.string.two_string_294)
            "21" -> StringUtils.getString(R.string.two_string_295)
            "22" -> StringUtils.getString(R.string.two_string_296)
            "23" -> StringUtils.getString(R.string.two_string_297)
            "24" -> StringUtils.getString(R.string.two_string_298)
            "25" -> StringUtils.getString(R.string.two_string_299)
            "26" -> StringUtils.getString(R.string.two_string_300)
            "27" -> StringUtils.getString(R.string.two_string_301)
            "28" -> StringUtils.getString(R.string.two_string_302)
            "29" -> StringUtils.getString(R.string.two_string_303)
            "30" -> StringUtils.getString(R.string.two_string_304)
            "31" -> StringUtils.getString(R.string.two_string_305)
            "32" -> StringUtils.getString(R.string.two_string_306)
            "33" -> StringUtils.getString(R.string.two_string_307)
            "34" -> StringUtils.getString(R.string.two_string_308)
            "35" -> StringUtils.getString(R.string.two_string_309)
            "36" -> StringUtils.getString(R.string.two_string_310)
            "37" -> StringUtils.getString(R.string.two_string_311)
            "38" -> StringUtils.getString(R.string.two_string_312)
            "39" -> StringUtils.getString(R.string.two_string_313)
            "40" -> StringUtils.getString(R.string.two_string_314)
            "41" -> StringUtils.getString(R.string.two_string_315)
            "42" -> StringUtils.getString(R.string.two_string_316)
            "43" -> StringUtils.getString(R.string.two_string_317)
            "44" -> StringUtils.getString(R.string.two_string_318)
            "45" -> StringUtils.getString(R.string.two_string_319)
            "46" -> StringUtils.getString(R.string.two_string_320)
            "47" -> StringUtils.getString(R.string.two_string_321)
            "48" -> StringUtils.getString(R.string.two_string_322)
            "49" -> StringUtils.getString(R.string.two_string_323)
            "50" -> StringUtils.getString(R.string.two_string_324)
            "51" -> StringUtils.getString(R.string.two_string_325)
            "52" -> StringUtils.getString(R.string.two_string_326)
            "53" -> StringUtils.getString(R.string.two_string_327)
            "54" -> StringUtils.getString(R.string.two_string_328)
            "55" -> StringUtils.getString(R.string.two_string_329)
            "56" -> StringUtils.getString(R.string.two_string_330)
            "57" -> StringUtils.getString(R.string.two_string_331)
            "58" -> StringUtils.getString(R.string.two_string_332)
            "59" -> StringUtils.getString(R.string.two_string_333)
            "60" -> StringUtils.getString(R.string.two_string_334)
            "61" -> StringUtils.getString(R.string.two_string_335)
            "62" -> StringUtils.getString(R.string.two_string_336)
            "63" -> StringUtils.getString(R.string.two_string_337)
            "64" -> StringUtils.getString(R.string.two_string_338)
            "65" -> StringUtils.getString(R.string.two_string_339)
            "66" -> StringUtils.getString(R.string.two_string_340)
            "67" -> StringUtils.getString(R.string.two_string_341)
            "68" -> StringUtils.getString(R.string.two_string_342)
            "69" -> StringUtils.getString(R.string.two_string_343)
            "70" -> StringUtils.getString(R.string.two_string_344)
            "71" -> StringUtils.getString(R.string.two_string_345)
            "72" -> StringUtils.getString(R.string.two_string_346)
            "73" -> StringUtils.getString(R.string.two_string_347)
            else -> StringUtils.getString(R.string.two_string_276) + "[$date]"
        }
    }
    /**
     * Returns the last two decimal digits of n plus one, with 100 wrapped to 0. For example, 1099
     * gives 99 + 1 = 100, which becomes 0, while 207 gives 8. Because Kotlin's % keeps the sign of
     * the dividend, a negative input stays negative: -5 gives -5 + 1 = -4. From inof the input is
     * always between 100 and 131 or between 200 and 231, so the wrap branch is never taken from
     * there.
     */
    fun addOneToLastTwoFull(n: Int): Int {
        // n % 100 keeps only the two lowest decimal digits, so 131 and 231 both yield 31.
        val lastTwo = n % 100
        val incremented = lastTwo + 1
        // Only a remainder of 99 reaches 100 after the increment, so this check keeps the result
        // within 0 to 99 for non-negative n.
        return if (incremented == 100) 0 else incremented
    }

    /**
     * Returns the live list1 itself, so changes made through this reference also show up in later
     * sysAlarm results.
     */
    fun getList1(): ArrayList<String> {
        return list1
    }

    /**
     * Walks date1 one character at a time and, for each '1', appends the text of the alarm whose
     * code is that character's zero-based position. For example, "0101" adds the texts for codes
     * "1" and "3", in that order. bytes is passed unchanged to sysAlarms for the alarms that show
     * a duration.
     */
    fun sysAlarm(
        date1: String,
        bytes: ByteArray
    ): ArrayList<String> {
        // The position counts every character, not only the '1's, so a code is always tied to
        // where its flag sits in the string.
        var index = 0
        for (char in date1) {
            // Only the exact character '1' counts as set. '0' and any other character, such as a
            // space or '2', just move the position on.
            if (char == '1') {

                // Codes are turned back into strings because sysAlarms matches on string keys. A
                // position past 28 lands in sysAlarms' default branch and produces the generic
                // text with the number attached.
                list1.add(sysAlarms(index.toString(), bytes))
            }
            index++ // 每处理一个字符，索引 +1
        }
        // Returns the accumulated list, which also holds entries from earlier calls on this
        // instance, not just the flags in this date1.
        return list1
    }

    /**
     * Maps a system alarm code to its text. Codes 4, 6, 7, 11, 13, 14, 25 and 26 also append a
     * duration in parentheses. That duration is formatted by Utils.secondsToDhms from a value that
     * Utils.parseReversedToLongFold reads out of bytes at fixed offsets. All other codes ignore
     * bytes.
     */
    fun sysAlarms(
        date: String,
        bytes: ByteArray
    ): String {
        // The offset pairs differ per code: 4 uses 206–208, 6 uses 200–202, 7 uses 202–204, 11
        // uses 204–206, 14 uses 198–200, and 13, 25 and 26 all read 196–198. bytes must therefore
        // be long enough for whatever those Utils calls need at these offsets. The default branch
        // uses resource 399, a space and the code, the same fallback form as userAlarms.
        return when (date) {
            "0" -> StringUtils.getString(R.string.two_string_357)
            "1" -> StringUtils.getString(R.string.two_string_358)
            "2" -> StringUtils.getString(R.string.two_string_359)
            "3" -> StringUtils.getString(R.string.two_string_360)
            "4" -> StringUtils.getString(R.string.two_string_361) + "(${Utils.secondsToDhms(Utils.parseReversedToLongFold(bytes, 206, 208))})"
            "5" -> StringUtils.getString(R.string.two_string_362)
            "6" -> StringUtils.getString(R.string.two_string_363)+ "(${Utils.secondsToDhms(Utils.parseReversedToLongFold(bytes, 200, 202))})"
            "7" -> StringUtils.getString(R.string.two_string_364)+ "(${Utils.secondsToDhms(Utils.parseReversedToLongFold(bytes, 202, 204))})"
            "8" -> StringUtils.getString(R.string.two_string_365)
            "9" -> StringUtils.getString(R.string.two_string_366)
            "10" -> StringUtils.getString(R.string.two_string_367)
            "11" -> StringUtils.getString(R.string.two_string_368) + "(${Utils.secondsToDhms(Utils.parseReversedToLongFold(bytes, 204, 206))})"
            "12" -> StringUtils.getString(R.string.two_string_369)
            "13" -> StringUtils.getString(R.string.two_string_370)+ "(${Utils.secondsToDhms(Utils.parseReversedToLongFold(bytes, 196, 198))})"
            "14" -> StringUtils.getString(R.string.two_string_371)+ "(${Utils.secondsToDhms(Utils.parseReversedToLongFold(bytes, 198, 200))})"
            "15" -> StringUtils.getString(R.string.two_string_372)
            "16" -> StringUtils.getString(R.string.two_string_373)
            "17" -> StringUtils.getString(R.string.two_string_374)
            "18" -> StringUtils.getString(R.string.two_string_375)
            "19" -> StringUtils.getString(R.string.two_string_376)
            "20" -> StringUtils.getString(R.string.two_string_377)
            "21" -> StringUtils.getString(R.string.two_string_378)
            "22" -> StringUtils.getString(R.string.two_string_379)
            "23" -> StringUtils.getString(R.string.two_string_380)
            "24" -> StringUtils.getString(R.string.two_string_381)
            "25" -> StringUtils.getString(R.string.two_string_382)+ "(${Utils.secondsToDhms(Utils.parseReversedToLongFold(bytes, 196, 198))})"
            "26" -> StringUtils.getString(R.string.two_string_383)+ "(${Utils.secondsToDhms(Utils.parseReversedToLongFold(bytes, 196, 198))})"
            "27" -> StringUtils.getString(R.string.two_string_384)
            "28" -> StringUtils.getString(R.string.two_string_385)
            else -> StringUtils.getString(R.string.two_string_399) + " $date"
        }
    }

    /**
     * Returns the live list2, so changes made through this reference also show up in later
     * userAlarm results.
     */
    fun getList2(): ArrayList<String> {
        return list2
    }
    /**
     * Works like sysAlarm but for user alarms and without a byte array. Each '1' at position i
     * appends userAlarms(i). For example, "1001" adds the texts for codes "0" and "3".
     */
    fun userAlarm(date: String): ArrayList<String>{
        var index = 0
        // Every character advances the position, so only exact '1' characters select alarms, and
        // the rest keep later flags at their true positions.
        for (char in date) {
            if (char == '1') {
                // Positions above 13 fall to userAlarms' default text with the number appended.
                list2.add(userAlarms(index.toString()))
            }
            index++ // 每处理一个字符，索引 +1
        }
        // Returns list2, which includes entries from any earlier userAlarm calls on this instance.
        return  list2
    }
    /**
     * Maps a user alarm code from 0 to 13 to its resource text. "9" points to resource 615, out of
     * the otherwise increasing 386–398 sequence. Any other code gives resource 399, a space and
     * the code, matching the sysAlarms fallback.
     */
    fun userAlarms(date: String): String {
        return when (date) {
            "0" -> StringUtils.getString(R.string.two_string_386)
            "1" -> StringUtils.getString(R.string.two_string_387)
            "2" -> StringUtils.getString(R.string.two_string_388)
            "3" -> StringUtils.getString(R.string.two_string_389)
            "4" -> StringUtils.getString(R.string.two_string_390)
            "5" -> StringUtils.getString(R.string.two_string_391)
            "6" -> StringUtils.getString(R.string.two_string_392)
            "7" -> StringUtils.getString(R.string.two_string_393)
            "8" -> StringUtils.getString(R.string.two_string_394)
            "9" -> StringUtils.getString(R.string.two_string_615)
            "10" -> StringUtils.getString(R.string.two_string_395)
            "11" -> StringUtils.getString(R.string.two_string_396)
            "12" -> StringUtils.getString(R.string.two_string_397)
            "13" -> StringUtils.getString(R.string.two_string_398)
            else -> StringUtils.getString(R.string.two_string_399) + " $date"
        }
    }
    /**
     * Returns true only for a name that appears in the list exactly. Matching is case sensitive,
     * and most entries use underscores while a few use hyphens, so a name differing only in one
     * separator character returns false.
     */
    fun device(date: String): Boolean {
        // An empty string or any unlisted name reaches else and yields false.
        return when (date) {
            "JK_BD6A20S10P", "JK_BD6A20S12P", "JK_BD6A20S15P", "JK_BD6A20S20P", "JK_BD6A20S4PD","JK_BD6A20S6PD",
            "JK_BD6A24S10P", "JK_BD6A24S12P", "JK_BD6A24S15P", "JK_BD6A24S20P", "JK_BD6A24S4PD","JK_BD6A24S6PD",
            "JK_BD4A17S4P", "JK_BD4A17S6P","JK_BD4A17S8P","JK_BD4A20S4P","JK_BD4A20S6P","JK_BD4A20S8P","JK_BD4A24S4P","JK_BD4A24S6P","JK_BD4A24S8P",
            "JK_BD4A8S10P", "JK_BD6A32S10P","JK_BD6A32S12P","JK_BD6A32S15P", "JK_B10A24S","JK_B10A26S","JK_B15A24S","JK_PB1A16S10P","JK_PB1A16S15P","JK_PB1A16S20P",
            "JK_BD4A20S10P","JK_BD4A20S12P","JK_BD4A20S5PG","JK_BD4A20S6PG","JK_BD4A24S10P","JK_BD4A24S12P","JK_BD6A8SP","JK_B2A20S20P","JK_B2A24S15P","JK_B2A24S20P","JK_B2A24S30P",
            "JK_B2A32S30P","JK_B2A32SCRP","JK_DZ15","JK_DZ19","JK_BD4A8S4P","JK_BD4A8S6P","JK_BD4A8S8P","JK-BD6A8S4P","JK_DZ13B2A4S","JK_BD6A17S4P",
            "JK_BD6A17S6P","JK_BD6A17S8P","JK_BD6A20S4P","JK_BD6A20S6P","JK_BD6A20S8P","JK_BD6A24S4P","JK_BD6A24S6P","JK_BD6A24S8P","JK_BD6A8S10P","JK_DZ11B1A24S",
            "JK_DZ11B2A24S","JK_DZ08B1A24S","JK_DZ08B2A24S","JK_QB2A8S20P","JK_B1A4S20P","JK_B1A8S10P","JK_B1A8S15P","JK_B1A8S20P","JK_PB2A16S10P","JK_PB2A16S15P","JK_PB2A16S20P","JK_PB2A16S30P",
            "JK_DZ18_10P","JK_DZ18_12P","JK_DZ18_15P","JK_B2A4S","JK_B2A8S","JK_B2A25SRP","JK_B2A32SRP","JK_B2A8S20P","JK_B2A8S30P","JK_DZ18_8P",
            "JK-B2A8SRP","JK_B1A16S","JK_B1A24S","JK_B2A16S","JK_B2A24S","JK_B3A24S","JK_B4A24S","JK_B5A24S","JK_B1A16S15P","JK_B1A17S12P","JK_B1A20S15P" ,
            "JK_B1A24S15P","JK_XY7260R","JK_F24S4P","JK_F24S6P","JK_F24S8P","JK_F24S10P","JK_F24S12P","JK-BD6A24S30P","JK_DBSX-23S","JK_BD6A17S12P","JK_BD6A17S4PD","JK_BD6A17S6PD"-> true
            else -> false
        }
    }
    /**
     * Maps codes "0" to "20" to consecutive resources 128 to 148, so code k uses resource 128 + k.
     * For example, "5" gives resource 133. Any other input is returned unchanged rather than
     * replaced by a generic text.
     */
    fun agreement(value: String): String {
        return when (value) {
            "0" -> StringUtils.getString(R.string.two_string_128)
            "1" -> StringUtils.getString(R.string.two_string_129)
            "2" -> StringUtils.getString(R.string.two_string_130)
            "3" -> StringUtils.getString(R.string.two_string_131)
            "4" -> StringUtils.getString(R.string.two_string_132)
            "5" -> StringUtils.getString(R.string.two_string_133)
            "6" -> StringUtils.getString(R.string.two_string_134)
            "7" -> StringUtils.getString(R.string.two_string_135)
            "8" -> StringUtils.getString(R.string.two_string_136)
            "9" -> StringUtils.getString(R.string.two_string_137)
            "10" -> StringUtils.getString(R.string.two_string_138)
            "11" -> StringUtils.getString(R.string.two_string_139)
            "12" -> StringUtils.getString(R.string.two_string_140)
            "13" -> StringUtils.getString(R.string.two_string_141)
            "14" -> StringUtils.getString(R.string.two_string_142)
            "15" -> StringUtils.getString(R.string.two_string_143)
            "16" -> StringUtils.getString(R.string.two_string_144)
            "17" -> StringUtils.getString(R.string.two_string_145)
            "18" -> StringUtils.getString(R.string.two_string_146)
            "19" -> StringUtils.getString(R.string.two_string_147)
            "20" -> StringUtils.getString(R.string.two_string_148)
            else -> value
        }
    }
    /**
     * Same pattern as agreement with a separate table: code k from 0 to 20 uses resource 149 + k,
     * so "20" gives 169. Unknown inputs come back unchanged.
     */
    fun canAgreement(value: String): String {
        return when (value) {
            "0" -> StringUtils.getString(R.string.two_string_149)
            "1" -> StringUtils.getString(R.string.two_string_150)
            "2" -> StringUtils.getString(R.string.two_string_151)
            "3" -> StringUtils.getString(R.string.two_string_152)
            "4" -> StringUtils.getString(R.string.two_string_153)
            "5" -> StringUtils.getString(R.string.two_string_154)
            "6" -> StringUtils.getString(R.string.two_string_155)
            "7" -> StringUtils.getString(R.string.two_string_156)
            "8" -> StringUtils.getString(R.string.two_string_157)
            "9" -> StringUtils.getString(R.string.two_string_158)
            "10" -> StringUtils.getString(R.string.two_string_159)
            "11" -> StringUtils.getString(R.string.two_string_160)
            "12" -> StringUtils.getString(R.string.two_string_161)
            "13" -> StringUtils.getString(R.string.two_string_162)
            "14" -> StringUtils.getString(R.string.two_string_163)
            "15" -> StringUtils.getString(R.string.two_string_164)
            "16" -> StringUtils.getString(R.string.two_string_165)
            "17" -> StringUtils.getString(R.string.two_string_166)
            "18" -> StringUtils.getString(R.string.two_string_167)
            "19" -> StringUtils.getString(R.string.two_string_168)
            "20" -> StringUtils.getString(R.string.two_string_169)
            else -> value
        }
    }
    /**
     * Codes "0" and "1" use resources 126 and 127, while "2" to "12" use 115 to 125, so from 2 on,
     * code k uses resource 113 + k. For example, "7" gives 120. Unknown inputs are returned as is.
     */
    fun node(value: String): String {
        return when (value) {
            "0" -> StringUtils.getString(R.string.two_string_126)
            "1" -> StringUtils.getString(R.string.two_string_127)
            "2" -> StringUtils.getString(R.string.two_string_115)
            "3" -> StringUtils.getString(R.string.two_string_116)
            "4" -> StringUtils.getString(R.string.two_string_117)
            "5" -> StringUtils.getString(R.string.two_string_118)
            "6" -> StringUtils.getString(R.string.two_string_119)
            "7" -> StringUtils.getString(R.string.two_string_120)
            "8" -> StringUtils.getString(R.string.two_string_121)
            "9" -> StringUtils.getString(R.string.two_string_122)
            "10" -> StringUtils.getString(R.string.two_string_123)
            "11" -> StringUtils.getString(R.string.two_string_124)
            "12" -> StringUtils.getString(R.string.two_string_125)
            else -> value
        }
    }
    /**
     * Holds the same table as node, entry for entry, but as a separate copy, so editing one leaves
     * the other's output unchanged. Unknown inputs are returned as is.
     */
    fun alarmTriggerSource(value: String): String {
        return when (value) {
            "0" -> StringUtils.getString(R.string.two_string_126)
            "1" -> StringUtils.getString(R.string.two_string_127)
            "2" -> StringUtils.getString(R.string.two_string_115)
            "3" -> StringUtils.getString(R.string.two_string_116)
            "4" -> StringUtils.getString(R.string.two_string_117)
            "5" -> StringUtils.getString(R.string.two_string_118)
            "6" -> StringUtils.getString(R.string.two_string_119)
            "7" -> StringUtils.getString(R.string.two_string_120)
            "8" -> StringUtils.getString(R.string.two_string_121)
            "9" -> StringUtils.getString(R.string.two_string_122)
            "10" -> StringUtils.getString(R.string.two_string_123)
            "11" -> StringUtils.getString(R.string.two_string_124)
            "12" -> StringUtils.getString(R.string.two_string_125)
            else -> value
        }
    }
    /**
     * Maps a model name to a fixed numeric string by exact, case-sensitive match. For example,
     * several names return "20" and others "17". Any unlisted name, including an empty string,
     * returns "24", so this method alone cannot tell an unknown name from a listed one whose value
     * is "24". device answers membership separately.
     */
    fun deviceNumber(date:String): String{
        // Names sharing one value are sometimes grouped with commas and sometimes given one line
        // each, and both forms behave the same. The else branch is the only source of a default,
        // so a name must be added here explicitly to get any value other than "24".
        return when(date){
            "JK_BD6A20S10P" -> "20"
            "JK_BD6A20S12P" -> "20"
            "JK_BD6A20S15P" -> "20"
            "JK_BD6A20S20P" -> "20"
            "JK_BD6A20S4PD" -> "20"
            "JK_BD6A20S6PD" -> "20"
            "JK_BD6A24S10P",
            "JK_BD6A24S12P",
            "JK_BD6A24S15P",
            "JK_BD6A24S20P",
            "JK_BD6A24S4PD",
            "JK_BD6A24S6PD" -> "24"

            "JK_BD4A17S4P" -> "17"
            "JK_BD4A17S6P" -> "17"
            "JK_BD4A17S8P" -> "17"
            "JK_BD4A20S4P" -> "20"
            "JK_BD4A20S6P" -> "20"
            "JK_BD4A20S8P" -> "20"

            "JK_BD4A24S4P",
            "JK_BD4A24S6P",
            "JK_BD4A24S8P" -> "24"

            "JK_BD4A8S10P" -> "8"
            "JK_BD6A32S10P" -> "32"
            "JK_BD6A32S12P" -> "32"
            "JK_BD6A32S15P" -> "32"

            "JK_B10A24S",
            "JK_B15A24S" -> "24"

            "JK_B10A26S" -> "26"

            "JK_PB1A16S10P",
            "JK_PB1A16S15P",
            "JK_PB1A16S20P" -> "16"

            "JK_BD4A20S10P" -> "20"
            "JK_BD4A20S12P" -> "20"
            "JK_BD4A20S5PG" -> "20"
            "JK_BD4A20S6PG" -> "20"

            "JK_BD4A24S10P",
            "JK_BD4A24S12P" -> "24"

            "JK_BD6A8SP" -> "8"

            "JK_B2A20S20P" -> "20"

            "JK_B2A24S15P",
            "JK_B2A24S20P",
            "JK_B2A24S30P" -> "24"

            "JK_B2A32S30P",
            "JK_B2A32SCRP" -> "32"

            "JK_DZ15" -> "17"
            "JK_DZ19" -> "17"

            "JK_BD4A8S4P" -> "8"
            "JK_BD4A8S6P" -> "8"
            "JK_BD4A8S8P" -> "8"

            "JK-BD6A8S4P" -> "8"

            "JK_DZ13B2A4S" -> "4"

            "JK_BD6A17S4P" -> "17"
            "JK_BD6A17S6P" -> "17"
            "JK_BD6A17S8P" -> "17"

            "JK_BD6A20S4P" -> "20"
            "JK_BD6A20S6P" -> "20"
            "JK_BD6A20S8P" -> "20"

            "JK_BD6A24S4P",
            "JK_BD6A24S6P",
            "JK_BD6A24S8P" -> "24"

            "JK_BD6A8S10P" -> "8"

            "JK_DZ11B1A24S",
            "JK_DZ11B2A24S",
            "JK_DZ08B1A24S",
            "JK_DZ08B2A24S" -> "24"

            "JK_QB2A8S20P" -> "8"

            "JK_B1A4S20P" -> "4"

            "JK_B1A8S10P",
            "JK_B1A8S15P",
            "JK_B1A8S20P" -> "8"

            "JK_PB2A16S10P",
            "JK_PB2A16S15P",
            "JK_PB2A16S20P",
            "JK_PB2A16S30P" -> "16"

            "JK_DZ18_10P",
            "JK_DZ18_12P",
            "JK_DZ18_15P" -> "20"

            "JK_B2A4S" -> "4"
            "JK_B2A8S" -> "8"

            "JK_B2A25SRP" -> "25"
            "JK_B2A32SRP" -> "32"

            "JK_B2A8S20P" -> "8"
            "JK_B2A8S30P" -> "8"

            "JK_DZ18_8P" -> "20"

            "JK-B2A8SRP" -> "8"

            "JK_B1A16S" -> "16"
            "JK_B1A24S" -> "24"

            "JK_B2A16S" -> "16"
            "JK_B2A24S" -> "24"
            "JK_B3A24S" -> "24"

            "JK_B4A24S" -> "24"
            "JK_B5A24S" -> "24"

            "JK_B1A16S15P" -> "16"

            "JK_B1A17S12P" -> "17"
            "JK_B1A20S15P" -> "20"
            "JK_B1A24S15P" -> "24"

            "JK_XY7260R" -> "20"

            "JK_F24S4P",
            "JK_F24S6P",
            "JK_F24S8P",
            "JK_F24S10P",
            "JK_F24S12P",
            "JK-BD6A24S30P",
            "JK_DBSX-23S" -> "24"

            "JK_BD6A17S12P" -> "17"
            "JK_BD6A17S4PD" -> "17"
            "JK_BD6A17S6PD" -> "17"
            else -> "24"

        }
    }
}
