/*
 * Checks the Volley image callbacks against a real ImageLoader whose cache is a HashMap. Each test
 * puts a waiting batch for one key into mInFlightRequests by hand, calls the listener twice, and
 * records what reaches the batch's ImageListener in delivered. A bitmap must be cached and
 * delivered once with the in-flight entry removed. An error must be delivered once and nothing
 * cached.
 */
package app.image.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.mopub.volley.VolleyError;
import com.mopub.volley.toolbox.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BitmapListenersTest {
    /**
     * Backs the loader's cache, so the tests can see what the response listener stored.
     */
    private final Map<String, Bitmap> cache = new HashMap<>();
    /**
     * Every bitmap or error handed to the waiting batch, in arrival order.
     */
    private final List<Object> delivered = new ArrayList<>();
    private final ImageLoader loader = new ImageLoader(new ImageLoader.ImageCache() {
        public Bitmap getBitmap(String url) {
            return cache.get(url);
        }

        public void putBitmap(String url, Bitmap bitmap) {
            cache.put(url, bitmap);
        }
    });

    /**
     * Registers one pending request for key, as if a load were in flight, so the listeners have a
     * batch to deliver to.
     */
    private void waitFor(String key) {
        loader.mInFlightRequests.put(key, new ImageLoader.BatchedImageRequest(new ImageLoader.ImageListener() {
            public void onResponse(Bitmap bitmap) {
                delivered.add(bitmap);
            }

            public void onErrorResponse(VolleyError error) {
                delivered.add(error);
            }
        }));
    }

    @Test
    public void bitmapIsCachedAndHandedToTheWaitingBatchOnce() {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        waitFor("a");
        BitmapResponseListener listener = new BitmapResponseListener(loader, "a");
        listener.onResponse(bitmap);
        // The second call finds no in-flight entry, so delivered still holds one bitmap.
        listener.onResponse(bitmap);

        assertSame(bitmap, cache.get("a"));
        assertEquals(List.of(bitmap), delivered);
        assertTrue(loader.mInFlightRequests.isEmpty());
    }

    @Test
    public void errorIsHandedToTheWaitingBatchAndNothingIsCached() {
        VolleyError error = new VolleyError("down");
        waitFor("b");
        BitmapErrorListener listener = new BitmapErrorListener(loader, "b");
        listener.onErrorResponse(error);
        // A second error is dropped just as a second response is, so delivered holds one error.
        listener.onErrorResponse(error);

        assertNull(cache.get("b"));
        assertEquals(List.of(error), delivered);
    }
}
