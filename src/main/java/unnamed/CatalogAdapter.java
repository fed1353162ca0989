/*
 * RecyclerView adapter that shows each Catalog as a card with a title, a subtitle and an image.
 * All three come from the same position: the name from the catalogs list, the text from subtitles
 * and the picture from images. The item count comes from catalogs alone, so subtitles and images
 * must be at least as long, or binding throws an index error.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import evdalix.hindienglishtranslator.R;

import java.util.ArrayList;

public class CatalogAdapter extends RecyclerView.Adapter<CatalogAdapter.CatalogViewHolder> {

    private ArrayList<Catalog> catalogs;
    private Activity activity;
    /**
     * Holds whichever catalog was bound last. Every bind overwrites it, so it follows scrolling,
     * not any user choice.
     */
    private Catalog selectedCatalog = null;
    int[] images;
    String[] subtitles;

    @Override
    public CatalogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public void onBindViewHolder(CatalogViewHolder holder, int position) {
        bindHolder(holder, position);
    }


    @Override
    public int getItemCount() {
        // Only the list's size counts, so the parallel arrays are never checked against it.
        return catalogs.size();
    }


    public class CatalogViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView subtitle;
        ImageView image;

        public CatalogViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.txtCatalog);
            subtitle = (TextView) itemView.findViewById(R.id.txthindi);
            image = (ImageView) itemView.findViewById(R.id.img_phrase);


        }

    }


    public CatalogAdapter(Activity activity, ArrayList<Catalog> catalogs, String[] subtitles, int[] images) {
        this.activity = activity;
        this.catalogs = catalogs;
        this.subtitles = subtitles;
        this.images = images;
    }

    public CatalogViewHolder createHolder(ViewGroup parent, int type) {
        return new CatalogViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_items, parent, false));
    }

    public void bindHolder(CatalogViewHolder holder, int position) {

        selectedCatalog = catalogs.get(position);

        // Strips every double quote from the stored name, so a value like "Greetings" wrapped in
        // quotes shows as Greetings.
        holder.title.setText(selectedCatalog.getCatalogName().replace("\"", ""));
        // A leading space is prepended to each subtitle, e.g. "नमस्ते" becomes " नमस्ते".
        holder.subtitle.setText(" " + subtitles[position]);
        holder.image.setImageResource(images[position]);
        // The font is loaded from assets again on each bind rather than being kept once.
        holder.title.setTypeface(Typeface.createFromAsset(activity.getAssets(), "Gotham Book.ttf"));

    }

}
