// Stand-in for MoPub 5.x's volley: a request error.
package com.mopub.volley;

public class VolleyError extends Exception {
    public VolleyError() {}

    public VolleyError(String message) { super(message); }
}
