// Stand-in for MoPub 5.x's volley image loader: a bitmap cache, the requests in flight,
// and batchResponse(), which hands a finished batch to its listener.
package com.mopub.volley.toolbox;

import android.graphics.Bitmap;
import com.mopub.volley.Response;
import com.mopub.volley.VolleyError;
import java.util.HashMap;

/**
 * batchResponse answers only the request's single listener, at once and on the caller's thread,
 * with its error or bitmap. Volley's ImageLoader delays a batch and then answers every container
 * waiting on that key.
 */
public class ImageLoader {
    public final ImageCache mCache;
    public final HashMap<String, BatchedImageRequest> mInFlightRequests = new HashMap<>();

    public ImageLoader(ImageCache cache) { mCache = cache; }

    public void batchResponse(String cacheKey, BatchedImageRequest request) {
        ImageListener listener = request.listener;
        if (listener == null) return;
        if (request.getError() != null) {
            listener.onErrorResponse(request.getError());
        } else {
            listener.onResponse(request.mResponseBitmap);
        }
    }

    public interface ImageCache {
        Bitmap getBitmap(String url);
        void putBitmap(String url, Bitmap bitmap);
    }

    public interface ImageListener extends Response.ErrorListener {
        void onResponse(Bitmap bitmap);
    }

    public static class BatchedImageRequest {
        private final ImageListener listener;
        private VolleyError error;
        public Bitmap mResponseBitmap;

        public BatchedImageRequest(ImageListener listener) { this.listener = listener; }

        public void setError(VolleyError error) { this.error = error; }
        public VolleyError getError() { return error; }
    }
}
