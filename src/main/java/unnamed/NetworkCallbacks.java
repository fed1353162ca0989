package unnamed;

import com.android.volley.Response;

/**
 * Volley's response listeners under the names the screens use.
 */
public class NetworkCallbacks {

    public interface SuccessListener<T> extends Response.Listener<T> {
    }

    public interface ErrorListener extends Response.ErrorListener {
    }
}
