package unnamed;

import com.android.volley.toolbox.StringRequest;

/**
 * Volley's string request; method 0 is GET and 1 is POST.
 */
public class HttpStringRequest extends StringRequest {

    public HttpStringRequest(int method, String url, NetworkCallbacks.SuccessListener<String> listener,
                             NetworkCallbacks.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }
}
