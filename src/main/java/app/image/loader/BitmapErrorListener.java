/*
 * Handles a failed bitmap request for the Volley ImageLoader. It removes the batched request for
 * the cache key from the loader's in-flight map and, if one was there, records the error and
 * passes it to batchResponse.
 */
package app.image.loader;

import com.mopub.volley.Response;
import com.mopub.volley.VolleyError;
import com.mopub.volley.toolbox.ImageLoader;

public class BitmapErrorListener implements Response.ErrorListener {
    public final ImageLoader loader;
    public final String cacheKey;

    public BitmapErrorListener(ImageLoader loader, String cacheKey) {
        this.loader = loader;
        this.cacheKey = cacheKey;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ImageLoader.BatchedImageRequest request = this.loader.mInFlightRequests.remove(this.cacheKey);
        if (request != null) {
            request.setError(error);
            this.loader.batchResponse(this.cacheKey, request);
        }
    }
}
