package com.taltalia.qvfun.publico.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads pictures from files off the main thread and keeps them in a memory cache.
 */
public class NativeImageLoader {
    private static NativeImageLoader instance;

    public interface NativeImageCallBack {
        /**
         * On the main thread; bitmap is null when the file could not be read.
         */
        void onImageLoader(Bitmap bitmap, String path);
    }

    private final LruCache<String, Bitmap> cache;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());

    private NativeImageLoader() {
        int maxKb = (int) (Runtime.getRuntime().maxMemory() / 1024 / 8);
        cache = new LruCache<String, Bitmap>(maxKb) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getByteCount() / 1024;
            }
        };
    }

    public static synchronized NativeImageLoader getInstance(Context context) {
        if (instance == null) {
            instance = new NativeImageLoader();
        }
        return instance;
    }

    /**
     * The cached picture of the file, else null while it loads for the callback.
     *
     * @param size    the longest side wanted in pixels, 0 for the picture's own size
     * @param refresh true to read the file again even when it is cached
     */
    public Bitmap loadNativeImage(int size, String path, boolean refresh, NativeImageCallBack callBack) {
        String key = path + "#" + size;
        Bitmap cached = refresh ? null : cache.get(key);
        if (cached != null) {
            return cached;
        }
        executor.execute(() -> {
            Bitmap bitmap = decode(path, size);
            if (bitmap != null) {
                cache.put(key, bitmap);
            }
            main.post(() -> callBack.onImageLoader(bitmap, path));
        });
        return null;
    }

    private static Bitmap decode(String path, int size) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (size > 0) {
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int sample = 1;
            while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= size) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
        }
        return BitmapFactory.decodeFile(path, options);
    }
}
