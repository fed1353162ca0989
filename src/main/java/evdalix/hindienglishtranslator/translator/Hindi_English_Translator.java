/*
 * Translates Hindi text into English through Microsoft Translator, using Volley and an on-screen
 * Devanagari keyboard made of 32 KeyboardButton keys plus space, shift, number, backspace and done
 * keys. onCreate wires views, two text-to-speech engines and the keyboard, and one onClick serves
 * both keyboard keys and action buttons. The search button checks input and network and calls
 * translate(). That call either reuses a cached token or first fetches one, and
 * TokenRequestListener then sends the translation. The result is shown and saved to history.
 * Keyboard mode lives in view tags: shift holds lower or upper, num holds num or ABC, and each
 * key's tag is the text it types.
 */
package evdalix.hindienglishtranslator.translator;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import evdalix.hindienglishtranslator.KeyboardButton;
import evdalix.hindienglishtranslator.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Locale;

import unnamed.AppInfo;
import unnamed.FirstRunChecker;
import unnamed.RequestQueueHolder;
import unnamed.SettingsStore;
import unnamed.TranslationEntry;
import unnamed.TranslatorDatabaseHelper;

public class Hindi_English_Translator extends AppCompatActivity implements View.OnClickListener, View.OnFocusChangeListener, View.OnTouchListener {
    /**
     * Custom keyboard panel; it is shown and hidden together with keyboardOverlay.
     */
    private RelativeLayout keyboard;

    private RelativeLayout keyboardOverlay;

    LinearLayout favoritesTab;

    LinearLayout historyTab;

    PackageManager packageManager;

    private ProgressDialog progressDialog;

    private SettingsStore preferences;

    private TextToSpeech hindiTts;

    private TextToSpeech englishTts;

    private ClipboardManager clipboardManager;

    private InputMethodManager inputMethodManager;

    ImageView favoriteButton;

    private TextView outputView;

    private EditText inputView;

    private ImageView removeButton;

    private LinearLayout backLayout;

    private ImageView speakerButton;

    /**
     * Cached token, null until the first non-empty token response; tokenTime holds the
     * elapsedRealtime of that response and is compared against RequestQueueHolder.TOKEN_LIFETIME.
     */
    private String accessToken = null;
    private long tokenTime;

    /**
     * A tenth of the screen width, recomputed by each layout method before use.
     */
    private int keyWidth;

    private int screenWidth;

    /**
     * One helper serves both tables, selected by the name passed to saveEntry: "history" or
     * "favorites".
     */
    private TranslatorDatabaseHelper historyStore = null;



    /**
     * Indexed 0 to 31 in the order bindKeys assigns. The letter and symbol arrays are written into
     * it by position, so each of them must hold at most 32 entries.
     */
    private KeyboardButton[] keys = new KeyboardButton[32];

    private KeyboardButton spaceBar;

    private KeyboardButton shift;

    private KeyboardButton backspace;

    private KeyboardButton done;

    private KeyboardButton num;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pan mode moves the window instead of resizing it when a soft keyboard appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_hindi_english_translator);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // On the first run only, warmUpTask is started before any other setup.
        if (FirstRunChecker.isFirstRun(this)) {
            warmUpTask();
        }
        packageManager = getPackageManager();
        progressDialog = new ProgressDialog(Hindi_English_Translator.this);
        historyStore = new TranslatorDatabaseHelper(this);
        preferences = new SettingsStore(this);
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        hindiTts = new TextToSpeech(this, new HindiInitListener());
        englishTts = new TextToSpeech(this, new EnglishInitListener());
        inputView = findViewById(R.id.etInput);
        outputView = findViewById(R.id.tvOutput);
        ImageView micButton = findViewById(R.id.btn_mic);
        speakerButton = findViewById(R.id.btn_speaker1);
        removeButton = findViewById(R.id.btnRemove);
        ImageView copyButton = findViewById(R.id.btnCopy);
        ImageView shareButton = findViewById(R.id.btnShare);
        favoriteButton = findViewById(R.id.btnAddToFavorites);
        ImageView speakButton2 = findViewById(R.id.btnToSpeach2);
        LinearLayout searchLayout = findViewById(R.id.btnSearch);
        // The watcher keeps the remove button and the output in step with whether the input is
        // empty.
        inputView.addTextChangedListener(new InputWatcher());

        micButton.setOnClickListener(this);
        speakerButton.setOnClickListener(this);
        removeButton.setOnClickListener(this);
        searchLayout.setOnClickListener(this);
        copyButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        favoriteButton.setOnClickListener(this);
        speakButton2.setOnClickListener(this);
        Typeface boldOpenSans = Typeface.createFromAsset(getAssets(), "GOTHAM-BOLD.TTF");
        Typeface normalOpenSans = Typeface.createFromAsset(getAssets(), "GOTHAM-MEDIUM.TTF");
        inputView.setTypeface(normalOpenSans);
        outputView.setTypeface(normalOpenSans);
        TextView titleView = findViewById(R.id.txt_title);
        TextView transtitleView = findViewById(R.id.txt_trans);

        transtitleView.setTypeface(boldOpenSans);
        titleView.setTypeface(normalOpenSans);
        favoritesTab = findViewById(R.id.lin_tran_fav);
        historyTab = findViewById(R.id.lin_tran_his);
        favoritesTab.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("WrongConstant")
            public void onClick(View v) {
                Intent i = new Intent(Hindi_English_Translator.this, FavoritesActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
            }
        });
        historyTab.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("WrongConstant")
            public void onClick(View v) {
                Intent i = new Intent(Hindi_English_Translator.this, HistoryActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
            }
        });
        backLayout = findViewById(R.id.lin_back);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        keyboardOverlay = findViewById(R.id.xK1);
        keyboard = findViewById(R.id.xKeyBoard);
        bindKeys();
        layoutRow1();
        layoutRow2();
        layoutRow3();
        layoutBottomRow();
        switchToLowercase();
        setLowercaseTags();
        // With keyboardEnabled true, this makes the input field non-typable by the system keyboard
        // and routes touches to the custom panel.
        toggleKeyListeners();
        hideSystemKeyboard();
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onClick(View view) {
        // Shift flips the letter set by its tag. Starting from "lower", a press shows hindiLetters
        // and leaves the tag "upper"; the next press returns to lowerLetters.
        if (view == shift) {
            if (shift.getTag().equals(upperTag)) {
                switchToLowercase();
                setLowercaseTags();
            } else if (shift.getTag().equals(lowerTag)) {
                switchToUppercase();
                setUppercaseTags();
            }
        } else if (view == done || view == backspace || view == shift || view == num) {
            if (view == done) {
                hideKeyboardPanel();
            } else if (view == backspace) {
                deleteKey(view);
            } else if (view == num) {
                // The tag is read once before switching, so only one branch acts per press. "num"
                // moves to symbols and hides shift. Because setSymbolTags leaves the tag "ABC",
                // the next press shows the uppercase set, and switchToUppercase makes shift
                // visible again.
                String tag = (String) num.getTag();
                if (tag.equals("num")) {
                    switchToSymbols();
                    setSymbolTags();
                    shift.setVisibility(View.INVISIBLE);
                }
                if (tag.equals("ABC")) {
                    switchToUppercase();
                    setUppercaseTags();
                }
            }
        } else {
            // Any non-control click enables typing, then appendKey adds the view's tag only if it
            // is non-null.
            keyboardActive = true;
            appendKey(view);
        }
        switch (view.getId()) {
            case R.id.btnAddToFavorites:
                saveToFavorites();
                break;
            case R.id.btnCopy:
                if (outputView.getText().equals("")) {
                    Toast.makeText(Hindi_English_Translator.this, getString(R.string.msg_4), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The output is copied as plain text under the clip label "label".
                ClipData clipData = ClipData.newPlainText("label", outputView.getText().toString());
                clipboardManager.setPrimaryClip(clipData);
                Toast.makeText(Hindi_English_Translator.this, getString(R.string.copied), Toast.LENGTH_SHORT).show();
                return;
            case R.id.btnRemove:
                // Clearing the input also makes InputWatcher hide the remove button.
                inputView.setText("");
                outputView.setText("");
                showSoftInput();
                return;
            case R.id.btnSearch:
                // Empty input only shows a toast. Otherwise the soft keyboard is hidden, and
                // translate() runs only when a network is connected or connecting.
                String source = inputView.getText().toString();
                if (source.equals("")) {
                    Toast.makeText(Hindi_English_Translator.this, getString(R.string.msg_1), Toast.LENGTH_SHORT).show();
                    return;
                }
                hideSoftInput(inputView);
                if (isNetworkAvailable()) {
                    translate();
                } else {
                    Toast.makeText(this, "Please Connect Internet..", Toast.LENGTH_SHORT).show();
                }
                return;
            case R.id.btnShare:
                // sourceIsEnglish decides which field is labelled English in the share text. When
                // it is true, the input goes out as the English part and the output as the hindi
                // part; when it is false, the roles swap.
                String sourceText = sourceIsEnglish ? inputView.getText().toString() : outputView.getText().toString();
                String translation = !sourceIsEnglish ? inputView.getText().toString() : outputView.getText().toString();
                shareText(sourceText, translation);
                return;
            case R.id.btnToSpeach2:
                // Speaks the output with the English engine; a press while speech is playing only
                // stops it.
                String enstr = outputView.getText().toString();
                if (!enstr.equals(""))
                    speakEnglish(enstr);
                return;
            case R.id.btn_mic:
                startVoiceInput();
                return;
            case R.id.btn_speaker1:
                // Speaks the input with the Hindi engine, which may be null if Hindi was not
                // supported.
                String hindiText = inputView.getText().toString();
                if (!hindiText.equals(""))
                    speakHindi(hindiText);
                return;
            default:
        }
    }

/**
 * False when there is no active network; true only if the active one is connected or connecting.
 */
public boolean isNetworkAvailable() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
        }

    /**
     * Request code 100 is the one onActivityResult handles for speech. The recognizer language
     * follows sourceIsEnglish, "en" or "hi". If no recognizer activity exists, the exception is
     * only logged.
     */
    private void startVoiceInput() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, sourceIsEnglish ? "en" : "hi");
        try {
            startActivityForResult(intent, 100);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String[] entry;
        ArrayList<String> matches;
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK && null != data) {
                    entry = data.getExtras()
                            .getStringArray("data");
                    if ((entry != null) && (entry.length > 0)) {
                        inputView.setText(entry[0]);
                        outputView.setText(entry[1]);
                        hideSoftInput(inputView);
                        return;
                    }
                    return;
                }
                return;
            case 100:
                if (resultCode == RESULT_OK && null != data) {

                    matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    inputView.setText(matches.get(0));
                    return;
                }
                return;
        }
    }

    private void translate() {
        // The dialog cannot be cancelled by the user, so every path below closes it: token error,
        // empty token, translation success, empty result and translation error.
        progressDialog.setMessage(getString(R.string.translating));
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();
        // Null, empty and a token past its lifetime all count as no token.
        if ((accessToken == null) || (accessToken.equals(""))
                || SystemClock.elapsedRealtime() - tokenTime > RequestQueueHolder.TOKEN_LIFETIME) {
            // Token request, sent by POST; its response body is the token itself, handled by
            // TokenRequestListener, which chains the translation.
            String url = "https://api.cognitive.microsoft.com/sts/v1.0/issueToken?Subscription-Key=YOUR_SUBSCRIPTION_KEY";
            RequestQueue requestQueue = RequestQueueHolder.getRequestQueue(this);
            requestQueue.add(new StringRequest(Request.Method.POST, url, new TokenRequestListener(),
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            progressDialog.dismiss();
                            Log.d("Volley", "onErrorResponse: " + volleyError);
                        }
                    }));
            return;
        }
        RequestQueue requestQueue = RequestQueueHolder.getRequestQueue(this);
        String url = null;
        try {
            // The appid value is "Bearer" plus the URL-encoded " "+token. URLEncoder turns the
            // space into "+", so token abc yields appid=Bearer+abc. The text is UTF-8 URL-encoded,
            // and the direction is fixed to from=hi&to=en whatever sourceIsEnglish says.
            url = "https://api.microsofttranslator.com/v2/http.svc/Translate?appid=" + "Bearer" + URLEncoder.encode(" " + accessToken, "utf-8") + "&text=" + URLEncoder.encode(inputView.getText().toString(), "utf-8") + "&from=hi&to=en";
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        requestQueue.add(new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
        @Override
        public void onResponse(String s) {
            if (!s.equals("")) {
                // The response passes through Html.fromHtml, so markup in the body is interpreted
                // rather than shown literally. History is written only for a non-empty result.
                outputView.setText(Html.fromHtml(s));
                saveToHistory();
            }
            progressDialog.dismiss();
        }
    },
            new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    progressDialog.dismiss();
                    Log.d("Volley", "onErrorResponse: " + volleyError);
                }
            }));
    }

    /**
     * Handles the token response when no valid token was cached.
     */
    class TokenRequestListener implements Response.Listener<String> {
        @Override
        public void onResponse(String accessToken) {
            // An empty token response stores nothing, sends no translation request and only closes
            // the progress dialog.
            if (!accessToken.equals("")) {
                // Token and time are stored before the request is built, so later translate()
                // calls reuse this token until TOKEN_LIFETIME passes.
                Hindi_English_Translator.this.accessToken = accessToken;
                tokenTime = SystemClock.elapsedRealtime();
                RequestQueue requestQueue = RequestQueueHolder.getRequestQueue(Hindi_English_Translator.this);
                String url = null;
                try {
                    url = "https://api.microsofttranslator.com/v2/http.svc/Translate?appid=" + "Bearer" + URLEncoder.encode(" " + Hindi_English_Translator.this.accessToken, "utf-8") + "&text=" + URLEncoder.encode(Hindi_English_Translator.this.inputView.getText().toString(), "utf-8") + "&from=hi&to=en";
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // The listeners below act the same as the inline ones in translate().
                requestQueue.add(new StringRequest(Request.Method.GET, url, new TranslationListener(), new TokenErrorListener()));
            } else {
                progressDialog.dismiss();
            }
        }

        /**
         * Closes the dialog and logs, for a failed translation request sent after a fresh token.
         */
        class TokenErrorListener implements Response.ErrorListener {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Hindi_English_Translator.this.progressDialog.dismiss();
                Log.d("Volley", "onErrorResponse: " + volleyError);
            }
        }

        /**
         * Shows the translation and saves it to history unless it is empty, then closes the dialog
         * in either case.
         */
        class TranslationListener implements Response.Listener<String> {
            @Override
            public void onResponse(String translation) {
                if (!translation.equals("")) {
                    Hindi_English_Translator.this.outputView.setText(Html.fromHtml(translation));
                    Hindi_English_Translator.this.saveToHistory();
                }
                Hindi_English_Translator.this.progressDialog.dismiss();
            }
        }
    }

    /**
     * Saves nothing unless both fields have text. The database is opened for each save, and the
     * entry is stamped with wall-clock milliseconds and the current sourceIsEnglish flag.
     */
    private void saveToHistory() {
        if ((!inputView.getText().toString().equals("")) && (!outputView.getText().toString().equals(""))) {
            historyStore.openDatabase(true);
            TranslationEntry readEntry = new TranslationEntry();
            readEntry.setSentence(inputView.getText().toString());
            readEntry.setTranslation(outputView.getText().toString());
            readEntry.setEnglish(sourceIsEnglish);
            readEntry.setTimestamp(System.currentTimeMillis());
            this.historyStore.saveEntry(readEntry, "history");
        }
    }

    /**
     * Same guard and entry as saveToHistory, but written to "favorites". The boolean from
     * saveEntry picks toast msg_2 or msg_3, and both branches set the same icon.
     */
    @SuppressLint("WrongConstant")
    private void saveToFavorites() {
        if ((!inputView.getText().toString().equals("")) && (!outputView.getText().toString().equals(""))) {
            historyStore.openDatabase(true);
            TranslationEntry readEntry = new TranslationEntry();
            readEntry.setSentence(inputView.getText().toString());
            readEntry.setTranslation(outputView.getText().toString());
            readEntry.setEnglish(sourceIsEnglish);
            readEntry.setTimestamp(System.currentTimeMillis());
            if (historyStore.saveEntry(readEntry, "favorites")) {
                Toast.makeText(Hindi_English_Translator.this, getString(R.string.msg_2), Toast.LENGTH_SHORT).show();
                favoriteButton.setImageResource(R.drawable.fav_trans);
            } else {
                Toast.makeText(Hindi_English_Translator.this, getString(R.string.msg_3), Toast.LENGTH_SHORT).show();
                favoriteButton.setImageResource(R.drawable.fav_trans);
            }
        }
    }

    private void hideSoftInput(EditText editText) {
        // Flags 0 hide the soft keyboard for the field's window whatever way it was shown.
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * toggleSoftInput flips the current state, so if the soft keyboard is already up, this can
     * hide it.
     */
    @SuppressLint("WrongConstant")
    private void showSoftInput() {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * A press during any speech stops that speech instead of starting new speech; a second press
     * then speaks. From Lollipop the four-argument speak is used with no utterance id, and older
     * releases use the three-argument form.
     */
    private void speakEnglish(String enstr) {
        if (englishTts != null) {
            if (englishTts.isSpeaking()) {
                englishTts.stop();
            } else if (hindiTts != null && hindiTts.isSpeaking()) {
                hindiTts.stop();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                englishTts.speak(enstr, TextToSpeech.QUEUE_FLUSH, null, null);
            } else {
                englishTts.speak(enstr, TextToSpeech.QUEUE_FLUSH, null);
            }
        }
    }

    /**
     * Mirrors speakEnglish with the engines swapped; does nothing when hindiTts is null.
     */
    private void speakHindi(String hindiText) {
        if (hindiTts != null) {
            if (hindiTts.isSpeaking()) {
                hindiTts.stop();
            } else if (englishTts != null && englishTts.isSpeaking()) {
                englishTts.stop();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                hindiTts.speak(hindiText, TextToSpeech.QUEUE_FLUSH, null, null);
            } else {
                hindiTts.speak(hindiText, TextToSpeech.QUEUE_FLUSH, null);
            }
        }
    }

    /**
     * With input "hi" and translation "X", the text is "\n hindi: X\n English: hi", a blank line,
     * then AppInfo.shareTitle, " Created By :" and AppInfo.creatorName.
     */
    private void shareText(String input, String translation) {
        String str = " English: " + input;
        String tex=  "\n hindi: " + translation +"\n"+str;
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_TEXT, tex + "\n\n" + AppInfo.shareTitle +" Created By :"+ AppInfo.creatorName);
        // The banner bitmap is inserted into the media store on each share to get a content URI to
        // attach. This is why the type is image. When the store refuses it, the text goes alone.
        String imagePath = MediaStore.Images.Media.insertImage(getContentResolver(), BitmapFactory.decodeResource(getResources(), R.drawable.banner), (String) null, (String) null);
        if (imagePath != null) {
            share.putExtra(Intent.EXTRA_STREAM, Uri.parse(imagePath));
        }
        startActivity(Intent.createChooser(share, "Share via"));
    }

    @Override
    public void onResume() {
        int fontSize = preferences.getFontSize();
        inputView.setTextSize((float) fontSize);
        outputView.setTextSize((float) fontSize);
        if (preferences.isKeyboardShown()) {
            inputView.requestFocus();
            showSoftInput();
        } else {
            hideSoftInput(inputView);
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        if (englishTts != null) {
            englishTts.stop();
            englishTts.shutdown();
        }
        if (hindiTts != null) {
            hindiTts.stop();
            hindiTts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        hideSoftInput(inputView);
        super.onPause();
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
    }

    /**
     * Executes an AsyncTask whose background step returns null.
     */
    void warmUpTask() {
        AsyncTask task = new AsyncTask() {
            @Override
            protected Object doInBackground(Object[] params) {
                return null;
            }
        };
        task.execute();
    }

    private void bindKeys() {
        // Screen width in pixels, read once here; the layout methods divide it into key widths.
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        keys[0] = findViewById(R.id.xQ);
        keys[1] = findViewById(R.id.xW);
        keys[2] = findViewById(R.id.xE);
        keys[3] = findViewById(R.id.xR);
        keys[4] = findViewById(R.id.xT);
        keys[5] = findViewById(R.id.xY);
        keys[6] = findViewById(R.id.xU);
        keys[7] = findViewById(R.id.xI);
        keys[8] = findViewById(R.id.xO);
        keys[9] = findViewById(R.id.xP);
        keys[10] = findViewById(R.id.xL);
        keys[11] = findViewById(R.id.xA);
        keys[12] = findViewById(R.id.xS);
        keys[13] = findViewById(R.id.xD);
        keys[14] = findViewById(R.id.xF);
        keys[15] = findViewById(R.id.xG);
        keys[16] = findViewById(R.id.xH);
        keys[17] = findViewById(R.id.xJ);
        keys[18] = findViewById(R.id.xK);
        keys[19] = findViewById(R.id.xS1);
        keys[20] = findViewById(R.id.xS2);
        keys[21] = findViewById(R.id.xZ);
        keys[22] = findViewById(R.id.xX);
        keys[23] = findViewById(R.id.xC);
        keys[24] = findViewById(R.id.xV);
        keys[25] = findViewById(R.id.xB);
        keys[26] = findViewById(R.id.xN);
        keys[27] = findViewById(R.id.xM);
        keys[28] = findViewById(R.id.xS3);
        keys[29] = findViewById(R.id.xS4);
        keys[30] = findViewById(R.id.xS5);
        keys[31] = findViewById(R.id.xS6);
        spaceBar = findViewById(R.id.xSpace);
        done = findViewById(R.id.xDone);
        shift = findViewById(R.id.xChange);
        backspace = findViewById(R.id.xBack);
        num = findViewById(R.id.xNum);
        int length = keys.length;
        // Listeners are attached here and again in toggleKeyListeners.
        for (int i = 0; i < length; i++) {
            keys[i].setOnClickListener(this);
        }
        spaceBar.setOnClickListener(this);
        done.setOnClickListener(this);
        backspace.setOnClickListener(this);
        shift.setOnClickListener(this);
        num.setOnClickListener(this);
    }

    private void layoutRow1() {
        // Integer division: on a 1080-pixel screen each key is 108 wide. Each listed key gets
        // keyWidth and 120, and keys are picked by index, not in array order.
        keyWidth = (int) (screenWidth / 10);
        keys[16].setLayoutParams(keyWidth, 120);
        keys[22].setLayoutParams(keyWidth, 120);
        keys[4].setLayoutParams(keyWidth, 120);
        keys[17].setLayoutParams(keyWidth, 120);
        keys[19].setLayoutParams(keyWidth, 120);
        keys[24].setLayoutParams(keyWidth, 120);
        keys[20].setLayoutParams(keyWidth, 120);
        keys[8].setLayoutParams(keyWidth, 120);
        keys[14].setLayoutParams(keyWidth, 120);
        keys[15].setLayoutParams(keyWidth, 120);
    }

    private void layoutRow2() {
        // Same width rule as layoutRow1, applied to ten more key indices.
        keyWidth = (int) (screenWidth / 10);
        keys[0].setLayoutParams(keyWidth, 120);
        keys[18].setLayoutParams(keyWidth, 120);
        keys[3].setLayoutParams(keyWidth, 120);
        keys[5].setLayoutParams(keyWidth, 120);
        keys[6].setLayoutParams(keyWidth, 120);
        keys[7].setLayoutParams(keyWidth, 120);
        keys[26].setLayoutParams(keyWidth, 120);
        keys[9].setLayoutParams(keyWidth, 120);
        keys[10].setLayoutParams(keyWidth, 120);
        keys[11].setLayoutParams(keyWidth, 120);
        keys[26].setLayoutParams(keyWidth, 120);
    }

    private void layoutRow3() {
        // Backspace is passed a height of 100 instead of 120 and gets its own background drawable.
        keyWidth = (int) (screenWidth / 10);
        keys[25].setLayoutParams(keyWidth, 120);
        keys[23].setLayoutParams(keyWidth, 120);
        keys[2].setLayoutParams(keyWidth, 120);
        keys[21].setLayoutParams(keyWidth, 120);
        keys[1].setLayoutParams(keyWidth, 120);
        keys[13].setLayoutParams(keyWidth, 120);
        keys[12].setLayoutParams(keyWidth, 120);
        keys[27].setLayoutParams(keyWidth, 120);
        keys[28].setLayoutParams(keyWidth, 120);
        backspace.setLayoutParams(keyWidth, 100);
        backspace.setBackgroundResource(R.drawable.key_back);
    }

    private void layoutBottomRow() {
        keyWidth = (int) (screenWidth / 10);
        // Four key widths for the space bar plus six single-width keys add up to ten widths; at
        // 1080 pixels the space bar is 432.
        spaceBar.setLayoutParams(keyWidth * 4, 120);
        keys[29].setLayoutParams(keyWidth, 120);
        keys[30].setLayoutParams(keyWidth, 120);
        keys[31].setLayoutParams(keyWidth, 120);
        num.setLayoutParams(keyWidth, 120);
        done.setLayoutParams(keyWidth, 100);
        shift.setLayoutParams(keyWidth, 100);
        shift.setBackgroundResource(R.drawable.key_high);
        done.setBackgroundResource(R.drawable.key_down);
    }

    /**
     * Default true; read when sharing, starting voice input and saving entries. Nothing in this
     * class assigns it.
     */
    public static boolean sourceIsEnglish = true;

    /**
     * True selects custom-keyboard mode in toggleKeyListeners.
     */
    boolean keyboardEnabled = true;

    Boolean toggleFlag = false;

    /**
     * Gates appendKey and deleteKey; set when the input gains focus or any non-control key is
     * pressed.
     */
    private boolean keyboardActive = false;

    private boolean fallbackFlag = false;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (view == inputView) {
            hideSystemKeyboard();
            showKeyboardPanel();
        }
        return true;
    }

    public void toggleKeyListeners() {
        if (keyboardEnabled) {
            // TYPE_NULL keeps the system keyboard from opening for this field. If attaching key
            // listeners throws, the method returns before the control keys and input listeners are
            // set.
            inputView.setInputType(InputType.TYPE_NULL);
            try {
                int length = keys.length;
                for (int i = 0; i < length; i++) {
                    keys[i].setOnClickListener(this);
                }
            } catch (Exception exception) {
                Log.w(getClass().getName(), exception.toString());
                return;
            }
            spaceBar.setOnClickListener(this);
            done.setOnClickListener(this);
            backspace.setOnClickListener(this);
            shift.setOnClickListener(this);
            num.setOnClickListener(this);
            inputView.setOnTouchListener(this);
            inputView.setOnFocusChangeListener(this);
            inputView.setOnClickListener(this);
            return;
        }
        // System-keyboard mode: normal text input, input listeners removed and the custom panel
        // hidden.
        inputView.setInputType(InputType.TYPE_CLASS_TEXT);
        inputView.setOnTouchListener(null);
        inputView.setOnFocusChangeListener(null);
        inputView.setOnClickListener(null);
        hideKeyboardPanel();
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Only gaining focus sets the flag; losing focus leaves it as it was.
        if (view == inputView && hasFocus) {
            keyboardActive = true;
        }
    }

    private void appendKey(View view) {
        if (keyboardActive) {
            // The tag, not the displayed text, is what gets typed. It is set by the set*Tags
            // methods, which must run alongside the switch* methods, or keys would show one set
            // and type another.
            String value = (String) view.getTag();
            if (value != null) {
                inputView.append(value);
            }
        }
    }

    private void deleteKey(View view) {
        if (keyboardActive) {
            Editable editable = inputView.getText();
            if (editable != null && editable.length() > 0) {
                // Drops the last UTF-16 char by rewriting the text, which also puts the cursor at
                // the end. "abc" becomes "ab", and a key whose tag has several chars needs as many
                // presses to erase.
                inputView.setText("");
                inputView.append(editable.subSequence(0, editable.length() - 1));
            }
        }
    }

    /**
     * Each array holds 32 entries, one per keys index, for the two letter sets and the symbol set.
     */
    private String[] lowerLetters = {"क", "ख", "ग", "घ", "ङ", "च", "छ", "ज", "झ", "ञ", "ट", "ठ", "ड", "ढ", "ण", "त", "थ", "द", "ध", "न", "ा", "ि", "ी", "ु", "ू", "े", "ै", "ो", "\u0901", "\u0902", "अ", "इ"};

    private String[] hindiLetters = {"प", "फ", "ब", "भ", "म", "य", "र", "ल", "व", "श", "ष", "स", "ह", "व", "ह", "ब", "भ", "य", "फ", "इ", "आ", "ई", "उ", "ऋ", "ए", "ऐ", "ओ", "औ", "श्र", "क्ष", "ऊ", "ऋ"};

    private String[] symbolKeys = {"१", "२", "३", "४", "५", "६", "७", "८", "९", "०", "!", ")", "'", "#", "$", "%", "&", "*", "?", "/", "+", "-", "@", "(", "\"", "_", "=", "]", "[", "<", ">", "|"};

    private void switchToLowercase() {
        shift.setVisibility(View.VISIBLE);
        int i = 0;
        while (i < lowerLetters.length) {
            keys[i].setText(lowerLetters[i]);
            i++;
        }
        // setLowercaseTags runs right after this and overwrites this num tag with "num".
        num.setTag("18#");
    }

    /**
     * Compared by equals with shift's tag to choose the next letter set.
     */
    private String lowerTag = "lower";

    private void setLowercaseTags() {
        int i = 0;
        while (i < lowerLetters.length) {
            keys[i].setTag(lowerLetters[i]);
            i++;
        }
        shift.setTag(lowerTag);
        num.setTag("num");
    }

    private void switchToUppercase() {
        // Also marks shift "upper" and restores its visibility after symbol mode hid it.
        shift.setVisibility(View.VISIBLE);
        int i = 0;
        while (i < hindiLetters.length) {
            keys[i].setText(hindiLetters[i]);
            i++;
        }
        shift.setTag(upperTag);
        num.setText("18#");
    }

    private String upperTag = "upper";

    private void setUppercaseTags() {
        int i = 0;
        while (i < hindiLetters.length) {
            keys[i].setTag(hindiLetters[i]);
            i++;
        }
        num.setTag("num");
    }

    private void switchToSymbols() {
        int i = 0;
        while (i < symbolKeys.length) {
            keys[i].setText(symbolKeys[i]);
            i++;
        }
        // setSymbolTags then tags num "ABC", so the next num press leaves symbol mode.
        num.setText("ABC");
    }

    private void setSymbolTags() {
        int i = 0;
        while (i < symbolKeys.length) {
            keys[i].setTag(symbolKeys[i]);
            i++;
        }
        num.setTag("ABC");
    }

    @SuppressLint("WrongConstant")
    private void showKeyboardPanel() {
        // The overlay and the keyboard are always shown and hidden as a pair.
        keyboardOverlay.setVisibility(View.VISIBLE);
        keyboard.setVisibility(View.VISIBLE);
    }

    @SuppressLint("WrongConstant")
    public void hideKeyboardPanel() {
        // INVISIBLE hides the panel but keeps its layout space.
        keyboardOverlay.setVisibility(View.INVISIBLE);
        keyboard.setVisibility(View.INVISIBLE);
    }

    @SuppressLint("WrongConstant")
    private void hideSystemKeyboard() {
        // Hides any system keyboard attached to the input field's window.
        InputMethodManager inputManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(inputView.getWindowToken(), 0);
    }

    class InputWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Empty input clears the output and removes the remove button from layout; any text
            // makes it visible again.
            if (charSequence.length() == 0) {
                outputView.setText("");
                removeButton.setVisibility(ImageView.GONE);
                return;
            }
            removeButton.setVisibility(ImageView.VISIBLE);
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    }

    class HindiInitListener implements TextToSpeech.OnInitListener {
        @Override
        public void onInit(int status) {
            // The init status is not checked; the Hindi India locale is set directly. Missing
            // voice data opens the install-data screen of the Google text-to-speech package in a
            // new task.
            int result = hindiTts.setLanguage(new Locale("hi", "IN"));
            if (result == TextToSpeech.LANG_MISSING_DATA) {
                Intent intent = new Intent();
                intent.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setPackage("com.google.android.tts");
                startActivity(intent);
            } else if (result == TextToSpeech.LANG_NOT_SUPPORTED) {
                // Once hindiTts is shut down and null, speakHindi does nothing and onDestroy skips
                // this engine.
                hindiTts.shutdown();
                hindiTts = null;
            }
        }
    }

    class EnglishInitListener implements TextToSpeech.OnInitListener {
        @Override
        public void onInit(int status) {
            // The English locale is set only on a successful init; an error is only logged.
            if (status == TextToSpeech.SUCCESS) {
                englishTts.setLanguage(Locale.ENGLISH);
            } else if (status == TextToSpeech.ERROR) {
                Log.e("TTS", "TTS failed...");
            }
        }
    }
}
