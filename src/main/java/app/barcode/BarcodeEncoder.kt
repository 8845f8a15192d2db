/*
 * ZXing's MultiFormatWriter encodes the text into a CODE 128 bit matrix, and the matrix is then
 * copied one module at a time into an ARGB_8888 bitmap, black for set bits and white for the rest.
 */
package app.barcode

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException

/**
 * Draws a voucher code as a CODE 128 barcode of the given size.
 */
object BarcodeEncoder {
    @Throws(WriterException::class)
    fun encode(text: String, width: Int, height: Int): Bitmap {
        val matrix = MultiFormatWriter().encode(text, BarcodeFormat.CODE_128, width, height)
        // The bitmap takes the matrix's size, which can be larger than the requested width and
        // height.
        val bitmap = Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
        for (x in 0 until matrix.width) {
            for (y in 0 until matrix.height) {
                bitmap.setPixel(x, y, if (matrix.get(x, y)) Color.BLACK else Color.WHITE)
            }
        }
        return bitmap
    }
}
