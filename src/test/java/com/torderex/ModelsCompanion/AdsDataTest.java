/*
 * Checks that Gson fills AdsData from the server's JSON keys and leaves a key that is absent as
 * null rather than as an empty list.
 */
package com.torderex.ModelsCompanion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;

import org.junit.Test;

public class AdsDataTest {

    @Test
    public void readsTheServersKeysAndLeavesMissingOnesNull() {
        // Each empty object becomes one list element, so the count matches the array length.
        AdsData data = new Gson().fromJson("{\"success\":1,\"adsIds_List\":[{},{}]}", AdsData.class);
        assertEquals(Integer.valueOf(1), data.getSuccess());
        assertEquals(2, data.getAdsIdsList().size());

        assertNull(new Gson().fromJson("{\"success\":0}", AdsData.class).getAdsIdsList());
    }
}
