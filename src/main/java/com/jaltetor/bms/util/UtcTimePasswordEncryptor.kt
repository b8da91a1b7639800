/*
 * Builds an eight-digit code from the current UTC hour by reordering a yymmddhh digit string with
 * a permutation picked by its digit sum, and computes a reflected CRC-8 over a serial number's
 * bytes. generatePassword and getCRC8OfCurrentTime both assemble the date string and pass it to
 * encryptWithKey. getCRC8OfCurrentTime then appends the two-hex-digit result of calculateCRC8. The
 * object holds no mutable state, and each call reads the clock afresh.
 */
package com.jaltetor.bms.util

import java.util.Calendar
import java.util.TimeZone

/**
 * UTC时间密码加密器（适配CRC8校验机制）
 * 核心逻辑：生成8位时间加密密码 → 可附加序列号的CRC8校验和
 */
object UtcTimePasswordEncryptor {
    /**
     * 固定密钥表：按原始字符串各位数字之和的尾数选取
     */
    private val keys = listOf(
        listOf(0, 3, 2, 1, 7, 5, 6, 4),  // 尾数0
        listOf(3, 0, 2, 1, 4, 7, 6, 5),  // 尾数1
        listOf(7, 1, 0, 2, 4, 3, 6, 5),  // 尾数2
        listOf(5, 1, 2, 3, 0, 6, 4, 7),  // 尾数3
        listOf(6, 0, 1, 2, 4, 5, 3, 7),  // 尾数4
        listOf(4, 1, 2, 3, 0, 7, 6, 5),  // 尾数5
        listOf(1, 2, 3, 0, 4, 7, 5, 6),  // 尾数6
        listOf(2, 3, 0, 1, 6, 7, 4, 5),  // 尾数7
        listOf(4, 5, 0, 1, 6, 7, 2, 3),  // 尾数8
        listOf(5, 6, 0, 1, 4, 7, 2, 3)   // 尾数9
    )

    // CRC8标准配置（多项式0x07，初值0xFF，输入输出反转）
    data class CRC8Config(
        val poly: UByte,          // 校验多项式
        val initValue: UByte,     // 初始校验值
        val xorOut: UByte,        // 异或输出值
        val inputReverse: Boolean,   // 输入反转（逐字节翻转位）
        val outputReverse: Boolean   // 输出反转（最终结果翻转）
    )
    /**
     * Default for calculateCRC8; with xorOut 0 the final XOR leaves the reflected register
     * unchanged.
     */
    val CRC8_STANDARD = CRC8Config(
        poly = 0x07u,
        initValue = 0xFFu,
        xorOut = 0x00u,
        inputReverse = true,
        outputReverse = true
    )

    /**
     * 生成8位加密密码（基于当前UTC时间）
     * 流程：UTC时间→拼接年月日时→按密钥表重排→8位密码
     * @return 8位加密密码（如"12345678"）
     */
    fun generatePassword(): String {
        // 生成当前UTC时间（日历对象）
        val utcCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))

        val year = utcCalendar.get(Calendar.YEAR).toString()      // 年（4位）
        val month = (utcCalendar.get(Calendar.MONTH) + 1).toString()  // 月（0~11+1）→1~12
        val day = utcCalendar.get(Calendar.DAY_OF_MONTH).toString()   // 日（1~31）
        val hour = utcCalendar.get(Calendar.HOUR_OF_DAY).toString()   // 时（0~23）

        // 步骤1：拼接成8位原始字符串（左补0确保格式）
        val yearPart = Utils.getLast2(year)  // 年后2位（2025→25）
        val monthPart = Utils.getLast2("0${month}")  // 月补0（9→09）
        val dayPart = Utils.getLast2("0${day}")      // 日补0（22→22）
        val hourPart = Utils.getLast2("0${hour}")    // 时补0（8→08）
        val originalStr = yearPart + monthPart + dayPart + hourPart  // 如"25092208"

        // 步骤2：按密钥表重排字符生成密码
        return encryptWithKey(originalStr)  // 返回8位密码
    }

    /**
     * 内部加密核心逻辑（封装加密步骤，供复用）
     */
    private fun encryptWithKey(original: String): String {
        // Sums all digits and keeps the last decimal place to pick a row. digitToInt throws on a
        // non-digit, and original needs at least 8 characters because each row indexes 0 to 7.
        // Example: "25092208" sums to 28, so row 8 [4,5,0,1,6,7,2,3] yields "22250809".
        var digitSum = 0
        for (c in original) {
            digitSum += c.digitToInt()
        }
        val keyIndex = digitSum % 10
        val keyTable = keys[keyIndex]
        // Every row is a permutation of 0..7, so the output holds the same digits as the input in
        // another order.
        val encryptedChars = CharArray(8)
        for (i in 0 until 8) {
            encryptedChars[i] = original[keyTable[i]]
        }
        return String(encryptedChars)
    }

    /**
     * 辅助函数：字节反转（翻转8位二进制位）
     * 例：10110100 → 00101101
     */
    private fun reverse8(data: UByte): UByte {
        var result = 0
        for (i in 0 until 8) {
            // Bit i moves to bit 7-i, so 0x01 becomes 0x80.
            val bit = (data.toInt() shr i) and 0x01  // 取第i位
            result = result or (bit shl (7 - i))     // 存到反转位置
        }
        return result.toUByte()
    }

    /**
     * 计算CRC8校验和
     * @param data 字节数组（要校验的数据，如序列号的UTF8字节）
     * @param config CRC8配置（默认用CRC8_STANDARD）
     * @return 2位十六进制校验和（如F8）
     */
    fun calculateCRC8(data: ByteArray, config: CRC8Config = CRC8_STANDARD): String {
        // The register shifts MSB-first, and the config flags reflect each input byte and the
        // final value.
        var crc = config.initValue  // 初始值
        // Empty data skips this loop, so the result is initValue after reflection, here 0xFF,
        // giving "FF".
        data.forEach { byte ->
            // 输入反转（若配置需要）
            val reversedByte = if (config.inputReverse) reverse8(byte.toUByte()) else byte.toUByte()
            crc = crc xor reversedByte  // 异或当前字节

            // 按位算法（8位循环）
            for (bit in 0 until 8) {
                // The top bit is tested before the shift, and toUByte drops the bit pushed past
                // bit 7, so the register stays 8 bits wide.
                val isHighBitSet = (crc.toInt() and 0x80) != 0
                crc = if (isHighBitSet) {
                    ((crc.toInt() shl 1) xor config.poly.toInt()).toUByte()
                } else {
                    (crc.toInt() shl 1).toUByte()
                }
            }
        }

        // 输出反转（若配置需要）
        crc = if (config.outputReverse) reverse8(crc) else crc
        // 异或输出值（所有配置均适用）
        crc = crc xor config.xorOut

        // 转成2位十六进制（不足补0）
        return crc.toString(16).uppercase().padStart(2, '0')
    }

    /**
     * 生成"当前UTC时间加密密码+序列号的CRC8校验和"（无分隔符）
     * 格式示例："12345678C5"（密码8位 + CRC8 2位）
     */
    fun getCRC8OfCurrentTime(sn: String): String {
        // 复用加密逻辑生成密码（避免重复代码）
        val utcCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))

        // 生成基础字符串
        val year = utcCalendar.get(Calendar.YEAR).toString()
        // These steps repeat generatePassword's but read the clock separately, so calls on either
        // side of an hour boundary give different passwords.
        val month = (utcCalendar.get(Calendar.MONTH) + 1).toString()
        val day = utcCalendar.get(Calendar.DAY_OF_MONTH).toString()
        val hour = utcCalendar.get(Calendar.HOUR_OF_DAY).toString()

        // The CRC that follows is computed on sn.toByteArray(), which encodes the serial as UTF-8.
        val originalStr = (Utils.getLast2(year) +
                Utils.getLast2("0${month}") +
                Utils.getLast2("0${day}") +
                Utils.getLast2("0${hour}"))

        // 加密得到密码
        val password = encryptWithKey(originalStr)

        // 计算序列号的CRC8校验和
        val crcChecksum = calculateCRC8(sn.toByteArray())

        // 拼接（无分隔符）：密码 + CRC8
        return password + crcChecksum
    }
}
