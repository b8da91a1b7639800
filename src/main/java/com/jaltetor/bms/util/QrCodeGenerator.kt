/*
 * Renders text as a QR code bitmap with the ZXing encoder, and can place a square logo over its
 * centre. generateQrCodeWithLogo first calls generateQrCode at a square size and then draws the
 * logo on a copy, so any encoding failure in the first step makes both return null.
 */
package com.jaltetor.bms.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import java.util.Hashtable

object QrCodeGenerator {

    // 设置二维码尺寸（像素）
    private const val QR_CODE_WIDTH = 800
    private const val QR_CODE_HEIGHT = 800

    // 设置二维码颜色
    private const val QR_CODE_COLOR = Color.BLACK
    private const val QR_CODE_BG_COLOR = Color.WHITE

    /**
     * 生成普通二维码
     * @param content 二维码内容
     * @param width 二维码宽度
     * @param height 二维码高度
     * @param foregroundColor 二维码颜色
     * @param backgroundColor 背景颜色
     * @return 二维码Bitmap
     */
    fun generateQrCode(
        content: String,
        width: Int = QR_CODE_WIDTH,
        height: Int = QR_CODE_HEIGHT,
        foregroundColor: Int = QR_CODE_COLOR,
        backgroundColor: Int = QR_CODE_BG_COLOR
    ): Bitmap? {
        try {
            // 设置二维码参数
            val hints = Hashtable<EncodeHintType, Any>().apply {
                put(EncodeHintType.CHARACTER_SET, "UTF-8")
                // The highest error-correction level leaves the code readable when the centre is
                // covered by the logo.
                put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H)  // 最高级别容错
                put(EncodeHintType.MARGIN, 1) // 边距为1
            }

            // 生成二维码矩阵
            val writer = QRCodeWriter()
            val bitMatrix = writer.encode(content, BarcodeFormat.QR_CODE, width, height, hints)

            // 创建Bitmap
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            // The matrix has the requested width and height, so each pixel is copied one at a
            // time; 800 × 800 means 640,000 setPixel calls.
            for (x in 0 until width) {
                for (y in 0 until height) {
                    bitmap.setPixel(x, y, if (bitMatrix[x, y]) foregroundColor else backgroundColor)
                }
            }
            return bitmap
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * 生成带Logo的二维码
     * @param content 二维码内容
     * @param logoBitmap Logo图片
     * @param size 二维码尺寸
     * @return 带Logo的二维码Bitmap
     */
    fun generateQrCodeWithLogo(
        content: String,
        logoBitmap: Bitmap,
        size: Int = 800
    ): Bitmap? {
        // 1. 生成二维码
        val qrBitmap = generateQrCode(content, size, size) ?: return null

        // 2. 创建新的Bitmap用于合成
        val resultBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(resultBitmap)

        // 3. 绘制二维码
        canvas.drawBitmap(qrBitmap, 0f, 0f, null)

        // 4. 计算Logo尺寸和位置
        val logoSize = (size * 0.23).toInt()  // Logo占二维码的23%
        // With size 800, logoSize is 184 and both offsets are 308.0, so the logo spans 308 to 492
        // and covers about 5% of the area.
        val logoLeft = (size - logoSize) / 2f
        val logoTop = (size - logoSize) / 2f

        // 5. 绘制Logo
        val scaledLogo = Bitmap.createScaledBitmap(logoBitmap, logoSize, logoSize, false)
        canvas.drawBitmap(scaledLogo, logoLeft, logoTop, null)

        return resultBitmap
    }
}
