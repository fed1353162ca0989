/*
 * Fills history rows from word entries, each a map keyed by word, meaning and timestamp, with the
 * capitalized word, its meaning, a formatted time and a delete image. Binding puts the entry's
 * timestamp on the delete image as its tag. When clicked, the holder's listener uses that tag to
 * remove the PreferenceDb record and then starts Dictionary_History_Activity. Deleting does not
 * touch this adapter's items list.
 */
package evdalix.hindienglishtranslator.tabs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import evdalix.hindienglishtranslator.Dictionary_History_Activity;
import evdalix.hindienglishtranslator.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

import unnamed.DateFormatter;
import unnamed.PreferenceDb;
import unnamed.TextHelper;

public class CommonDataAdapter_history extends RecyclerView.Adapter<CommonDataAdapter_history.ViewHolder> {
    ArrayList<Map<String, String>> items;
    /**
     * The context that loads the fonts; delete clicks start the history screen from the clicked
     * view's own context.
     */
    private Context context;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView wordText;
        public TextView timeText;
        public TextView meaningText;
        public ImageView deleteButton;

        public ViewHolder(View itemView) {
            super(itemView);
            this.wordText = (TextView) itemView.findViewById(R.id.list_word);
            this.timeText = (TextView) itemView.findViewById(R.id.timeStamp);
            this.meaningText = (TextView) itemView.findViewById(R.id.list_meaning);
            this.deleteButton = (ImageView) itemView.findViewById(R.id.delete);
            //Setting up on click listener
            this.deleteButton.setOnClickListener(new HistoryDeleteClickListener());
        }

        /**
         * Created once per holder. The timestamp is read from the tag when clicked, so a recycled
         * row deletes the entry it currently shows.
         */
        class HistoryDeleteClickListener implements View.OnClickListener {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {

                PreferenceDb preferenceDb = new PreferenceDb(v.getContext());
                preferenceDb.open();
                // parseLong needs the tag to be a numeric string. The database stays open only for
                // this single delete.
                preferenceDb.deleteByStamp(Long.parseLong(v.getTag().toString()));
                preferenceDb.close2();

                Intent inn = new Intent(v.getContext(), Dictionary_History_Activity.class);
                // CLEAR_TOP reuses an instance of the history activity already in the task and
                // finishes whatever sits above it.
                inn.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                v.getContext().startActivity(inn);

            }
        }
    }

    public CommonDataAdapter_history(Context context ,ArrayList<Map<String, String>> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public CommonDataAdapter_history.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated with the parent's context, but fonts come from the context field.
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.history_row, parent, false);
        // Building the holder also attaches its delete listener.
        CommonDataAdapter_history.ViewHolder viewHolder = new CommonDataAdapter_history.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(CommonDataAdapter_history.ViewHolder holder, int position) {
        holder.wordText.setText(TextHelper.capitalize(items.get(position).get("word")));
        // Keeps the uncapitalized stored word as the tag.
        holder.wordText.setTag(items.get(position).get("word"));

        // Converts the timestamp string to a Date as epoch milliseconds; a null or non-numeric
        // string makes parseLong throw.
        holder.timeText.setText(DateFormatter.formatDate(new Date(Long.parseLong(items.get(position).get("timestamp")))));

        // Concatenating with an empty string shows a missing meaning as "null".
        holder.meaningText.setText(items.get(position).get("meaning") + "");
        holder.deleteButton.setTag(items.get(position).get("timestamp"));

        // Fonts are read from assets again on each bind. The medium one goes on word and meaning,
        // the book one on the time.
        Typeface custom_font = Typeface.createFromAsset(context.getAssets(), "GOTHAM-MEDIUM.TTF");
        Typeface custom_font1 = Typeface.createFromAsset(context.getAssets(), "Gotham Book.ttf");

        holder.wordText.setTypeface(custom_font);
        holder.meaningText.setTypeface(custom_font);
        holder.timeText.setTypeface(custom_font1);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
