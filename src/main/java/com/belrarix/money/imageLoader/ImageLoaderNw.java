/*
 * Loads bitmaps by URL into ImageViews, answering from an in-memory cache when it can. Otherwise
 * it fetches on a pool of three threads and hands the result back to the main thread. All state is
 * static, so every instance shares the cache, the pool and the record of which URL each view last
 * asked for. That record lets a reused view ignore a fetch started for its previous URL.
 */
package com.belrarix.money.imageLoader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shows images fetched over HTTP in ImageViews. The cache, the threads and the URL each view asks
 * for are shared by every loader, since AppsAdapter makes a new loader for each row it creates.
 */
public class ImageLoaderNw {

    /**
     * LruCache's default sizeOf counts entries, so this holds 50 bitmaps whatever their byte size.
     */
    private static final LruCache<String, Bitmap> memoryCache = new LruCache<String, Bitmap>(50);
    /**
     * Weak keys let views that are no longer referenced drop out of the map, and each put
     * overwrites the view's earlier URL.
     */
    private static final Map<ImageView, String> imageViews =
            Collections.synchronizedMap(new WeakHashMap<ImageView, String>());
    private static final ExecutorService executorService = Executors.newFixedThreadPool(3);

    private final Handler handler = new Handler(Looper.getMainLooper());

    public ImageLoaderNw(Context context) {
    }

    /**
     * Shows the cached image for url at once; else shows stubId, fetches url on a background thread
     * and shows it when it arrives, unless the view has been asked for another url since. A fetch
     * that fails leaves stubId.
     */
    public void DisplayImage(final String url, final ImageView imageView, int stubId) {
        // The URL is recorded before the cache check. If a view goes from a.png to b.png, a.png's
        // fetch still finds b.png here and leaves the view alone.
        imageViews.put(imageView, url);
        Bitmap bitmap = memoryCache.get(url);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
            return;
        }
        imageView.setImageResource(stubId);
        // Nothing merges duplicate requests, so two views asking for the same uncached URL each
        // start a fetch.
        executorService.submit(new Runnable() {
            @Override
            public void run() {
                final Bitmap fetched = getBitmap(url);
                // A failed fetch caches nothing, so the next display of the same URL tries again.
                if (fetched == null) {
                    return;
                }
                // The bitmap is cached even if the view has moved on, so a later request for this
                // URL hits the cache.
                memoryCache.put(url, fetched);
                // Posting to the main looper keeps all ImageView changes on the main thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (url.equals(imageViews.get(imageView))) {
                            imageView.setImageBitmap(fetched);
                        }
                    }
                });
            }
        });
    }

    /**
     * Any exception, including the one HttpURLConnection throws from getInputStream on an error
     * status such as 404, becomes null. decodeStream also returns null for data it cannot decode.
     */
    private Bitmap getBitmap(String url) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            InputStream is = conn.getInputStream();
            try {
                return BitmapFactory.decodeStream(is);
            } finally {
                is.close();
                conn.disconnect();
            }
        } catch (Exception e) {
            return null;
        }
    }
}
