package com.jaltetor.bms.util

import android.content.Context
import android.provider.Settings

object AccessibilityColorCheckUtil {
    // 无障碍设置键名（系统不同厂商可能略有差异，下面是通用判断）
    private const val HIGH_TEXT_CONTRAST_ENABLED = "high_text_contrast_enabled"
    private const val ACCESSIBILITY_DISPLAY_INVERSION_ENABLED = "accessibility_display_inversion_enabled"
    private const val ACCESSIBILITY_DISPLAY_DALTONIZER_ENABLED = "accessibility_display_daltonizer_enabled"
    private const val ACCESSIBILITY_DISPLAY_DALTONIZER = "accessibility_display_daltonizer"

    /**
     * 判断【是否开启任何扭曲颜色的无障碍功能】
     * 只要其中一个开启，就返回 true
     */
    fun hasAnyColorDisturb(context: Context): Boolean {
        // Stops at the first enabled feature. Grayscale and color correction share the daltonizer
        // switch and differ only by mode, so at most one of them is true.
        return isHighContrastTextEnable(context) ||
                isColorInversionEnable(context) ||
                isGrayscaleModeEnable(context) ||
                isColorCorrectionEnable(context)
    }

    // ------------------- 单独判断 -------------------
    // 1. 高对比度文字
    fun isHighContrastTextEnable(context: Context): Boolean {
        return getSecureInt(context, HIGH_TEXT_CONTRAST_ENABLED, 0) == 1
    }

    // 2. 颜色反转
    fun isColorInversionEnable(context: Context): Boolean {
        return getSecureInt(context, ACCESSIBILITY_DISPLAY_INVERSION_ENABLED, 0) == 1
    }

    // 3. 灰度单色模式（纯灰度）
    fun isGrayscaleModeEnable(context: Context): Boolean {
        val enable = getSecureInt(context, ACCESSIBILITY_DISPLAY_DALTONIZER_ENABLED, 0) == 1
        // If the mode key is unset, the default 0 counts as grayscale whenever the switch is on.
        val mode = getSecureInt(context, ACCESSIBILITY_DISPLAY_DALTONIZER, 0)
        return enable && mode == 0 // 模式0 = 灰度单色
    }

    // 4. 色彩校正（色盲模式）
    fun isColorCorrectionEnable(context: Context): Boolean {
        val enable = getSecureInt(context, ACCESSIBILITY_DISPLAY_DALTONIZER_ENABLED, 0) == 1
        // The same two settings as grayscale are read here, with the mode test reversed.
        val mode = getSecureInt(context, ACCESSIBILITY_DISPLAY_DALTONIZER, 0)
        return enable && mode != 0 // 色盲/红绿/蓝黄等
    }

    // ------------------- 工具方法 -------------------
    private fun getSecureInt(context: Context, key: String, def: Int): Int {
        // A missing key returns def, and any exception while reading also yields def, so an
        // unreadable setting counts as off.
        return try {
            Settings.Secure.getInt(context.contentResolver, key, def)
        } catch (e: Exception) {
            def
        }
    }

    // ------------------- 一键获取提示文案 -------------------
    fun getDisturbTipText(context: Context): String {
        // Each enabled feature adds one bullet line. If none is enabled, the list is empty but the
        // surrounding text is still returned.
        val sb = StringBuilder()
        if (isHighContrastTextEnable(context)) sb.append("· 高对比度文字\n")
        if (isColorInversionEnable(context)) sb.append("· 颜色反转\n")
        if (isGrayscaleModeEnable(context)) sb.append("· 灰度单色模式\n")
        if (isColorCorrectionEnable(context)) sb.append("· 色彩校正(色盲模式)\n")

        return """
            当前手机开启以下无障碍功能，会强制篡改文字颜色，可能导致文字看不见：
            ${sb}
            请前往：设置 → 辅助功能/无障碍，关闭以上功能后重启APP即可正常显示彩色文字。
        """.trimIndent()
    }
}
