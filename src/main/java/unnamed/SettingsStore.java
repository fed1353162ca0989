/*
 * Reads user settings from the app's private SharedPreferences file.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingsStore {

    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;
    private boolean keyboardShown = false;


    public SettingsStore(Context ctx) {
        prefs = ctx.getSharedPreferences("hindi_eng_translator_prefs", Context.MODE_PRIVATE);
        editor = prefs.edit();

    }

    public int getFontSize() {
        // Returns 16 when no font size has been stored.
        return prefs.getInt("FONT_SIZE", 16);

    }

    public boolean isKeyboardShown() {
        // Returns false while no keyboard setting has been stored.
        return prefs.getBoolean("IS_SHOW_KEYBOARD", false);
    }

}
