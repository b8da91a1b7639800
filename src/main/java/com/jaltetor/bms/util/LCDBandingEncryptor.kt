/*
 * Computes an 8-bit CRC over the leading bytes of an unsigned byte array, shifting the most
 * significant bit first, with optional bit reversal of the input bytes and of the result set by a
 * Crc8Config; crc8 uses cfgMaxim unless another config is passed.
 */
package com.jaltetor.bms.util

object LCDBandingEncryptor {

    // CRC8 参数配置
    data class Crc8Config(
        val poly: UByte,
        val InitValue: UByte,
        val xor: UByte,
        val InputReverse: Boolean,
        val OutputReverse: Boolean
    )

    val cfgMaxim = Crc8Config(0x07u, 0x00u, 0x00u, false, false)

    fun reverse8(byte: UByte): UByte {
        var b = byte.toInt()
        /**
         * Swaps neighbouring bits, then bit pairs, then nibbles; for example 0x01 becomes 0x02,
         * then 0x08, then 0x80.
         */
        b = (b and 0xAA shr 1) or (b and 0x55 shl 1)
        b = (b and 0xCC shr 2) or (b and 0x33 shl 2)
        b = (b and 0xF0 shr 4) or (b and 0x0F shl 4)
        return b.toUByte()
    }

    @OptIn(ExperimentalUnsignedTypes::class)
    fun crc8(addr: UByteArray, num: Int, type: Crc8Config = cfgMaxim): UByte {
        var crc = type.InitValue
        var i = 0
        var nb = num

        // Reads num bytes from index 0, so num must not exceed addr.size; with num 0 no byte is
        // processed.
        while (nb-- > 0) {
            var inData = addr[i++]
            if (type.InputReverse) {
                inData = reverse8(inData)
            }
            crc = (inData.toInt() xor crc.toInt()).toUByte()
            for (j in 0 until 8) {
                if ((crc and 0x80.toUByte()) != 0.toUByte()) {
                    crc = ((crc.toInt() shl 1) xor type.poly.toInt()).toUByte()
                } else {
                    crc = (crc.toInt() shl 1).toUByte()
                }
            }
        }

        if (type.OutputReverse) {
            crc = reverse8(crc)
        }
        return (crc.toInt() xor type.xor.toInt()).toUByte()
    }

}
