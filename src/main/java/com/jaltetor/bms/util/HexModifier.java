package com.jaltetor.bms.util;

/**
 * Replaces one byte of a hex string and adds a value to its last byte.
 */
public class HexModifier {

    /**
     * 替换十六进制字符串中的指定字节，并给最后一个字节加上 add
     * @param hexInput 输入的 16 进制字符串（无 0x，偶数长度）
     * @param target 要查找的 16 进制
     * @param replacement 替换成的 16 进制
     * @param add 最后一个字节要加的值
     * @return 修改后的字符串（失败返回 null）
     */
    public static String modifyHex(String hexInput, String  target,String replacement,int add) {
        // 1. 校验输入合法性
        if (hexInput == null || hexInput.trim().isEmpty() || hexInput.length() % 2 != 0) {
            return null;
        }

        // 2. 查找指定位置并替换（注意：必须是偶数位，才是完整字节）
        int index = hexInput.indexOf(target);
        while (index != -1 && index % 2 != 0) {
            index = hexInput.indexOf(target, index + 1);
        }
        // The first match at an even offset is used; matches at odd offsets are skipped. Exactly two
        // characters are removed, whatever the length of target or replacement.
        if (index != -1 && index % 2 == 0) { // 确保是偶数位，覆盖完整字节
            hexInput = hexInput.substring(0, index) + replacement + hexInput.substring(index + 2);
        }

        // 3. 最后一个字节加上 add（mod 256 防止溢出）
        String lastByteStr = hexInput.substring(hexInput.length() - 2);
        int lastByte = Integer.parseInt(lastByteStr, 16);
        // For example, FE plus 3 gives 0x101, which is masked to 01. A negative add wraps the same
        // way.
        lastByte = (lastByte + add) & 0xFF; // 相加 + 防止溢出

        // 4. 格式化（保持 2 位大写 16 进制）
        String newLastByte = String.format("%02X", lastByte);

        // 5. 拼接最终结果
        return hexInput.substring(0, hexInput.length() - 2) + newLastByte;
    }


}
