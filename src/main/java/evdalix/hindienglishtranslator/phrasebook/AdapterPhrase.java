/*
 * Backs a ListView with phrase rows. Each row shows its number, the phrase and its translation,
 * plus a play image that reads the translation aloud. The constructor keeps the list and both
 * language codes and starts a single TextToSpeech engine that every row shares. getView builds
 * each row and wires its play click to that engine, and the owning activity shuts the engine down
 * in its own onDestroy.
 */
package evdalix.hindienglishtranslator.phrasebook;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Build;
import android.speech.tts.TextToSpeech;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import evdalix.hindienglishtranslator.R;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import unnamed.Phrase;

public class AdapterPhrase extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<Phrase> phrases = Collections.emptyList();
    private String outLang;
    private String inLang;
    TextToSpeech tts;

    public AdapterPhrase(Context context, List<Phrase> allPhrases, String outLang, String inLang) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.phrases = allPhrases;
        this.outLang = outLang;
        this.inLang = inLang;

        tts = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onInit(int status) {
                // Any status other than ERROR counts as ready, and only then is the engine's
                // language set from the three-letter tag.
                if (status != TextToSpeech.ERROR) {
                    tts.setLanguage(Locale.forLanguageTag("hin"));
                }
            }
        });

    }

    @Override
    public int getCount() {
        return phrases.size();
    }

    @Override
    public Object getItem(int i) {
        return phrases.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Row ids are simply positions.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {

        final PhraseViewHolder holder = new PhraseViewHolder();
        // Each call inflates a new row and a new holder, and the view passed in for reuse is
        // replaced.
        view = inflater.inflate(R.layout.adapter_phrasebook, null);
        holder.numberText = (TextView) view.findViewById(R.id.txtNum);
        holder.lang1Text = (TextView) view.findViewById(R.id.txtLang1);
        holder.lang2Text = (TextView) view.findViewById(R.id.txtLang2);
        holder.playButton = (ImageView) view.findViewById(R.id.imvPlay);

        Phrase currentPhrase = phrases.get(i);

        // i + 1 is added as integers before the text is appended, so position 0 shows "1. ".
        holder.numberText.setText(i + 1 + ". ");
        // Only the text before the first ● is shown, so "a●b" shows "a". Text with no ● is shown
        // whole.
        holder.lang1Text.setText(currentPhrase.getPhrase().split("●")[0]);
        holder.lang2Text.setText(currentPhrase.getTranslation().split("●")[0]);

        holder.playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Speaks the translation text the row currently shows; QUEUE_FLUSH drops anything
                // still being spoken.
                tts.speak(holder.lang2Text.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);

            }
        });

        // The font is loaded from assets on every getView call and is applied to the phrase text
        // only.
        Typeface custom_font = Typeface.createFromAsset(context.getAssets(), "Gotham Book.ttf");
        holder.lang1Text.setTypeface(custom_font);

        return view;

    }

    public class PhraseViewHolder {
        TextView numberText;
        TextView lang1Text;
        TextView lang2Text;
        ImageView playButton;
    }


    class NoOpDialogClickListener implements DialogInterface.OnClickListener {
        public void onClick(DialogInterface dialog, int which) {
        }
    }


}
