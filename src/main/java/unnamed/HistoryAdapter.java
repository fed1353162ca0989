/*
 * Shows the saved translation history in a filterable list. allItems holds the full list and
 * displayedItems the rows currently shown; getCount, getItem and getView read only displayedItems.
 * A SentenceFilter pass searches allItems and publishes a new displayed list. A row's delete
 * button removes its entry's ID from the history table, then starts HistoryActivity with
 * FLAG_ACTIVITY_CLEAR_TOP on success and on failure alike.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import evdalix.hindienglishtranslator.R;
import evdalix.hindienglishtranslator.translator.HistoryActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class HistoryAdapter extends BaseAdapter implements Filterable {

    /**
     * Search source for every filter pass. It is the very list object passed to the constructor,
     * not a copy, so it shares that object with the caller.
     */
    private ArrayList<TranslationEntry> allItems = new ArrayList<>();
    /**
     * The list this adapter shows; publishing a filter result replaces it.
     */
    private ArrayList<TranslationEntry> displayedItems;
    private SparseBooleanArray checkedItems;
    private TranslatorDatabaseHelper dbHelper;
    private Context context;

    /**
     * displayedItems starts as the same object as allItems. The helper is created here but opens
     * its database only when a row is deleted.
     */
    public HistoryAdapter(Context context, ArrayList<TranslationEntry> entries) {
        this.allItems = entries;
        this.context = context;

        displayedItems = allItems;
        checkedItems = new SparseBooleanArray();
        dbHelper = new TranslatorDatabaseHelper(this.context);
    }

    @Override
    public int getCount() {
        return displayedItems.size();
    }

    @Override
    public Object getItem(int position) {
        return displayedItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position-based ids change whenever filtering changes the shown rows.
        return position;
    }

    @SuppressLint({"InflateParams", "WrongConstant"})
    @NonNull
    @Override
    public View getView(final int position, View view, @NonNull ViewGroup parent) {
        final TranslationEntry entry = displayedItems.get(position);

        final ViewHolder holder;

        // Views are inflated and looked up once per new row and cached in a ViewHolder tag.
        // Recycled rows only fetch that holder and receive new data below.
        if (view == null) {
            final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            view = inflater.inflate(R.layout.list_item, null);

            holder = new ViewHolder();

            holder.sentenceText = (TextView) view.findViewById(R.id.tv_sentence);
            holder.translationText = (TextView) view.findViewById(R.id.tv_translation);
            holder.dateText = (TextView) view.findViewById(R.id.tv_date);
            holder.deleteButton = (ImageView) view.findViewById(R.id.delete);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        Typeface menu_font = Typeface.createFromAsset(context.getAssets(), "GOTHAM-MEDIUM.TTF");
        Typeface book_font = Typeface.createFromAsset(context.getAssets(), "Gotham Book.ttf");


        holder.sentenceText.setText(entry.getSentence());
        holder.translationText.setText(entry.getTranslation());
        // The pattern gives day, short month, weekday, then 24-hour time, for example 05 Mar, Tue
        // 14:30 in an English locale; the long is read as epoch milliseconds.
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM, EEE HH:mm", Locale.getDefault());
        holder.dateText.setText(sdf.format(entry.getTimestamp()));


        holder.sentenceText.setTypeface(menu_font);
        holder.dateText.setTypeface(book_font);

        // Set again on each bind, so the click deletes the entry this row shows now, even after
        // the row view has been recycled.
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The helper must hold an open writable database before deleteEntry, which matches
                // rows by the entry's ID.
                dbHelper.openDatabase(true);
                boolean is_deleted = dbHelper.deleteEntry(entry, "history");
                if (is_deleted) {
                    dbHelper.close();
                    notifyDataSetChanged();
                    Intent intent = new Intent(context, HistoryActivity.class);
                    // CLEAR_TOP finishes any activities above an existing HistoryActivity in the
                    // task rather than stacking another copy on them.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);

                } else {
                    dbHelper.close();
                    notifyDataSetChanged();
                    Intent intent = new Intent(context, HistoryActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                }
            }
        });


        return view;
    }

    @NonNull
    @Override
    public Filter getFilter() {
        return new SentenceFilter();
    }

    static class ViewHolder {
        TextView sentenceText;
        TextView translationText;
        TextView dateText;
        ImageView deleteButton;

    }

    /**
     * Android's Filter runs performFiltering off the UI thread and passes its result to
     * publishResults on it.
     */
    class SentenceFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            FilterResults results = new FilterResults();
            // No query text means the whole list is published again.
            if (charSequence == null || charSequence.length() == 0) {
                results.values = allItems;
                results.count = allItems.size();
            } else {
                ArrayList<TranslationEntry> tempList = new ArrayList<>();
                for (TranslationEntry entry : allItems) {
                    // A row passes when its sentence contains the query with case ignored, or its
                    // translation contains the query with exact case matched. A null sentence only
                    // skips the sentence check.
                    if ((entry.getSentence() == null ||
                            !entry.getSentence().toLowerCase().contains(charSequence.toString().toLowerCase())) &&
                            !entry.getTranslation().contains(charSequence.toString())) {
                        continue;
                    }
                    tempList.add(entry);
                }
                results.values = tempList;
                results.count = tempList.size();

            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Runs on the UI thread and replaces this adapter's displayed list with the result.
            displayedItems = (ArrayList<TranslationEntry>) filterResults.values;
            notifyDataSetChanged();
        }
    }
}
