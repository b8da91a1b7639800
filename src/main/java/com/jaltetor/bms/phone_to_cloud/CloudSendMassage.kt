/*
 * Turns an incoming byte frame into a short hex command string and posts it on RxBus as a
 * BusPostBean. Each send variant reads a key from offset 42 onward and maps it through its own
 * table: code, code1 or code2. It then builds a string that starts with AA5590EB, followed by the
 * command number and usually a length byte and payload taken from offset 46. padHexTo19Bytes pads
 * that string and appends a checksum before it goes into the event's mac field. The only shared
 * state is oldAgreement, which send refreshes from SPUtils and uses to choose between two layouts
 * for code-35 frames.
 */
package com.jaltetor.bms.phone_to_cloud

import com.jaltetor.bms.bean.BusPostBean
import com.jaltetor.bms.util.Utils
import java.math.BigInteger
import kotlin.random.Random
import me.frame.mvvm.bus.RxBus
import me.frame.mvvm.utils.SPUtils

/**
 * A singleton, so oldAgreement is one value shared by every caller.
 */
object CloudSendMassage {

    /**
     * Changes only inside send when the mapped code is 35, where it is reloaded from the "CRM"
     * preferences first. Until then it keeps its last value, starting at false.
     */
    var oldAgreement = false

    /**
     * Handles frames whose key in range 42..44 is looked up in code. Code 35 selects the cell
     * layout, and any other result, including 0 for an unknown key, selects the generic layout.
     */
    fun send(value: ByteArray) {
        // Keys like "7C10", "8010" … "F810" all give 35, so the exact key is read again below
        // through cellConWireRes and oldCellConWireRes.
        val code = code(Utils.parse(value, 42, 44))
        val stringBuffer = StringBuffer("AA5590EB")
        if (code == 35) {
            // Reloaded on every code-35 frame, so a changed preference takes effect on the next
            // frame.
            oldAgreement = SPUtils.getInstance("CRM").getBoolean("oldAgreement")
            if (oldAgreement) {
                // Old layout: the old index, then "05", then the payload, then the new index. For
                // key "8010" this gives Utils.toHex2(40) … Utils.toHex2(1).
                stringBuffer.append(oldCellConWireRes(Utils.parse(value, 42, 44)))
                // The payload length comes from range 44..46 through parseReversedToLongFold and
                // sets how many entries after offset 46 are copied.
                val i = Utils.parseReversedToLongFold(value, 44, 46).toInt()
                stringBuffer.append("05")
                stringBuffer.append(Utils.parse(value, 46, i + 46))
                stringBuffer.append(cellConWireRes(Utils.parse(value, 42, 44)))
            } else {
                // New layout: fixed "2305", then the payload, then only the new index from
                // cellConWireRes.
                stringBuffer.append("2305")
                val i = Utils.parseReversedToLongFold(value, 44, 46).toInt()
                stringBuffer.append(Utils.parse(value, 46, i + 46))
                stringBuffer.append(cellConWireRes(Utils.parse(value, 42, 44)))
            }
        } else {
            // Generic layout: the command number from code, then a length, then the payload.
            stringBuffer.append(Utils.toHex2(code))
            // When range 44..45 reads "10", a fixed length "0D" is written and range 46..59 is
            // copied whatever the real length says.
            if (Utils.parse(value, 44, 45) == "10") {
                stringBuffer.append("0D")
                stringBuffer.append(Utils.parse(value, 46, 59))
            } else {
                // Otherwise the length is written with to1Hex and that many entries are copied.
                // For example, i = 4 copies range 46..50.
                val i = Utils.parseReversedToLongFold(value, 44, 46).toInt()
                stringBuffer.append(Utils.to1Hex(i))
                stringBuffer.append(Utils.parse(value, 46, i + 46))
            }
        }
        BusPostBean().apply {
            this.type = "socket发送数据"
            // The built command goes into mac after padHexTo19Bytes, so it must not exceed 38
            // characters or that call throws.
            this.mac = padHexTo19Bytes(stringBuffer.toString())
            // Echoes the frame header with ranges 6..8 and 40..42 replaced by the fixed texts
            // "0500" and "0201", and keeps the key and length from 42..46.
            content = Utils.parse(value, 0, 6) + "0500" + Utils.parse(value, 8, 40) + "0201" + Utils.parse(value, 42, 46)
            // The number of payload entries here comes from range 44..45 alone as a hex number,
            // not from the two-entry length used for mac.
            codeAndValue = "$code," + Utils.parse(value, 46, BigInteger(Utils.parse(value, 44, 45), 16).toInt() + 46)
        }.also {
            RxBus.getDefault().post(it)
        }
    }

    //用随机十六进制字符补足到19字节，末尾追加累加校验字节
    fun padHexTo19Bytes(originalHex: String): String {
        // Input of 0 to 38 characters is accepted. An empty string becomes 38 random characters
        // plus the checksum.
        if (originalHex.length > 38) {
            throw IllegalArgumentException("原始字符串长度不能超过 38 个字符")
        }
        // For example, "AA5590EB2305" has 12 characters, so 26 random hex characters are added.
        val needFillCount = 38 - originalHex.length
        val hexChars = "0123456789ABCDEF"
        // Because the padding is random, the same command gives a different string, and a
        // different checksum, on each call.
        val filledChars = (1..needFillCount).map {
            hexChars[Random.nextInt(hexChars.length)]
        }
        // The checksum is accumulated with Utils.hexPlus over every two-character group of the
        // padded string, so it covers the random fill too.
        var temp = ""
        val s = originalHex + filledChars.joinToString("")
        val split = Utils.groupByTwo(s).split(" ")
        split.forEach {
            temp = Utils.hexPlus(temp,it)
        }
        // Only Utils.getLast2 of the running sum is appended, after the 38 padded characters.
        return  s + Utils.getLast2(temp)
    }

    /**
     * Unknown keys give 0, and so do some listed keys ("0B11", "0E11", "8A11"). send still builds
     * and posts a frame for them.
     */
    fun code(b: String): Int {
        return when (b) {
            "0010" -> 1
            "0011" -> 37
            "0410" -> 2
            "0411" -> 38
            "0810" -> 3
            "0811" -> 55
            "0911" -> 56
            "0A11" -> 57
            "0B11" -> 0
            "0C10" -> 4
            "0C11" -> 58
            "0D11" -> 59
            "0E11" -> 0
            "1010" -> 5
            "1011" -> 155
            "1410" -> 6
            "1810" -> 7
            "1C10" -> 8
            "2010" -> 9
            "2011" -> 156
            "2410" -> 10
            "2810" -> 11
            "2C10" -> 12
            "3010" -> 13
            "3011" -> 159
            "3410" -> 14
            "3810" -> 15
            "3C10" -> 16
            "4010" -> 17
            "4011" -> 160
            "4410" -> 18
            "4810" -> 19
            "4C10" -> 20
            "5010" -> 21
            "5011" -> 162
            "5410" -> 22
            "5810" -> 23
            "5C10" -> 24
            "6010" -> 25
            "6011" -> 164
            "6211" -> 165
            "6311" -> 166
            "6410" -> 26
            "6411" -> 168
            "6511" -> 169
            "6611" -> 170
            "6711" -> 171
            "6810" -> 27
            "6811" -> 172
            "6C10" -> 28
            "6C11" -> 173
            "7010" -> 32
            "7011" -> 174
            "7410" -> 33
            "7411" -> 175
            "7810" -> 34
            "7811" -> 176
            "7C10" -> 35
            "7C11" -> 177
            "8010" -> 35
            "8011" -> 178
            "8410" -> 35
            "8411" -> 179
            "8511" -> 180
            "8611" -> 181
            "8711" -> 182
            "8810" -> 35
            "8811" -> 183
            "8911" -> 184
            "8A11" -> 0
            "8C10" -> 35
            "9010" -> 35
            "9410" -> 35
            "9810" -> 35
            "9C10" -> 35
            "A010" -> 35
            "A410" -> 35
            "A810" -> 35
            "AC10" -> 35
            "B010" -> 35
            "B410" -> 35
            "B810" -> 35
            "BC10" -> 35
            "C010" -> 35
            "C410" -> 35
            "C810" -> 35
            "CC10" -> 35
            "D010" -> 35
            "D410" -> 35
            "D810" -> 35
            "DC10" -> 35
            "E010" -> 35
            "E410" -> 35
            "E810" -> 35
            "EC10" -> 35
            "F010" -> 35
            "F410" -> 35
            "F810" -> 35
            "FC10" -> 36
            else -> 0
        }
    }

    /**
     * Handles frames with a four-entry key in range 42..46. It always posts a fixed-shape command:
     * code1, "04", the single entry at 46, then "000000".
     */
    fun send1(value: ByteArray) {
        val stringBuffer = StringBuffer("AA5590EB")
        // An unmatched key gives 0, and the frame is still posted with that number.
        val code1 = code1(Utils.parse(value, 42, 46))
        stringBuffer.apply {
            append(Utils.toHex2(code1))
            append("04")
            append(Utils.parse(value, 46, 47))
            append("000000")
        }
        Utils.parse(value, 46, 47)
        BusPostBean().apply {
            type = "socket发送数据"
            mac = padHexTo19Bytes(stringBuffer.toString())
            // Unlike send, the header from 0..40 is copied unchanged and only "0201" and the key
            // are appended.
            content = Utils.parse(value, 0, 40) + "0201" + Utils.parse(value, 42, 46)
            codeAndValue = "$code1," + Utils.parse(value, 46, 47)
        }.also {
            RxBus.getDefault().post(it)
        }
    }

    /**
     * Keys "0020xx00" with xx from 00 to 0F map in order to 39..54. Keys "0220xx00" map to 29, 30,
     * 31, 107, then 60..63.
     */
    fun code1(b: String): Int {
        return when (b) {
            "00200000" -> 39
            "00200100" -> 40
            "00200200" -> 41
            "00200300" -> 42
            "00200400" -> 43
            "00200500" -> 44
            "00200600" -> 45
            "00200700" -> 46
            "00200800" -> 47
            "00200900" -> 48
            "00200A00" -> 49
            "00200B00" -> 50
            "00200C00" -> 51
            "00200D00" -> 52
            "00200E00" -> 53
            "00200F00" -> 54
            "02200000" -> 29
            "02200100" -> 30
            "02200200" -> 31
            "02200300" -> 107
            "02200400" -> 60
            "02200500" -> 61
            "02200600" -> 62
            "02200700" -> 63
            else -> 0
        }
    }

    /**
     * Covers only "7C10" through "D810". Any other code-35 key gets toHex2(0) as its old index.
     */
    fun oldCellConWireRes(b: String): String {
        return when (b) {
            "7C10" -> Utils.toHex2(39)
            "8010" -> Utils.toHex2(40)
            "8410" -> Utils.toHex2(41)
            "8810" -> Utils.toHex2(42)
            "8C10" -> Utils.toHex2(43)
            "9010" -> Utils.toHex2(44)
            "9410" -> Utils.toHex2(45)
            "9810" -> Utils.toHex2(46)
            "9C10" -> Utils.toHex2(47)
            "A010" -> Utils.toHex2(48)
            "A410" -> Utils.toHex2(49)
            "A810" -> Utils.toHex2(50)
            "AC10" -> Utils.toHex2(51)
            "B010" -> Utils.toHex2(52)
            "B410" -> Utils.toHex2(53)
            "B810" -> Utils.toHex2(54)
            "BC10" -> Utils.toHex2(55)
            "C010" -> Utils.toHex2(56)
            "C410" -> Utils.toHex2(57)
            "C810" -> Utils.toHex2(58)
            "CC10" -> Utils.toHex2(59)
            "D010" -> Utils.toHex2(60)
            "D410" -> Utils.toHex2(61)
            "D810" -> Utils.toHex2(62)
            else -> Utils.toHex2(0)
        }
    }

    /**
     * Each step of 4 in the first key entry raises the index by one: "7C10" → 0, "8010" → 1, up to
     * "F810" → 31.
     */
    fun cellConWireRes(b: String): String {
        return when (b) {
            "7C10" -> Utils.toHex2(0)
            "8010" -> Utils.toHex2(1)
            "8410" -> Utils.toHex2(2)
            "8810" -> Utils.toHex2(3)
            "8C10" -> Utils.toHex2(4)
            "9010" -> Utils.toHex2(5)
            "9410" -> Utils.toHex2(6)
            "9810" -> Utils.toHex2(7)
            "9C10" -> Utils.toHex2(8)
            "A010" -> Utils.toHex2(9)
            "A410" -> Utils.toHex2(10)
            "A810" -> Utils.toHex2(11)
            "AC10" -> Utils.toHex2(12)
            "B010" -> Utils.toHex2(13)
            "B410" -> Utils.toHex2(14)
            "B810" -> Utils.toHex2(15)
            "BC10" -> Utils.toHex2(16)
            "C010" -> Utils.toHex2(17)
            "C410" -> Utils.toHex2(18)
            "C810" -> Utils.toHex2(19)
            "CC10" -> Utils.toHex2(20)
            "D010" -> Utils.toHex2(21)
            "D410" -> Utils.toHex2(22)
            "D810" -> Utils.toHex2(23)
            "DC10" -> Utils.toHex2(24)
            "E010" -> Utils.toHex2(25)
            "E410" -> Utils.toHex2(26)
            "E810" -> Utils.toHex2(27)
            "EC10" -> Utils.toHex2(28)
            "F010" -> Utils.toHex2(29)
            "F410" -> Utils.toHex2(30)
            "F810" -> Utils.toHex2(31)
            else -> Utils.toHex2(0)
        }
    }

    /**
     * Dispatches on the hex text returned by code2. A key that matches none of the branches,
     * including the keys mapped to 0, posts nothing at all.
     */
    fun send2(value: ByteArray) {
        var stringBuffer = StringBuffer("AA5590EB")
        // These comparisons work only if toHex2 writes two uppercase digits. Under that format
        // "2E1A" → toHex2(109) would read "6D" and take this branch.
        if (code2(Utils.parse(value, 42, 44)) == "6D" ||
            code2(Utils.parse(value, 42, 44)) == "A3" ||
            code2(Utils.parse(value, 42, 44)) == "9D" ||
            code2(Utils.parse(value, 42, 44)) == "66" ||
            code2(Utils.parse(value, 42, 44)) == "65" ||
            code2(Utils.parse(value, 42, 44)) == "68" ||
            code2(Utils.parse(value, 42, 44)) == "69" ||
            code2(Utils.parse(value, 42, 44)) == "6A" ||
            code2(Utils.parse(value, 42, 44)) == "6C") {
            // These commands carry no payload, so the length is "00".
            stringBuffer.apply {
                append(code2(Utils.parse(value, 42, 44)))
                append("00")
            }
            BusPostBean().apply {
                type = "socket发送数据"
                mac = padHexTo19Bytes(stringBuffer.toString())
                // Fixed "0201001A" in place of the length text that the other branches copy from
                // the frame.
                content = Utils.parse(value, 0, 6) + "0500" + Utils.parse(value, 8, 40) + "0201001A" + Utils.parse(value, 42, 44)
            }.also {
                RxBus.getDefault().post(it)
            }
        } else if (code2(Utils.parse(value, 42, 44)) == "9B") {
            stringBuffer.apply {
                append(code2(Utils.parse(value, 42, 44)))
                append("0D")
                append(Utils.parse(value, 46, 59))
            }
            BusPostBean().apply {
                type = "修改蓝牙名称"
                mac = padHexTo19Bytes(stringBuffer.toString())
            }.also {
                RxBus.getDefault().post(it)
            }
        } else if (code2(Utils.parse(value, 42, 44)) == "6B") {
            // One payload entry from offset 46, with no content field set.
            stringBuffer.apply {
                append(code2(Utils.parse(value, 42, 44)))
                append("01")
                append(Utils.parse(value, 46, 47))
            }
            BusPostBean().apply {
                type = "socket发送数据"
                mac = padHexTo19Bytes(stringBuffer.toString())
            }.also {
                RxBus.getDefault().post(it)
            }
        } else if (code2(Utils.parse(value, 42, 44)) == "64" ||
            code2(Utils.parse(value, 42, 44)) == "67") {
            stringBuffer.apply {
                append(code2(Utils.parse(value, 42, 44)))
                append(Utils.parse(value, 44, 45))
                // The length n from range 44..45 selects the last n entries of 46..50. For
                // example, n = 2 copies range 48..50.
                append(Utils.parse(value, 46 + 4 - (BigInteger(Utils.parse(value, 44, 45), 16)).toInt(), 46 + 4))
            }
            BusPostBean().apply {
                type = "socket发送数据"
                mac = padHexTo19Bytes(stringBuffer.toString())
            }.also {
                RxBus.getDefault().post(it)
            }
        } else if (code2(Utils.parse(value, 42, 44)) == "6F" ||
            code2(Utils.parse(value, 42, 44)) == "6E") {
            stringBuffer.apply {
                append(code2(Utils.parse(value, 42, 44)))
                append("01")
                append(Utils.parse(value, 46, 47))
            }
            BusPostBean().apply {
                type = "socket发送数据"
                mac = padHexTo19Bytes(stringBuffer.toString())
                content = Utils.parse(value, 0, 6) + "0500" + Utils.parse(value, 8, 40) + "0201" + Utils.parse(value, 42, 44)
            }.also {
                RxBus.getDefault().post(it)
            }
        } else if (code2(Utils.parse(value, 42, 44)) == "70") {
            stringBuffer.also {
                it.append(code2(Utils.parse(value, 42, 44)))
                val i = Utils.parseReversedToLongFold(value, 44, 45)
                it.append("04")
                it.append(Utils.parse(value, 46, 50))
            }
            BusPostBean().apply {
                type = "socket发送数据"
                content = Utils.parse(value, 0, 6) + "0500" + Utils.parse(value, 8, 40) + "0201" + Utils.parse(value, 42, 44)
                mac = padHexTo19Bytes(stringBuffer.toString())
            }.also {
                RxBus.getDefault().post(it)
            }
        }
    }

    /**
     * Returns hex text rather than a number so that send2 can compare it directly. Unknown keys
     * return "00", while the four listed zero keys return toHex2(0).
     */
    fun code2(b: String): String {
        return when (b) {
            "001A" -> Utils.toHex2(100)
            "041A" -> Utils.toHex2(101)
            "161A" -> Utils.toHex2(102)
            "061A" -> Utils.toHex2(103)
            "0A1A" -> Utils.toHex2(104)
            "0C1A" -> Utils.toHex2(105)
            "0E1A" -> Utils.toHex2(106)
            "101A" -> Utils.toHex2(107)
            "121A" -> Utils.toHex2(108)

            "2E1A" -> Utils.toHex2(109)
            "2F1A" -> Utils.toHex2(110)
            "301A" -> Utils.toHex2(111)
            "311A" -> Utils.toHex2(112)

            "201A" -> Utils.toHex2(0)
            "261A" -> Utils.toHex2(0)
            "2A1A" -> Utils.toHex2(0)
            "2C1A" -> Utils.toHex2(0)

            "241A" -> Utils.toHex2(161)
            "1A1A" -> Utils.toHex2(163)
            "221A" -> Utils.toHex2(167)

            "281A" -> Utils.toHex2(155)

            "1E1A" -> Utils.toHex2(150)
            "1C1A" -> Utils.toHex2(151)
            "181A" -> Utils.toHex2(157)
            else -> "00"
        }
    }
}
