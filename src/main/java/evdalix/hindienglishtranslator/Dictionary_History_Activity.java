package evdalix.hindienglishtranslator;

import android.support.v7.widget.RecyclerView;

import evdalix.hindienglishtranslator.tabs.CommonDataAdapter_history;

import java.util.ArrayList;
import java.util.Map;

/**
 * Lists the dictionary history, newest first, as the favorites screen lists the favorites.
 */
public class Dictionary_History_Activity extends Dictionary_Favorite_Activity {

    @Override
    int type() {
        return Dictionary_Activity.TYPE_HISTORY;
    }

    @Override
    int title() {
        return R.string.history;
    }

    @Override
    RecyclerView.Adapter<?> adapter(ArrayList<Map<String, String>> rows) {
        return new CommonDataAdapter_history(this, rows);
    }
}
