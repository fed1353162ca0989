// Stand-in for the first-run report to the maker's server, whose address the code does not give:
// it makes no network call.
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

public class StartupTask extends AsyncTask<String, Void, Void> {

    public StartupTask(Context context) {
    }

    @Override
    protected Void doInBackground(String... appName) {
        return null;
    }
}
