/*
 * Handles a successful bitmap response for the Volley ImageLoader. It caches the bitmap, then
 * removes the matching batched request from the in-flight map and delivers the bitmap through
 * batchResponse.
 */
package app.image.loader;

import android.graphics.Bitmap;

import com.mopub.volley.Response;
import com.mopub.volley.toolbox.ImageLoader;

public class BitmapResponseListener implements Response.Listener<Bitmap> {
    public final ImageLoader loader;
    public final String cacheKey;

    public BitmapResponseListener(ImageLoader loader, String cacheKey) {
        this.loader = loader;
        this.cacheKey = cacheKey;
    }

    @Override
    public void onResponse(Bitmap bitmap) {
        // The bitmap is cached before the in-flight entry is removed, so it stays cached even when
        // no request is waiting.
        this.loader.mCache.putBitmap(this.cacheKey, bitmap);
        ImageLoader.BatchedImageRequest request = this.loader.mInFlightRequests.remove(this.cacheKey);
        if (request != null) {
            request.mResponseBitmap = bitmap;
            this.loader.batchResponse(this.cacheKey, request);
        }
    }
}
