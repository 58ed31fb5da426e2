/*
 * Static bitmap helpers: choose a scale factor that fits an image within 1080 pixels, scale a
 * bitmap, save one as JPEG, render a view to a bitmap, and create a QR image by delegating to
 * QrCodeUtil.
 */
package com.taltalia.qvfun.publico.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;

import com.taltalia.qvlib.util.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtil {

    public static float bitmapScale(Bitmap bmp) {
        float height = bmp.getHeight();
        float width = bmp.getWidth();
        float scaleBitmap = 1.0f;
        // Shrinks by 0.4 until both sides fit within 1080; for 4000x3000, 0.4 gives 1600x1200,
        // still too big, and 0.16 gives 640x480, so 0.16 is returned. An image that already fits
        // gets 1.0.
        while (height * scaleBitmap > 1080 || width * scaleBitmap > 1080) {
            scaleBitmap *= 0.4;
        }
        return scaleBitmap;
    }

    public static boolean saveBitmap(Bitmap bitmap,String path, String fileName) {
        File file = new File(path, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // Quality is 100; compress's own return value is ignored, so true depends only on the
            // stream steps not throwing.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            return true;
        } catch (IOException e) {
            LogUtil.printStackTrace(e);
        } finally {
            // The stream is closed on both the success and the failure path.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    LogUtil.printStackTrace(e);
                }
            }
        }
        return false;
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, float scale) {
        if (bitmap == null) return null;

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.preScale(scale, scale);
        Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
        // createBitmap may return the source itself, which must not be recycled because it is also
        // the result.
        if (newBitmap.equals(bitmap)) {
            return newBitmap;
        }
        // The caller's original bitmap is recycled here and must not be used after this call.
        bitmap.recycle();
        return newBitmap;
    }

    public static Bitmap createQRImage(String url, final int width, final int height) {
        return QrCodeUtil.INSTANCE.createQRImage( url, width, height );
    }

    /**
     * 获得view的bitmap数据
     * @param view 获得哪个view的bitmap
     * @param width 假定该view的宽
     */
    public static Bitmap getViewBitmap(View view, int width) {
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        // Width is forced to the given value while height is unspecified, so the view chooses its
        // own height; layout at the measured size must happen before draw.
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthMeasureSpec, heightMeasureSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }
}
