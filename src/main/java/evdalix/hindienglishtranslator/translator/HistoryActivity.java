/*
 * Lists the translation history and lets the user wipe it. onCreate loads the "history" table into
 * a HistoryAdapter once, then wires a "clear all" button. That button opens a confirm dialog, and
 * only its positive button clears the table. After a successful clear, the in-memory list is
 * emptied and the adapter told to redraw. Both the load and the clear open the database helper and
 * close it again, so no connection stays open between them.
 */
package evdalix.hindienglishtranslator.translator;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import evdalix.hindienglishtranslator.R;

import java.util.ArrayList;

import unnamed.HistoryAdapter;
import unnamed.TranslationEntry;
import unnamed.TranslatorDatabaseHelper;

public class HistoryActivity extends AppCompatActivity{

    Context context;
    private TranslatorDatabaseHelper database;
    private HistoryAdapter adapter;
    private ArrayList<TranslationEntry> history=new ArrayList<>();
    private ListView historyList;
    Button clearAllButton;
    ImageView backButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_history);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        backButton = findViewById(R.id.Iv_back_creation);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        database = new TranslatorDatabaseHelper(this);
        context=this;
        //Change font of different view/button
        Typeface font_medium = Typeface.createFromAsset(getAssets(),
                "GOTHAM-MEDIUM.TTF");
        historyList=  findViewById(R.id.list);

        //loading history
        loadHistory();

        clearAllButton = findViewById(R.id.clearAll);
        clearAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmClearAll();
            }
        });
        clearAllButton.setTypeface(font_medium);
    }

    private void loadHistory() {
        // Opened with false for the read and closed right after, so the clear step below must
        // reopen it with true.
        database.openDatabase(false);
        history = database.loadEntries("history");
        // The adapter wraps the list read here, which the clear listener later empties.
        adapter = new HistoryAdapter(HistoryActivity.this, history);
        historyList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        database.close();
    }

    private void confirmClearAll() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle(getString(R.string.confirm));
        alertDialog.setMessage(getString(R.string.msg_8));
        // Cancelable, so tapping outside or pressing back dismisses the dialog without clearing
        // anything.
        alertDialog.setCancelable(true);
        alertDialog.setPositiveButton(getString(R.string.confirm), new ClearHistoryListener());
        alertDialog.setNegativeButton(getString(R.string.cancel), new CancelDialogListener());
        AlertDialog dialog = alertDialog.create();
        dialog.show();

    }
    class ClearHistoryListener implements DialogInterface.OnClickListener
    {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            boolean result;
            // The table is cleared and the helper closed before the UI is touched. When clearTable
            // returns false, the list, the view and the toast are all left as they were.
            database.openDatabase(true);
            result = database.clearTable("history");
            database.close();
            if (result) {
                // The list is emptied in place rather than reloaded, and notifyDataSetChanged
                // makes the list view redraw as empty.
                history.clear();
                adapter.notifyDataSetChanged();
                Toast.makeText(HistoryActivity.this, getString(R.string.msg_9), Toast.LENGTH_SHORT).show();
            }
        }
    }

    class CancelDialogListener implements DialogInterface.OnClickListener{
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.cancel();
        }
    }

    @Override
    public void onBackPressed() {

        // super.onBackPressed() already finishes this activity by default; the explicit finish()
        // after it repeats that.
        super.onBackPressed();
        finish();
    }
}
