/*
 * Binds saved word entries into rows. Each entry is a map with word, meaning and timestamp keys,
 * and each row shows the capitalized word, its meaning, a formatted time and a delete image.
 * onBindViewHolder stores the entry's timestamp as the delete image's tag. The listener attached
 * when the holder is built reads that tag back, deletes the matching PreferenceDb record and
 * starts Dictionary_Favorite_Activity. The items list itself is left unchanged by a delete.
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

import evdalix.hindienglishtranslator.Dictionary_Favorite_Activity;
import evdalix.hindienglishtranslator.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

import unnamed.DateFormatter;
import unnamed.PreferenceDb;
import unnamed.TextHelper;

public class CommonDataAdapter extends RecyclerView.Adapter<CommonDataAdapter.ViewHolder> {
    ArrayList<Map<String, String>> items;
    /**
     * The context that loads the fonts; delete clicks use the clicked view's own context.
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
            this.deleteButton.setOnClickListener(new DeleteClickListener());
        }

        /**
         * One listener per holder. Because it reads the tag at click time, it acts on whichever
         * entry is currently bound to the recycled row.
         */
        class DeleteClickListener implements View.OnClickListener {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {

                PreferenceDb preferenceDb = new PreferenceDb(v.getContext());
                preferenceDb.open();
                // The tag must be a numeric string. The database is opened just for this delete
                // and closed right after it.
                preferenceDb.deleteByStamp(Long.parseLong(v.getTag().toString()));
                preferenceDb.close2();

                Intent inn = new Intent(v.getContext(), Dictionary_Favorite_Activity.class);
                // With CLEAR_TOP, an existing instance of the activity in the task is brought
                // forward and the activities above it are finished.
                inn.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                v.getContext().startActivity(inn);

            }
        }
    }

    public CommonDataAdapter(Context context, ArrayList<Map<String, String>> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public CommonDataAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflation uses the parent's context, while binding loads fonts through the context given
        // to the constructor.
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.history_row, parent, false);
        CommonDataAdapter.ViewHolder viewHolder = new CommonDataAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(CommonDataAdapter.ViewHolder holder, int position) {
        holder.wordText.setText(TextHelper.capitalize(items.get(position).get("word")));
        // The tag keeps the word as stored, before capitalization.
        holder.wordText.setTag(items.get(position).get("word"));

        // The timestamp string is read as epoch milliseconds; if it is missing or not numeric,
        // parseLong throws.
        holder.timeText.setText(DateFormatter.formatDate(new Date(Long.parseLong(items.get(position).get("timestamp")))));

        // Appending an empty string turns a missing meaning into the text "null".
        holder.meaningText.setText(items.get(position).get("meaning") + "");
        holder.deleteButton.setTag(items.get(position).get("timestamp"));

        // Both fonts are loaded from assets on every bind: the medium one for word and meaning,
        // the book one for the time.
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
