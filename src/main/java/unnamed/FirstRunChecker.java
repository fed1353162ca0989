package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class FirstRunChecker {

    /**
     * True on the first call after install only; every later call, from any screen, gives false.
     */
    public static boolean isFirstRun(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("first_run", Context.MODE_PRIVATE);
        boolean firstRun = prefs.getBoolean("FIRST_RUN", true);
        if (firstRun) {
            prefs.edit().putBoolean("FIRST_RUN", false).apply();
        }
        return firstRun;
    }
}
