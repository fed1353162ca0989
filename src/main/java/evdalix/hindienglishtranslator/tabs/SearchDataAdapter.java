/*
 * Fills search-result rows with a capitalized word and its short meaning. Each bound word is also
 * kept, unchanged, as the word view's tag. A click anywhere on the result icon's parent view
 * passes that tag to showMeaning on the hosting Dictionary_Activity. Because the tag is read at
 * click time, a recycled row reports the word it currently shows.
 */
package evdalix.hindienglishtranslator.tabs;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import evdalix.hindienglishtranslator.Dictionary_Activity;
import evdalix.hindienglishtranslator.R;

import java.util.ArrayList;
import java.util.Map;

import unnamed.TextHelper;

public class SearchDataAdapter extends RecyclerView.Adapter<SearchDataAdapter.ViewHolder> {
    ArrayList<Map<String, String>> items;
    public static class ViewHolder extends RecyclerView.ViewHolder{
        public TextView wordText;
        public TextView meaningText;
        public ImageView resultIcon;
        public ViewHolder(View itemView) {
            super(itemView);
            this.wordText = (TextView) itemView.findViewById(R.id.s_word);
            this.meaningText = (TextView) itemView.findViewById(R.id.quick_meaning);
            this.resultIcon = (ImageView) itemView.findViewById(R.id.resultIcon);
            //Clicks are handled on the icon's parent view.
            ((View)resultIcon.getParent()).setOnClickListener(new ResultClickListener());
        }

        class ResultClickListener implements View.OnClickListener {
            @Override
            public void onClick(View v) {
                // Under any other context the click does nothing.
                if(v.getContext() instanceof Dictionary_Activity)
                    ((Dictionary_Activity)v.getContext()).showMeaning(wordText.getTag().toString());
            }
        }
    }

    /**
     * No context is kept, since these rows set no custom fonts.
     */
    public SearchDataAdapter(ArrayList<Map<String, String>> items){
        this.items = items;
    }

    @Override
    public SearchDataAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated against the parent but not attached, because RecyclerView attaches the row
        // itself.
        View view = inflater.inflate(R.layout.search_result_row, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(SearchDataAdapter.ViewHolder holder, int position) {
        holder.wordText.setText(TextHelper.capitalize(items.get(position).get("word")));
        // Holds the raw word that showMeaning receives on click.
        holder.wordText.setTag(items.get(position).get("word"));
        holder.meaningText.setText(items.get(position).get("meaning"));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
