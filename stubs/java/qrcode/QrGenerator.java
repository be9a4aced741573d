/*
 * Stand-in for the QR code generator library, which no registry here serves. It hands the encoding
 * on to zxing's core and draws the resulting matrix into an Android Bitmap.
 */
package qrcode;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

public class QrGenerator {
    private final String content;
    private int width = 200;
    private int height = 200;

    private QrGenerator(String content) {
        this.content = content;
    }

    public static QrGenerator from(String content) {
        return new QrGenerator(content);
    }

    public QrGenerator withSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public Bitmap toBitmap() {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            throw new IllegalArgumentException("Cannot encode as a QR code", e);
        }
    }
}
