/*
 * Each public method ends in load(), which folds the URL, pixel radius and corner flags into one
 * key and stores it as the view's tag. It then uses that key to look up the cache and, after a
 * download, to check that the view still wants that image. fetch and round run on a ThreadUtils
 * pool thread.
 */
package util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.InputStream;

import app.util.MainHandler;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Loads images into ImageViews: URLs are fetched off the main thread with okhttp, decoded, kept
 * in a small memory cache and set on the main thread, optionally with rounded corners. A view
 * that was given another image in the meantime keeps that one.
 */
public final class ImageLoader {

    private static final ImageLoader instance = new ImageLoader();

    private final OkHttpClient client = new OkHttpClient();
    /**
     * With the default sizeOf each entry counts as 1, so at most 32 bitmaps are kept whatever
     * their size.
     */
    private final LruCache<String, Bitmap> cache = new LruCache<>(32);

    private ImageLoader() {
    }

    public static ImageLoader getInstance() {
        return instance;
    }

    public void loadUrl(ImageView view, String url) {
        load(view, url, 0, true, true, true, true);
    }

    public void loadResource(ImageView view, int resId) {
        if (view != null) {
            // Clearing the tag makes a pending URL load for this view drop its result, so the
            // resource stays.
            view.setTag(null);
            view.setImageResource(resId);
        }
    }

    public void loadRound(ImageView view, String url, int radiusPx) {
        load(view, url, radiusPx, true, true, true, true);
    }

    /** radiusDp is in dp, as every caller passes a plain 8. */
    public void loadRounded(ImageView view, String url, int radiusDp) {
        if (view != null) {
            loadRoundedWithContext(view.getContext(), view, url, radiusDp);
        }
    }

    public void loadRoundedWithContext(Context context, ImageView view, String url, int radiusDp) {
        // At density 2.0, radiusDp 8 gives 8 × 2.0 + 0.5 = 16.5, which is truncated to 16 px.
        load(view, url, ScreenUtils.INSTANCE.dp2px(context, radiusDp), true, true, true, true);
    }

    /** Rounds only the corners whose flags are set: top-left, top-right, bottom-left, bottom-right. */
    public void loadImage(Context context, String url, ImageView view, int radiusDp,
                          boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
        load(view, url, ScreenUtils.INSTANCE.dp2px(context, radiusDp), topLeft, topRight, bottomLeft, bottomRight);
    }

    private void load(ImageView view, String url, int radius,
                      boolean tl, boolean tr, boolean bl, boolean br) {
        if (view == null || url == null) {
            return;
        }
        // The flags join as text: url "u" with radius 16 and all corners gives
        // "u#16truetruetruetrue", so the same URL rounded differently is cached apart.
        String key = url + "#" + radius + tl + tr + bl + br;
        // Set before the cache check, so even a cache hit overrides a download this view started
        // earlier.
        view.setTag(key);
        Bitmap cached = cache.get(key);
        if (cached != null) {
            view.setImageBitmap(cached);
            return;
        }
        ThreadUtils.INSTANCE.runOnThread(() -> {
            Bitmap bitmap = fetch(url);
            if (bitmap == null) {
                // On failure nothing is cached or shown; the view keeps its image and a later call
                // tries again.
                return;
            }
            Bitmap shown = radius > 0 ? round(bitmap, radius, tl, tr, bl, br) : bitmap;
            cache.put(key, shown);
            MainHandler.getHandler().post(() -> {
                // A view given another load or a resource in the meantime holds a different tag
                // and ignores this bitmap.
                if (key.equals(view.getTag())) {
                    view.setImageBitmap(shown);
                }
            });
        });
    }

    private Bitmap fetch(String url) {
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            // A non-success status, a missing body or any exception gives null, which load treats
            // as no image.
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            try (InputStream in = response.body().byteStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            return null;
        }
    }

    private static Bitmap round(Bitmap src, float radius, boolean tl, boolean tr, boolean bl, boolean br) {
        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(src, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float topLeft = tl ? radius : 0, topRight = tr ? radius : 0, bottomRight = br ? radius : 0,
                bottomLeft = bl ? radius : 0;
        Path path = new Path();
        // Radii go in x,y pairs clockwise from top-left, hence each value twice and bottomRight
        // before bottomLeft. Pixels outside the path stay transparent.
        path.addRoundRect(new RectF(0, 0, src.getWidth(), src.getHeight()),
                new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft},
                Path.Direction.CW);
        new Canvas(out).drawPath(path, paint);
        return out;
    }
}
