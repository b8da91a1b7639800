/*
 * Builds hex-string frames from device data, on an object that holds no fields of its own. Most
 * builders take hex text, drop its first 12 and last 2 characters, and turn the rest into a byte
 * array. They then copy chosen byte ranges or repacked bits into a payload. aa, bb, cc, dd and ee
 * share one wrapper: a fixed prefix, a little-endian length, the SN from getSn, msgId and 0202,
 * then Utils.serialCrypt of type code, inner length and payload, keyed by msgId. gg, hh, ii and JJ
 * each build their header their own way. The SN comes from the stored equipment_data_03 string, so
 * that string must be saved before these calls for the frames to carry a parsed SN.
 */
package com.jaltetor.bms.phone_to_cloud

import android.os.Build
import com.jaltetor.bms.util.Utils
import me.frame.mvvm.utils.SPUtils
import java.util.Locale

object PhoneToCloud {

    /**
     * 从缓存的 equipment_data_03 中取出 SN，解析失败时返回全 0
     */
    fun getSn(): String {
        // Any exception in this block falls through to the fallback below, for example a stored
        // string shorter than 14 characters or one holding a non-hex pair. Every frame builder
        // calls this, so the stored value is read again on each call.
        try {
            val dataStr = StringBuffer(SPUtils.getInstance("CRM").getString("equipment_data_03"))
            // 去掉前 6 字节和最后 1 字节
            dataStr.delete(0,12)
            // The first delete clamps its end and never throws, while this one throws once fewer
            // than 2 characters remain. A 600-character string leaves 586 characters here, which
            // the next line turns into 293 bytes.
            dataStr.delete(dataStr.length-2,dataStr.length)
            // Each two-character chunk is read in base 16 and narrowed to a byte, so FF becomes
            // -1. A non-hex pair throws NumberFormatException, which the catch absorbs.
            val utils = dataStr.chunked(2).map { it.toInt(16).toByte() }.toByteArray()
            // Bytes 80 up to 96 of the stripped data, 16 bytes, give the SN; bb copies the same
            // range from its data3 argument.
            val sn = Utils.parse(utils, 80, 96)
            return sn
        }catch (e:Exception){
        }
        // Returned whenever the try block throws, so frame builders still get a 32-character SN
        // field instead of an exception.
        return "00000000000000000000000000000000"
    }

    /**
     * 0x0012 数据帧
     * @param runData 十六进制数据
     * @param cellCount 单体数量
     */
    fun aa(runData:String, cellCount:Int, msgId:String = "01000000000000000000000000000000"):String {
        val data7 = StringBuffer()
        data7.append(runData)
        // Unlike the other builders, runData is not stripped, so offsets below count from its very
        // first byte; bytes 0 to 291 are read.
        val utils = data7.chunked(2).map { it.toInt(16).toByte() }.toByteArray()
        val content = StringBuffer()
        content.append("0B")
        // Bytes 281 to 291 come first, ahead of the cell count, even though the run of bytes
        // starting at 0 follows later.
        content.append(Utils.parse(utils,281,292))
        // %02X gives two digits only for 0 to 255: 12 becomes 0C, while 300 becomes 12C and
        // lengthens the payload by one character.
        content.append(String.format("%02X",cellCount))
        // From here each slice ends where the next starts, so bytes 0 to 276 are copied in order
        // with none skipped or repeated; bytes 277 to 280 are not sent.
        content.append(Utils.parse(utils,0,64))
        content.append(Utils.parse(utils,64,68))
        content.append(Utils.parse(utils,68,70))
        content.append(Utils.parse(utils,70,72))
        content.append(Utils.parse(utils,72,73))
        content.append(Utils.parse(utils,73,74))
        content.append(Utils.parse(utils,74,138))
        content.append(Utils.parse(utils,138,140))
        content.append(Utils.parse(utils,140,144))
        content.append(Utils.parse(utils,144,148))
        content.append(Utils.parse(utils,148,152))
        content.append(Utils.parse(utils,152,156))
        content.append(Utils.parse(utils,156,158))
        content.append(Utils.parse(utils,158,160))
        content.append(Utils.parse(utils,160,164))
        content.append(Utils.parse(utils,164,166))
        content.append(Utils.parse(utils,166,167))
        content.append(Utils.parse(utils,167,168))
        content.append(Utils.parse(utils,168,172))
        content.append(Utils.parse(utils,172,176))
        content.append(Utils.parse(utils,176,180))
        content.append(Utils.parse(utils,180,184))
        content.append(Utils.parse(utils,184,185))
        content.append(Utils.parse(utils,185,186))
        content.append(Utils.parse(utils,186,188))
        content.append(Utils.parse(utils,188,192))
        content.append(Utils.parse(utils,192,193))
        content.append(Utils.parse(utils,193,194))
        content.append(Utils.parse(utils,194,196))
        content.append(Utils.parse(utils,196,198))
        content.append(Utils.parse(utils,198,200))
        content.append(Utils.parse(utils,200,202))
        content.append(Utils.parse(utils,202,204))
        content.append(Utils.parse(utils,204,206))
        content.append(Utils.parse(utils,206,208))
        content.append(Utils.parse(utils,208,209))
        content.append(Utils.parse(utils,209,210))
        content.append(Utils.parse(utils,210,212))
        content.append(Utils.parse(utils,212,214))
        content.append(Utils.parse(utils,214,216))
        content.append(Utils.parse(utils,216,218))
        content.append(Utils.parse(utils,218,220))
        content.append(Utils.parse(utils,220,224))
        content.append(Utils.parse(utils,224,226))
        content.append(Utils.parse(utils,226,228))
        content.append(Utils.parse(utils,228,230))
        content.append(Utils.parse(utils,230,232))
        content.append(Utils.parse(utils,232,233))
        content.append(Utils.parse(utils,233,234))
        content.append(Utils.parse(utils,234,235))
        content.append(Utils.parse(utils,235,236))
        content.append(Utils.parse(utils,236,237))
        content.append(Utils.parse(utils,237,238))
        content.append(Utils.parse(utils,238,239))
        content.append(Utils.parse(utils,239,240))
        content.append(Utils.parse(utils,240,244))
        content.append(Utils.parse(utils,244,248))
        content.append(Utils.parse(utils,248,250))
        content.append(Utils.parse(utils,250,252))
        content.append(Utils.parse(utils,252,254))
        content.append(Utils.parse(utils,254,256))
        content.append(Utils.parse(utils,256,260))
        content.append(Utils.parse(utils,260,264))
        content.append(Utils.parse(utils,264,268))
        content.append(Utils.parse(utils,268,269))
        content.append(Utils.parse(utils,269,270))
        content.append(Utils.parse(utils,270,271))
        content.append(Utils.parse(utils,271,272))
        content.append(Utils.parse(utils,272,274))
        content.append(Utils.parse(utils,274,275))
        content.append(Utils.parse(utils,275,276))
        content.append(Utils.parse(utils,276,277))
        // Fixed tail after the last slice, the same whatever runData holds.
        content.append("00000101000000")
        // 长度按小端序排列
        val contentPackable = Utils.to2Hex(Utils.getHexByteLength(content.toString())).uppercase().chunked(2).reversed().joinToString("")
        // Four more than the inner length, matching the type code and inner length that ext puts
        // in front of content when to2Hex renders two bytes; it is computed from plaintext, before
        // encryption.
        val contentIncomplete = Utils.to2Hex(Utils.getHexByteLength(content.toString()) + 4).uppercase().chunked(2).reversed().joinToString("")

        // 帧头 + 长度 + SN + msgId + 0202，后接加密的数据
        val startIdentifierPackable = StringBuffer("55AA7EE70101").append(contentIncomplete).append(getSn()).append(msgId).append("0202")
        // Only ext goes through Utils.serialCrypt; the header built above is appended as it is.
        val ext = StringBuffer("0012").append(contentPackable).append(content)
        // msgId is both written into the header and passed as the serialCrypt key, so a caller's
        // msgId changes both together.
        return startIdentifierPackable.append(Utils.serialCrypt(ext.toString(), msgId)).toString()
    }

    /**
     * 0x0016 数据帧
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun bb(data3:String, msgId:String = "01000000000000000000000000000000"):String {
        // ASCII text such as Android13 API 33 when RELEASE is 13 and SDK_INT is 33: 16 characters,
        // or 32 hex digits. Its length varies by device, and the length fields below follow it.
        val dataCode = ("Android" + Build.VERSION.RELEASE + " API " + Build.VERSION.SDK_INT).toByteArray(Charsets.US_ASCII)
        val data = StringBuffer()
        val data3Str = StringBuffer()
        data3Str.append(data3)
        // Same stripping as getSn, so offsets below count from the seventh byte of data3.
        data3Str.delete(0,12)
        data3Str.delete(data3Str.length-2,data3Str.length)
        val utils = data3Str.chunked(2).map { it.toInt(16).toByte() }.toByteArray()

        // Five status bytes, 281 to 285, each split by Utils.hexTo8reversedArray into entries
        // indexed 0 to 7 that the groups below pick from.
        val hex43 = Utils.hexTo8reversedArray(utils,281,282)
        val hex44 = Utils.hexTo8reversedArray(utils,282,283)
        val hex45 = Utils.hexTo8reversedArray(utils,283,284)
        val hex46 = Utils.hexTo8reversedArray(utils,284,285)
        val hex47 = Utils.hexTo8reversedArray(utils,285,286)

        // 从各状态位中取出的位重新组成 3 个字节
        val hex4Data = StringBuffer()
        // temp takes eight entries, with literal 1s in its first and sixth places whatever the
        // input and bits from bytes 281, 284 and 285 around them.
        val temp = StringBuffer("1")
        temp.append(hex43[4]).append(hex43[5])
        temp.append(hex46[0])
        temp.append(hex47[2])
        temp.append("1").append(hex43[1]).append(hex43[2])

        // temp1 also holds eight: bit 3 of byte 281, two fixed 1s, bit 1 of bytes 282 and 283,
        // then three fixed 1s.
        val temp1 = StringBuffer()
        temp1.append(hex43[3])
        temp1.append("11")
        temp1.append(hex44[1])
        temp1.append(hex45[1])
        temp1.append("111")

        // temp2 has only three entries, two fixed 1s and bit 0 of byte 282.
        val temp2 = StringBuffer()
        temp2.append("11")
        temp2.append(hex44[0])

        // Each group is converted on its own by Utils.binaryReverseToHex, and the results are
        // joined in the order temp, temp1, temp2.
        hex4Data.append(Utils.binaryReverseToHex(temp.toString())).append(Utils.binaryReverseToHex(temp1.toString())).append(Utils.binaryReverseToHex(temp2.toString()))

        // 03 equals the number of converted groups that follow; cc, dd and ee follow the same
        // pattern with 09, 04 and 03.
        data.append("03")
        data.append(hex4Data.toString())
        data.append(Utils.parse(utils, 32, 36))
        data.append(Utils.parse(utils, 36, 40))
        data.append(Utils.parse(utils, 231, 232))
        data.append(Utils.parse(utils, 262, 263))
        data.append("0000")
        // Bytes 0 to 31 go in as three slices: 0 to 15, 16 to 23 and 24 to 31.
        data.append(Utils.parse(utils, 0, 16))
        data.append(Utils.parse(utils, 16, 24))
        data.append(Utils.parse(utils, 24, 32))
        // 系统版本
        val systemCode = dataCode.toHexString().uppercase()
        data.append(systemCode)
        // 手机型号
        data.append(Utils.strTo16HexFix16(Utils.getFullDeviceName()))
        // The range getSn reads, taken here from data3 rather than from storage, so the body SN
        // and the header SN can differ when data3 is not the stored frame.
        data.append(Utils.parse(utils, 80, 96))
        // Ranges from here are out of offset order: 184 to 199 come before 180 to 183, and the
        // last slice, 72 to 79, lies before the SN range.
        data.append(Utils.parse(utils, 184, 196))
        data.append(Utils.parse(utils, 196, 200))
        data.append(Utils.parse(utils, 180, 184))
        data.append(Utils.parse(utils, 213, 217))
        data.append(Utils.parse(utils, 265, 269))
        data.append(Utils.parse(utils, 274, 278))
        data.append(Utils.parse(utils, 72, 80))
        // Same length pair and wrapper as aa; only the type code in ext differs.
        val contentPackable = Utils.to2Hex(Utils.getHexByteLength(data.toString())).uppercase().chunked(2).reversed().joinToString("")
        val contentIncomplete = Utils.to2Hex(Utils.getHexByteLength(data.toString()) + 4).uppercase().chunked(2).reversed().joinToString("")
        val startIdentifierPackable = StringBuffer("55AA7EE70101").append(contentIncomplete).append(getSn()).append(msgId)
            .append("0202")
        val ext = StringBuffer("0016").append(contentPackable).append(data)

        return startIdentifierPackable.append(Utils.serialCrypt(ext.toString(), msgId)).toString()
    }

    /**
     * 0x0010 数据帧
     */
    fun cc(data3:String, data1:String, msgId:String = "01000000000000000000000000000000"):String {
        val data = StringBuffer()
        val data3Str = StringBuffer()
        data3Str.append(data3)
        data3Str.delete(0,12)
        data3Str.delete(data3Str.length-2,data3Str.length)
        // Both inputs are stripped the same way: utils3 holds data3, utils holds data1, and both
        // feed the payload.
        val utils3 = data3Str.chunked(2).map { it.toInt(16).toByte() }.toByteArray()
        val hex43 = Utils.hexTo8reversedArray(utils3,281,282)
        val hex44 = Utils.hexTo8reversedArray(utils3,282,283)
        val hex45 = Utils.hexTo8reversedArray(utils3,283,284)
        val hex46 = Utils.hexTo8reversedArray(utils3,284,285)
        val hex47 = Utils.hexTo8reversedArray(utils3,285,286)

        val data1Str = StringBuffer()
        data1Str.append(data1)
        data1Str.delete(0,12)
        data1Str.delete(data1Str.length-2,data1Str.length)
        val utils = data1Str.chunked(2).map { it.toInt(16).toByte() }.toByteArray()
        // data1 supplies eight status bytes, 281 to 288, whose layout the second group below
        // repeats from data3.
        val hex61 = Utils.hexTo8reversedArray(utils,281,282)
        val hex62 = Utils.hexTo8reversedArray(utils,282,283)
        val hex63 = Utils.hexTo8reversedArray(utils,283,284)
        val hex64 = Utils.hexTo8reversedArray(utils,284,285)
        val hex65 = Utils.hexTo8reversedArray(utils,285,286)
        Utils.hexTo8reversedArray(utils,286,287)
        val hex67 = Utils.hexTo8reversedArray(utils,287,288)
        val hex68 = Utils.hexTo8reversedArray(utils,288,289)

        // 第一组：由两份数据的状态位重新组成 9 个字节
        val hex6Data = StringBuffer()
        // temp1 is a fixed 0 and bits 1 to 7 of byte 281; temp2 and temp3 take all of bytes 282
        // and 283; temp4 joins bits 0 to 4 of byte 284 with bits 0 to 2 of byte 285.
        val temp1 = StringBuffer("0")
        for (i in 1 until 8){
            temp1.append(hex61[i])
        }

        val temp2 = StringBuffer()
        for (i in 0 until 8){
            temp2.append(hex62[i])
        }

        val temp3 = StringBuffer()
        for (i in 0 until 8){
            temp3.append(hex63[i])
        }

        val temp4 = StringBuffer()
        for (i in 0 until 5){
            temp4.append(hex64[i])
        }
        for (i in 0 until 3){
            temp4.append(hex65[i])
        }

        // temp5 takes bits from bytes 285, 287 and 288 plus a trailing 0. temp6 moves from data1
        // byte 288 to data3 bytes 281 and 282 with a fixed 0 between, so one piece mixes both
        // inputs.
        val temp5 = StringBuffer()
        for (i in 3 until 7){
            temp5.append(hex65[i])
        }
        temp5.append(hex67[7])
            .append(hex68[0])
            .append(hex68[1])
            .append("0")

        val temp6 = StringBuffer()
        temp6.append(hex68[2]).append(hex68[3])
            .append("0")
        temp6.append(hex43[6]).append(hex43[7])
        temp6.append(hex44[2]).append(hex44[3]).append(hex44[4])

        val temp7 = StringBuffer()
        temp7.append(hex44[6]).append(hex44[7])
            .append(hex45[0]).append(hex45[3])
            .append(hex45[5]).append(hex45[6])
            .append(hex45[7]).append(hex46[1])

        val temp8 = StringBuffer()
        for (i in 2 until 8){
            temp8.append(hex46[i])
        }
        temp8.append(hex47[0]).append(hex47[1])

        // temp9 has only five entries, bits 3 to 6 of data3 byte 285 and a 0, while the other
        // eight pieces have eight each.
        val temp9 = StringBuffer()
        for (i in 3 until 7){
            temp9.append(hex47[i])
        }
        temp9.append("0")

        // Pieces are converted one by one and joined in order, temp1 to temp9.
        hex6Data.append(Utils.binaryReverseToHex(temp1.toString())).append(Utils.binaryReverseToHex(temp2.toString()))
            .append(Utils.binaryReverseToHex(temp3.toString())).append(Utils.binaryReverseToHex(temp4.toString()))
            .append(Utils.binaryReverseToHex(temp5.toString())).append(Utils.binaryReverseToHex(temp6.toString()))
            .append(Utils.binaryReverseToHex(temp7.toString())).append(Utils.binaryReverseToHex(temp8.toString()))
            .append(Utils.binaryReverseToHex(temp9.toString()))

        // 第二组：由 data3 第 288~352 位的字节重新组成 9 个字节
        val hex7Data = StringBuffer()
        // The slice is cut from the hex text, not the byte array, so characters 288 to 351 are
        // bytes 144 to 175 of stripped data3; substring throws if that text is shorter than 352
        // characters.
        val arr = data3Str.substring(288,288+16*4)
        val byteHex0 = Utils.getByteHex(arr,0)
        val byteHex1 = Utils.getByteHex(arr,1)
        val byteHex2 = Utils.getByteHex(arr,2)
        val byteHex3 = Utils.getByteHex(arr,3)
        val byteHex4 = Utils.getByteHex(arr,4)
        Utils.getByteHex(arr,5)
        val byteHex6 = Utils.getByteHex(arr,6)
        val byteHex7 = Utils.getByteHex(arr,7)
        Utils.getByteHex(arr,12)
        Utils.getByteHex(arr,13)
        val byteHex19 = Utils.getByteHex(arr,19)
        val byteHex20 = Utils.getByteHex(arr,20)
        val byteHex21 = Utils.getByteHex(arr,21)
        val byteHex22 = Utils.getByteHex(arr,22)
        val byteHex23 = Utils.getByteHex(arr,23)

        // temp30 to temp34 repeat the layout of temp1 to temp5, with arr byte k standing where
        // data1 byte 281 plus k stood, e.g. byteHex6 in place of hex67.
        val temp30 = StringBuffer("0")
        for (i in 1 until 8){
            temp30.append(byteHex0[i])
        }

        val temp31 = StringBuffer()
        for (i in 0 until 8){
            temp31.append(byteHex1[i])
        }

        val temp32 = StringBuffer()
        for (i in 0 until 8){
            temp32.append(byteHex2[i])
        }

        val temp33 = StringBuffer()
        for (i in 0 until 5){
            temp33.append(byteHex3[i])
        }
        for (i in 0 until 3){
            temp33.append(byteHex4[i])
        }

        val temp34 = StringBuffer()
        for (i in 3 until 7){
            temp34.append(byteHex4[i])
        }
        temp34.append(byteHex6[7])
            .append(byteHex7[0])
            .append(byteHex7[1])
            .append("0")

        // From temp35 on the layout departs from the first group: bits come from arr bytes 19 to
        // 23, and temp36 and temp37 each join three bits of one byte with the first five of the
        // next.
        val temp35 = StringBuffer()
        temp35.append(byteHex7[2]).append(byteHex7[3])
            .append("0")
            .append(byteHex19[3]).append(byteHex19[4]).append(byteHex19[7])
            .append(byteHex20[0]).append(byteHex20[2])

        val temp36 = StringBuffer()
        for (i in 4 until 7){
            temp36.append(byteHex20[i])
        }
        for (i in 0 until 5){
            temp36.append(byteHex21[i])
        }

        val temp37 = StringBuffer()
        for (i in 5 until 8){
            temp37.append(byteHex21[i])
        }
        for (i in 0 until 5){
            temp37.append(byteHex22[i])
        }

        // temp38 ends with a 0 and has five entries, like temp9.
        val temp38 = StringBuffer()
        for (i in 5 until 8){
            temp38.append(byteHex22[i])
        }
        temp38.append(byteHex23[0]).append("0")

        hex7Data.append(Utils.binaryReverseToHex(temp30.toString())).append(Utils.binaryReverseToHex(temp31.toString()))
            .append(Utils.binaryReverseToHex(temp32.toString())).append(Utils.binaryReverseToHex(temp33.toString()))
            .append(Utils.binaryReverseToHex(temp34.toString())).append(Utils.binaryReverseToHex(temp35.toString()))
            .append(Utils.binaryReverseToHex(temp36.toString())).append(Utils.binaryReverseToHex(temp37.toString()))
            .append(Utils.binaryReverseToHex(temp38.toString()))

        // Each group of nine pieces is preceded by 09, matching its count.
        data.append("09")
        data.append(hex6Data)
        data.append("09")
        data.append(hex7Data)

        // data1 中 0~112 每 4 字节一段
        for (i in 0 until 112 step 4){
            // 28 slices of 4 bytes, covering 0 to 111; bytes 112 to 123 are not copied here, and
            // ee reads those offsets from its own data1.
            data.append(Utils.parse(utils, i, i + 4))
        }
        data.append(Utils.parse(utils,124,128))
        data.append(Utils.parse(utils,128,132))
        data.append(Utils.parse(utils,132,136))
        // One 128-byte slice, 136 to 263.
        data.append(Utils.parse(utils,136,264))
        data.append(Utils.parse(utils,264,268))
        data.append(Utils.parse(utils,268,272))
        data.append(Utils.parse(utils,272,276))
        // Bytes 276 and 277 are not copied here, and bytes 281 to 288 appear only as bits in the
        // first group.
        data.append(Utils.parse(utils,278,279))
        data.append(Utils.parse(utils,279,280))
        data.append(Utils.parse(utils,280,281))
        data.append("00")
        data.append(Utils.parse(utils,290,291))
        data.append(Utils.parse(utils,291,292))
        data.append("0000")
        // From here ranges come from data3, in rising offset order up to byte 273.
        data.append(Utils.parse(utils3,40,56))
        data.append(Utils.parse(utils3,56,72))
        data.append(Utils.parse(utils3,96,112))
        data.append(Utils.parse(utils3,112,128))
        data.append(Utils.parse(utils3,128,144))
        data.append(Utils.parse(utils3,176,178))
        data.append(Utils.parse(utils3,178,179))
        data.append(Utils.parse(utils3,179,180))
        data.append(Utils.parse(utils3,212,213))
        data.append(Utils.parse(utils3,228,229))
        data.append(Utils.parse(utils3,229,230))
        data.append(Utils.parse(utils3,230,231))
        // data3 中 232~260 每 4 字节一段
        for (i in 232 until 260 step 4){
            // Seven 4-byte slices, 232 to 259.
            data.append(Utils.parse(utils3, i, i + 4))
        }
        data.append(Utils.parse(utils3,260,261))
        data.append(Utils.parse(utils3,261,262))
        data.append(Utils.parse(utils3,263,264))
        data.append(Utils.parse(utils3,264,265))
        data.append(Utils.parse(utils3,272,273))
        data.append(Utils.parse(utils3,273,274))
        data.append("0000")

        // data has grown from many pieces of varying width, so both lengths are taken only after
        // the last append.
        val contentPackable = Utils.to2Hex(Utils.getHexByteLength(data.toString())).uppercase().chunked(2).reversed().joinToString("")
        val contentIncomplete = Utils.to2Hex(Utils.getHexByteLength(data.toString()) + 4).uppercase().chunked(2).reversed().joinToString("")
        val startIdentifierPackable = StringBuffer("55AA7EE70101").append(contentIncomplete).append(getSn()).append(msgId)
            .append("0202")
        val ext = StringBuffer("0010").append(contentPackable).append(data)
        return startIdentifierPackable.append(Utils.serialCrypt(ext.toString(), msgId)).toString()
    }

    /**
     * 0x001A 数据帧
     */
    fun dd(data3:String, msgId:String = "01000000000000000000000000000000"):String {
        val data3Str = StringBuffer()
        data3Str.append(data3)
        data3Str.delete(0,12)
        data3Str.delete(data3Str.length-2,data3Str.length)
        val data1A = StringBuffer("04")
        val status = StringBuffer()

        // Same character slice as cc's second group, bytes 144 to 175 of stripped data3; of it,
        // bytes 12, 13, 14, 19 and 20 are read.
        val arr = data3Str.substring(288,352)
        val binary12 = Utils.getByteHex(arr,12)
        val binary13 = Utils.getByteHex(arr,13)
        val binary14 = Utils.getByteHex(arr,14)
        val binary19 = Utils.getByteHex(arr,19)
        val binary20 = Utils.getByteHex(arr,20)

        // temp05_1: a fixed 1, bits 4, 5 and 7 of byte 12, then bits 0 to 3 of byte 13, eight
        // entries.
        val temp05_1 = StringBuffer("1")
        temp05_1.append(binary12[4]).append(binary12[5]).append(binary12[7])
            .append(binary13[0]).append(binary13[1]).append(binary13[2])
            .append(binary13[3])
        // temp05_2 mixes bits of bytes 13, 12, 19 and 20 with three fixed 1s, again eight entries.
        val temp05_2 = StringBuffer()
        temp05_2.append(binary13[4]).append(binary12[6])
            .append(binary19[5]).append(binary20[3]).append("111")
            .append(binary20[7])

        // temp05_3 places fixed 0, 0 and 1 among bits from bytes 20, 19 and 13.
        val temp05_3 = StringBuffer()
        temp05_3.append(binary20[1]).append("0")
            .append(binary19[3]).append("01")
            .append(binary13[5]).append(binary13[6])
            .append(binary13[7])

        // temp05_4 is a single entry, bit 0 of byte 14, so status ends in a partial piece.
        val temp05_4 = StringBuffer()
        temp05_4.append(binary14[0])

        status.append(Utils.binaryReverseToHex(temp05_1.toString())).append(Utils.binaryReverseToHex(temp05_2.toString()))
            .append(Utils.binaryReverseToHex(temp05_3.toString())).append(Utils.binaryReverseToHex(temp05_4.toString()))

        // 同一组状态写两次
        data1A.append(status.toString())
        // The first 04 comes from data1A's initial text, so the payload reads 04, status, 04,
        // status: twice the status length plus two bytes.
        data1A.append("04")
        data1A.append(status.toString())
        val contentPackable = Utils.to2Hex(Utils.getHexByteLength(data1A.toString())).uppercase().chunked(2).reversed().joinToString("")
        val contentIncomplete = Utils.to2Hex(Utils.getHexByteLength(data1A.toString()) + 4).uppercase().chunked(2).reversed().joinToString("")
        val startIdentifierPackable = StringBuffer("55AA7EE70101").append(contentIncomplete).append(getSn()).append(msgId)
            .append("0202")
        val ext = StringBuffer("001A").append(contentPackable).append(data1A)
        return startIdentifierPackable.append(Utils.serialCrypt(ext.toString(), msgId)).toString()
    }

    /**
     * 0x0020 数据帧，包含紧急模式标志
     */
    fun ee(data3:String, data1:String, msgId:String = "01000000000000000000000000000000"):String {
        val data0D = StringBuffer()
        val data3Str = StringBuffer()
        data3Str.append(data3)
        data3Str.delete(0,12)
        data3Str.delete(data3Str.length-2,data3Str.length)
        val data1Str = StringBuffer()
        data1Str.append(data1)
        data1Str.delete(0,12)
        data1Str.delete(data1Str.length-2,data1Str.length)
        // Only data1 becomes a byte array; data3 is used as hex text through arr.
        val utils = data1Str.chunked(2).map { it.toInt(16).toByte() }.toByteArray()

        val temp_ADL = StringBuffer()
        val temp_ADL_1 = StringBuffer()
        val temp_ADL_2 = StringBuffer()
        val temp_ADL_3 = StringBuffer()

        // Same 64-character slice as in cc and dd, bytes 144 to 175 of stripped data3.
        val arr = data3Str.substring(288,352)
        val byteHex3 = Utils.getByteHex(arr,3)
        val byteHex4 = Utils.getByteHex(arr,4)
        val byteHex5 = Utils.getByteHex(arr,5)
        val byteHex6 = Utils.getByteHex(arr,6)
        val byteHex7 = Utils.getByteHex(arr,7)
        val byteHex13 = Utils.getByteHex(arr,13)

        // Data1 bytes 284 to 288; byteHex3 to byteHex7 above line up with them, arr byte k against
        // data1 byte 281 plus k.
        val hex0A = Utils.hexTo8reversedArray(utils,284,285)
        val hex0B = Utils.hexTo8reversedArray(utils,285,286)
        val hex0C = Utils.hexTo8reversedArray(utils,286,287)
        val hex0D = Utils.hexTo8reversedArray(utils,287,288)
        val hex0E = Utils.hexTo8reversedArray(utils,288,289)

        val temp_IDL = StringBuffer()
        val temp_IDL_1 = StringBuffer()
        val temp_IDL_2 = StringBuffer()
        val temp_IDL_3 = StringBuffer()

        // temp_IDL_1 and temp_IDL_2 each straddle a byte boundary: the last bit of one byte, then
        // bits 0 to 6 of the next.
        temp_IDL_1.append(hex0B[7])
        for (i in 0 until 7){
            temp_IDL_1.append(hex0C[i])
        }
        temp_IDL_2.append(hex0C[7])
        for (i in 0 until 7){
            temp_IDL_2.append(hex0D[i])
        }
        // Bit 3 of arr byte 13 is the only data3 bit in the IDL group, and the ADL group uses the
        // same bit.
        temp_IDL_3.append(hex0A[5]).append(hex0A[6]).append(hex0A[7]).append(byteHex13[3])
        for (i in 4 until 8){
            temp_IDL_3.append(hex0E[i])
        }
        temp_IDL.append(Utils.binaryReverseToHex(temp_IDL_1.toString()))
            .append(Utils.binaryReverseToHex(temp_IDL_2.toString()))
            .append(Utils.binaryReverseToHex(temp_IDL_3.toString()))

        // The ADL group repeats the IDL layout bit for bit, taking arr bytes 3 to 7 where IDL took
        // data1 bytes 284 to 288.
        temp_ADL_1.append(byteHex4[7])
        for (i in 0 until 7){
            temp_ADL_1.append(byteHex5[i])
        }
        temp_ADL_2.append(byteHex5[7])
        for (i in 0 until 7){
            temp_ADL_2.append(byteHex6[i])
        }
        temp_ADL_3.append(byteHex3[5]).append(byteHex3[6]).append(byteHex3[7]).append(byteHex13[3])
        for (i in 4 until 8){
            temp_ADL_3.append(byteHex7[i])
        }
        temp_ADL.append(Utils.binaryReverseToHex(temp_ADL_1.toString()))
            .append(Utils.binaryReverseToHex(temp_ADL_2.toString()))
            .append(Utils.binaryReverseToHex(temp_ADL_3.toString()))

        // Each three-piece group gets a 03 before it, as in bb.
        data0D.append("03")
        data0D.append(temp_IDL.toString())
        data0D.append("03")
        data0D.append(temp_ADL.toString())
        // Bytes 276 and 277 of data1, which cc leaves out, follow the two groups.
        data0D.append(Utils.parse(utils,276,278))

        val temp29 = StringBuffer()
        // Three 4-byte slices, 112 to 123, each rendered by Utils.parseReversedToLongFold; cc
        // skips this range.
        temp29.append(Utils.parseReversedToLongFold(utils,112,116))
        temp29.append(Utils.parseReversedToLongFold(utils,116,120))
        temp29.append(Utils.parseReversedToLongFold(utils,120,124))
        // 紧急模式标志位
        if (SPUtils.getInstance("CRM").getString("timeEmergency") == "0"){
            temp29.append("0")
        }else{
            temp29.append("1")
        }
        // Indices 0 to 3 from Utils.hexTo16reversedArray of byte 289; the call is made again on
        // each pass.
        for (i in 0 until 4){
            temp29.append(Utils.hexTo16reversedArray(utils,289,290)[i].toString())
        }
        // The whole text is reversed before Utils.binaryToHex, so index 3 of byte 289, appended
        // last, comes first, and the first slice's characters come last.
        data0D.append(Utils.binaryToHex(temp29.reversed().toString()))
        // Trailing 00, counted in the length below.
        data0D.append("00")
        val contentPackable = Utils.to2Hex(Utils.getHexByteLength(data0D.toString())).uppercase().chunked(2).reversed().joinToString("")
        val contentIncomplete = Utils.to2Hex(Utils.getHexByteLength(data0D.toString()) + 4).uppercase().chunked(2).reversed().joinToString("")
        val startIdentifierPackable = StringBuffer("55AA7EE70101").append(contentIncomplete).append(getSn()).append(msgId)
            .append("0202")
        val ext = StringBuffer("0020").append(contentPackable).append(data0D)
        return startIdentifierPackable.append(Utils.serialCrypt(ext.toString(), msgId)).toString()
    }

    /**
     * 注册帧，数据后附带 SN 与数据的校验值
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun gg():String {
        // Reads the same stored string as getSn but with no try block, so a non-hex value or one
        // under 14 characters throws here instead of falling back.
        val dataStr = StringBuffer(SPUtils.getInstance("CRM").getString("equipment_data_03"))
        dataStr.delete(0,12)
        dataStr.delete(dataStr.length-2,dataStr.length)

        val utils = dataStr.chunked(2).map { it.toInt(16).toByte() }.toByteArray()

        val dataCode = ("Android" + Build.VERSION.RELEASE + " API " + Build.VERSION.SDK_INT).toByteArray(Charsets.US_ASCII)
        val data = StringBuffer()
        data.append("02")
        // The name field is 16 bytes, cut or zero-padded, as the fixed length 0x45 below counts.
        data.append(dataCode.toHexString().uppercase().take(32).padEnd(32, '0'))
        // Bytes 0 to 15 of the stored data, then bytes 24 to 31 followed by 16 zero characters.
        data.append(Utils.parse(utils,0,16))
        data.append(Utils.parse(utils,24,32)+"0000000000000000")
        // A further 32 zero characters close the data ahead of the check value.
        data.append("00000000000000000000000000000000")

        // bleCode is taken before the check value is appended, so the check covers 02, the name,
        // the copied bytes and the zeros, but not itself.
        val bleCode = data.chunked(2).map { it.toInt(16).toByte() }.toByteArray()
        // The SN is decoded from hex to bytes the same way as the data, and both are passed to
        // Utils.validateCustom01.
        val orByte = Utils.validateCustom01(getSn().chunked(2).map { it.toInt(16).toByte() }.toByteArray(),bleCode)
        val dataCmd03 = StringBuffer()
        // The length here is literal, not computed from data.
        dataCmd03.append("55AA7EE701014500")
        dataCmd03.append(getSn())
        // After the SN come the same 32 characters as the default msgId, then 01FF where the other
        // frames put 0202.
        dataCmd03.append("0100000000000000000000000000000001FF")
        // 校验值按小端序附在数据之后
        data.append(orByte.toString(16).uppercase(Locale.ROOT).padStart(8, '0').chunked(2).reversed().joinToString(""))
        // Encrypted with the fixed default msgId, since gg takes no msgId parameter.
        val dataStr03 = Utils.serialCrypt(data.toString(),"01000000000000000000000000000000")
        return dataCmd03.append(dataStr03).toString()
    }

    /**
     * 定位回应设备
     */
    fun hh(jing:String, wei:String, msgId:String = "01000000000000000000000000000000") :String{
        // The length bytes are literal and do not change with the width of jing or wei.
        val dataCode = StringBuffer("55AA7EE701010D00")
        // The SN is added only when the stored string is non-empty; when it is non-empty but
        // unparseable, getSn supplies its fallback.
        if (StringBuffer(SPUtils.getInstance("CRM").getString("equipment_data_03")).isNotEmpty()){
            dataCode.append(getSn())
        }
        dataCode.append(msgId)
        dataCode.append("0202")
        val data = StringBuffer("00A00900")
        // append returns its receiver, so data_124 is the same buffer as data; the plaintext is
        // 00A00900, jing, wei, then 01.
        val data_124 = data.append(jing).append(wei).append("01")
        // Only the plaintext is encrypted, keyed by msgId, which also stands as plain text in the
        // header.
        return dataCode.append(Utils.serialCrypt(data_124.toString(), msgId)).toString()
    }

    /**
     * 查询设备回应设备
     */
    fun ii():String {
        // As in hh, the header has a literal length and carries an SN only when stored data
        // exists.
        val dataCode = StringBuffer("55AA7EE701010600")
        if (StringBuffer(SPUtils.getInstance("CRM").getString("equipment_data_03")).isNotEmpty()){
            dataCode.append(getSn())
        }
        // Default msgId and 0202 written as one literal, matching the fixed key passed to
        // serialCrypt below.
        dataCode.append("010000000000000000000000000000000202")
        val data = StringBuffer("00A3020052")
        // append(Int) writes the decimal digits, so the plaintext becomes 00A302005243.
        data.append(43)
        return dataCode.append(Utils.serialCrypt(data.toString(), "01000000000000000000000000000000")).toString()
    }

    /**
     * 0x00A2 数据帧，三个时间值固定为 30
     */
    fun JJ(msgId:String = "01000000000000000000000000000000", remote:String = "00"):String {
        // Unlike the other frames, JJ writes its length right after the prefix, before the SN,
        // msgId and 0202.
        val dataCode = StringBuffer("55AA7EE70101")
        val data = StringBuffer("00A20D00")
        // Each value is rendered by Utils.to4Hex and its pairs reversed, so a rendering 001E for
        // 30 would become 1E00; the three fields are identical.
        data.append(Utils.to4Hex(30).chunked(2).reversed().joinToString(""))
        data.append(Utils.to4Hex(30).chunked(2).reversed().joinToString(""))
        data.append(Utils.to4Hex(30).chunked(2).reversed().joinToString(""))
        // remote is appended as given, 00 by default.
        data.append(remote)
        // Encryption happens before the length is taken, and the length counts the plaintext data
        // with no +4, unlike in aa to ee.
        val encrypted = Utils.serialCrypt(data.toString(), msgId)
        val contentPackable = Utils.to2Hex(Utils.getHexByteLength(data.toString())).uppercase().chunked(2).reversed().joinToString("")
        dataCode.append(contentPackable)
        // The SN is added only when stored data exists, as in hh and ii.
        if (StringBuffer(SPUtils.getInstance("CRM").getString("equipment_data_03")).isNotEmpty()){
            dataCode.append(getSn())
        }
        return dataCode.append(msgId).append("0202").append(encrypted).toString()
    }
}
