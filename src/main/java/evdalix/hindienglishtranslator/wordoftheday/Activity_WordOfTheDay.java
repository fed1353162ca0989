package evdalix.hindienglishtranslator.wordoftheday;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import evdalix.hindienglishtranslator.R;

import java.util.Calendar;

import unnamed.SampleSentences;
import unnamed.VocabularyWords;

/**
 * Shows the day's word with the example sentence at the same index.
 */
public class Activity_WordOfTheDay extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_word_of_the_day);

        findViewById(R.id.Iv_back_creation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        int index = dayIndex(Calendar.getInstance());
        ((TextView) findViewById(R.id.txtWord)).setText(VocabularyWords.DATA[index].trim());
        ((TextView) findViewById(R.id.txtSentence)).setText(SampleSentences.sentences[index]);
    }

    /** The index of the given day's word: the local day number, so it changes at midnight. */
    static int dayIndex(Calendar day) {
        long localMillis = day.getTimeInMillis() + day.get(Calendar.ZONE_OFFSET) + day.get(Calendar.DST_OFFSET);
        return (int) ((localMillis / (24L * 60 * 60 * 1000)) % VocabularyWords.DATA.length);
    }
}
