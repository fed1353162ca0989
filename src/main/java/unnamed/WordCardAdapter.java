/*
 * RecyclerView adapter that shows the entries for one searched word as cards. Each entry is a map
 * read by the keys "type", "meaning", "grammar", "ant" and "syn". When binding, a type containing
 * "Synonym" selects a WebView built from antonym and synonym HTML; any other type selects a
 * TextView showing the meaning with the search word italicized by TextHelper. Every card's heading
 * shows the capitalized search word. The meaning view's text-selection menu drops select-all and
 * cut and adds a SEARCH item.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import evdalix.hindienglishtranslator.R;

import java.util.ArrayList;
import java.util.Map;

public class WordCardAdapter extends RecyclerView.Adapter<WordCardAdapter.WordViewHolder>{

    private LayoutInflater inflater;
    private Context context;
    /**
     * The caller's list is stored by reference, so its size at bind time drives getItemCount.
     */
    ArrayList<Map<String, String>> entries; 
    String searchWord;

    @SuppressLint("WrongConstant") @Override
    	public void onBindViewHolder(WordViewHolder holder, int position) {
    	bindHolder(holder,position);
    }

    @Override
    public WordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    	return createHolder(parent,viewType);
    }

    public static class WordViewHolder extends RecyclerView.ViewHolder{
    	
        public TextView meaning;
        public TextView grammar;
        public TextView type;
        public TextView word;
        public WebView antonymView;

        public WordViewHolder(View rowview){
            super(rowview);
            word = (TextView)rowview.findViewById(R.id.sWord);
            meaning = (TextView)rowview.findViewById(R.id.word_title);
            grammar = (TextView)rowview.findViewById(R.id.word_subtitle);
            type = (TextView)rowview.findViewById(R.id.word_type1);
            antonymView = (WebView)rowview.findViewById(R.id.antonym);
            
            // Replaces the default selection menu for the meaning text only; the other views keep
            // the system menu.
            meaning.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
			        @Override
			        public boolean onPrepareActionMode(android.view.ActionMode mode, Menu menu) {
			            //remove the "select all option"
			            menu.removeItem(android.R.id.selectAll);
			            //remove the "cut" option
			            menu.removeItem(android.R.id.cut);
			            // Returning true tells the framework the menu was changed and must be
			            // refreshed.
			            return true;
			        }

    				@Override
    				public boolean onCreateActionMode(android.view.ActionMode mode, Menu menu) {
                        // Item id 1001 is the value that onActionItemClicked switches on.
                        MenuItem item = menu.add(Menu.NONE, 1001, 0, "SEARCH");
                        item.setIcon(R.mipmap.ic_action_search);
    					return true;
    				}

    				@Override
    				public boolean onActionItemClicked(android.view.ActionMode mode,
    						MenuItem item) {
                        switch (item.getItemId()) {
                            case 1001:
                                // Without focus the range covers the whole meaning text.
                                int min = 0;
                                int max = meaning.getText().length();

                                if (meaning.isFocused()) {
                                    int selStart = meaning.getSelectionStart();
                                    int selEnd = meaning.getSelectionEnd();
                                    // Selection ends can be reversed or -1, so they are ordered
                                    // and clamped at 0: a start of 8 and an end of 3 give the
                                    // range 3 to 8.
                                    min = Math.max(0, Math.min(selStart, selEnd));
                                    max = Math.max(0, Math.max(selStart, selEnd));
                                }

                                CharSequence selectedText = meaning.getText().subSequence(min, max);

                                // close the action mode
                                mode.finish();
                                // True marks the click as handled.
                                return true;

                            default:
                                // False leaves any other item to default handling.
                                return false;
                        }
    				}

    				@Override
    				public void onDestroyActionMode(android.view.ActionMode mode) {
    				}
			    });
            
        }
    }

    public WordCardAdapter ( Context context, ArrayList<Map<String, String>> mWordList, String sWord)
        {    	
    		 entries = mWordList;
    		 searchWord = sWord;
    		 this.context = context;
    		 inflater = LayoutInflater.from(this.context);
        }


    public WordViewHolder createHolder(ViewGroup parent,int viewType) {
        View v = inflater.inflate(R.layout.cardview_row, parent, false);
        WordViewHolder vhold = new WordViewHolder(v);
        return vhold;
    }
    
    
    @SuppressLint("WrongConstant") 
    public void bindHolder(WordViewHolder holder,int position) {
    	
        // A missing "type" key leaves wordtype null, and the contains call below then throws.
        String wordtype = entries.get(position).get("type");

            holder.type.setText(wordtype);

            // A case-sensitive substring test, so a type such as "Synonyms & Antonyms" takes the
            // WebView branch.
            if (wordtype.contains("Synonym")) {
                // Both branches set both visibilities because holders are recycled; a holder last
                // used by the other branch would otherwise keep the wrong view shown.
                holder.meaning.setVisibility(View.GONE);
                holder.antonymView.setVisibility(View.VISIBLE);
                String ant = entries.get(position).get("ant");
                String syn = entries.get(position).get("syn");
                // Each part appears only when its key is present. With ant "cold" and no syn the
                // page is "<html><body>Antonym(s):<ul><li>cold</li></ul></body><html>".
                String antonymString = "<html><body>" +
                        (ant != null ?("Antonym(s):<ul><li>" + ant + "</li></ul>"): "") +
                        (syn != null ? ("Synonym(s):"+syn) : ("")) +
                        "</body><html>";

                holder.antonymView.loadData(antonymString, "text/html", "utf-8");
            }else {
                holder.antonymView.setVisibility(View.GONE);
                holder.meaning.setVisibility(View.VISIBLE);
                String meaningString = entries.get(position).get("meaning");
                // The markers and the <i> tags from highlightSearchTerm are rendered by
                // Html.fromHtml. A null meaning becomes "" and the view shows nothing.
                holder.meaning.setText(Html.fromHtml(TextHelper.highlightSearchTerm(meaningString,searchWord)));
            }

        // String concatenation turns a missing grammar value into "null : ".
        holder.grammar.setText(entries.get(position).get("grammar") + " : ");
        // Every card shows the same search word, not anything taken from the entry itself.
        holder.word.setText(TextHelper.capitalize(searchWord));

        // The font is read from assets on each bind and then applied to all four text views.
        Typeface gotham = Typeface.createFromAsset(context.getAssets(), "GOTHAM-MEDIUM.TTF");
        holder.type.setTypeface(gotham);
        holder.word.setTypeface(gotham);
        holder.meaning.setTypeface(gotham);
        holder.grammar.setTypeface(gotham);
    }


	@Override
	public int getItemCount() {
		// Read from the shared list each time, so items added to it appear after the adapter is
		// notified.
		return entries.size();
	}  
    
    
}
