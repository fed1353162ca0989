/*
 * Lets the user edit text that arrives in the launching intent's "text" extra or is dictated by
 * speech, translate it over the network, and then speak, copy or share the result. A translate
 * click first checks connectivity. translateText then either POSTs for an access token, or goes
 * straight to a GET translation when a stored token is younger than
 * RequestQueueHolder.TOKEN_LIFETIME. After a POST, TokenListener stores the new token and sends
 * that same GET. The state these paths share is accessToken with tokenTime, and the progress
 * dialog that each response or error listener dismisses. Two TextToSpeech engines are created in
 * onCreate and shut down in onDestroy.
 */
package evdalix.hindienglishtranslator.imagetranslator;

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
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import evdalix.hindienglishtranslator.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Locale;

import unnamed.AppInfo;
import unnamed.FirstRunChecker;
import unnamed.RequestQueueHolder;
import unnamed.SettingsStore;
import unnamed.TranslatorDatabaseHelper;

/**
 * Registers itself as the click listener for the mic, speaker, remove, search, copy, share and
 * second speaker views, so all of their clicks are routed through the single onClick switch on
 * view id.
 */
public class Text_Scan_Translate_Activity extends AppCompatActivity implements View.OnClickListener
{

    /**
     * Request code handled in onActivityResult; its results carry a "data" string array whose
     * first two entries refill the input and output views.
     */
    private static final int TEXT_SETTINGS_REQUEST = 1;
    /**
     * Request code for the speech recognizer; its result replaces the input text with the top
     * match.
     */
    private static final int VOICE_REQUEST = 100;
    /**
     * Static, so it is shared by every instance. When true, speech input uses "en" and a share
     * labels the input as English; when false, the share swaps the two texts.
     */
    public static boolean isEnglishSource = true;
    private ImageView speakerButton;
    private ImageView removeButton;
    /**
     * Set to null by HindiInitListener when the engine reports the language as unsupported, which
     * makes speakText do nothing.
     */
    private TextToSpeech hindiTts;
    /**
     * speakText only ever stops this engine; it is configured by EnglishInitListener and released
     * in onDestroy.
     */
    private TextToSpeech englishTts;
    private String intentText;
    private String initialText;
    /**
     * Stays null until the first token response arrives; translateText treats null or empty as
     * "fetch a token first".
     */
    private String accessToken = null;
    /**
     * Taken from SystemClock.elapsedRealtime, which keeps counting through sleep and ignores
     * wall-clock changes, so token age is measured reliably.
     */
    private long tokenTime;
    private InputMethodManager inputMethodManager;
    private SettingsStore textSettings;
    private ProgressDialog progressDialog;
    private ClipboardManager clipboardManager;
    private EditText inputEditText;
    @SuppressLint("StaticFieldLeak")
    private TextView outputView;
    private TranslatorDatabaseHelper helper = null;
    PackageManager packageManager;
    @SuppressLint("StaticFieldLeak")
    ImageView backButton;
    Context context;
    Boolean flag = false;


    @Override
    @SuppressLint("WrongConstant")
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.text_scan_translator_activity);
        // Hides the status bar for this screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Pans the window instead of resizing it when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (FirstRunChecker.isFirstRun(this))
        {
            startWarmupTask();
        }

        backButton = (ImageView) findViewById(R.id.Iv_back_creation);
        backButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                onBackPressed();
            }
        });
        // Precondition: the activity must be launched with extras, because getExtras returns null
        // otherwise and the getString call would throw.
        Bundle extras = getIntent().getExtras();
        intentText = extras.getString("text");
        initialText = intentText;

        if (FirstRunChecker.isFirstRun(this))
        {
            startWarmupTask();
        }
        packageManager = getPackageManager();
        progressDialog = new ProgressDialog(this);
        helper = new TranslatorDatabaseHelper(this);
        textSettings = new SettingsStore(this);
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // The TextToSpeech constructor initialises asynchronously; each engine gets its language
        // only later, in its init listener.
        hindiTts = new TextToSpeech(this, new HindiInitListener());
        englishTts = new TextToSpeech(this, new EnglishInitListener());
        inputEditText = (EditText) findViewById(R.id.etInput);
        inputEditText.setText(initialText);
        outputView = (TextView) findViewById(R.id.tvOutput);
        ImageView speakerMicButton = (ImageView) findViewById(R.id.btn_mic);
        speakerButton = (ImageView) findViewById(R.id.btn_speaker1);
        removeButton = (ImageView) findViewById(R.id.btnRemove);
        ImageView copyButton = (ImageView) findViewById(R.id.btnCopy);
        ImageView shareButton = (ImageView) findViewById(R.id.btnShare);
        ImageView textToSpeak = findViewById(R.id.btnToSpeach2);
        LinearLayout btnSearch = (LinearLayout) findViewById(R.id.btnSearch);
        // The watcher hides the remove button and clears the output whenever the input becomes
        // empty.
        inputEditText.addTextChangedListener(new InputTextWatcher());
        speakerMicButton.setOnClickListener(this);
        speakerButton.setOnClickListener(this);
        removeButton.setOnClickListener(this);
        btnSearch.setOnClickListener(this);
        copyButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        textToSpeak.setOnClickListener(this);
        // createFromAsset throws if the font file is absent from the app's assets.
        Typeface boldTypeface = Typeface.createFromAsset(getAssets(), "GOTHAM-BOLD.TTF");
        Typeface mediumTypeface = Typeface.createFromAsset(getAssets(), "GOTHAM-MEDIUM.TTF");
        context = this;
        inputEditText.setTypeface(mediumTypeface);
        outputView.setTypeface(mediumTypeface);
        TextView txt_trans = findViewById(R.id.txt_trans);
        txt_trans.setTypeface(boldTypeface);
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.btn_mic:
                startVoiceInput();
                break;
            case R.id.btn_speaker1:
                String srcText = inputEditText.getText().toString();
                // Empty input is not spoken.
                if (!srcText.equals(""))
                {
                    speakText(srcText);
                }
                break;
            case R.id.btnRemove:
                inputEditText.setText("");
                outputView.setText("");
                // This is a toggle, so the keyboard is shown or hidden depending on its current
                // state.
                toggleKeyboard();
                break;
            case R.id.btnSearch:
                // Empty input only shows a message and breaks out before any network or dialog
                // work.
                if (inputEditText.getText().toString().equals(""))
                {
                    Toast.makeText(this, getString(R.string.msg_1), Toast.LENGTH_SHORT).show();
                    break;
                }

                // The keyboard is hidden before the modal progress dialog appears.
                hideKeyboard(inputEditText);
                if (isNetworkAvailable())
                {
                    translateText();
                }
                else
                {
                    Toast.makeText(this, "Please Connect Internet..", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btnCopy:
                if (outputView.getText().equals(""))
                {
                    Toast.makeText(this, getString(R.string.msg_4), Toast.LENGTH_SHORT).show();
                    break;
                }
                // Copies the output as plain text under the clip label "label".
                clipboardManager.setPrimaryClip(ClipData.newPlainText("label", outputView.getText().toString()));
                Toast.makeText(this, getString(R.string.copied), Toast.LENGTH_SHORT).show();
                break;
            case R.id.btnShare:
                String source;
                String translated;
                // The share text always labels its first part English and its second Hindi, so the
                // two views are swapped to match the current direction.
                if (isEnglishSource)
                {
                    source = inputEditText.getText().toString();
                    translated = outputView.getText().toString();
                }
                else
                {
                    source = outputView.getText().toString();
                    translated = inputEditText.getText().toString();
                }
                shareTranslation(source, translated);
                break;
            case R.id.btnToSpeach2:
                String destinationText = outputView.getText().toString();
                if (!destinationText.equals(""))
                {
                    speakText(destinationText);
                }
                break;

        }
    }


    private void startVoiceInput()
    {
        Intent speechIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        String language;
        if (isEnglishSource)
        {
            language = "en";
        }
        else
        {
            language = "hi";
        }
        // The recognizer is asked for "en" or "hi" according to the static direction flag.
        speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, language);
        try
        {
            startActivityForResult(speechIntent, VOICE_REQUEST);
        }
        catch (ActivityNotFoundException e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode)
        {
            case VOICE_REQUEST:
                if (resultCode == RESULT_OK && data != null)
                {
                    ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    // The recognizer returns its candidates best first, so entry 0 is the most
                    // likely transcription.
                    inputEditText.setText(result.get(0));
                }
                break;
            case TEXT_SETTINGS_REQUEST:
                if (resultCode == RESULT_OK && data != null)
                {
                    Bundle bundle = data.getExtras();
                    String[] result = bundle.getStringArray("data");
                    // A non-empty result array fills both views, with entry 0 going to the input
                    // and entry 1 to the output.
                    if (result != null && result.length > 0)
                    {
                        inputEditText.setText(result[0]);
                        outputView.setText(result[1]);
                        hideKeyboard(inputEditText);
                    }
                }
                break;
        }
    }

    private void translateText()
    {
        // The dialog is indeterminate and cannot be cancelled, so the user waits until one of the
        // Volley listeners dismisses it.
        progressDialog.setMessage(getString(R.string.translating));
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();
        String url = null;
        // The token is fetched while none is stored or the stored one has outlived its lifetime.
        // Until then every later translation reuses it without asking again.
        if (accessToken == null || accessToken.equals("")
                || SystemClock.elapsedRealtime() - tokenTime > RequestQueueHolder.TOKEN_LIFETIME)
        {
            // No token yet: request one (POST), then translate once it arrives
            RequestQueue queue = RequestQueueHolder.getRequestQueue(this);
            // On success, TokenListener sends the translation itself, so a click without a valid
            // token costs two requests; on failure, only the dialog is closed.
            StringRequest request = new StringRequest(
                    Request.Method.POST,
                    "https://api.cognitive.microsoft.com/sts/v1.0/issueToken?Subscription-Key=YOUR_SUBSCRIPTION_KEY",
                    new TokenListener(),
                    new Response.ErrorListener()
                    {
                        @Override
                        public void onErrorResponse(VolleyError error)
                        {
                            progressDialog.dismiss();
                            Log.d("Volley", "onErrorResponse: " + error);
                        }
                    }
            );
            queue.add(request);
        }
        else
        {
            try
            {
                // The space is placed inside the encoded part, and URLEncoder turns it into "+".
                // For token abc and input "good day" this gives
                // appid=Bearer+abc&text=good+day&from=en&to=hi. The language pair is fixed here.
                url = "https://api.microsofttranslator.com/v2/http.svc/Translate?appid=Bearer" + URLEncoder.encode(" " + accessToken, "utf-8") + "&text=" + URLEncoder.encode(inputEditText.getText().toString(), "utf-8") + "&from=en&to=hi";
            }
            catch (UnsupportedEncodingException e)
            {
                e.printStackTrace();
            }
            // Uses the queue from RequestQueueHolder rather than one made per request.
            RequestQueue queue = RequestQueueHolder.getRequestQueue(this);
            // GET request for the translation
            StringRequest request = new StringRequest(
                    Request.Method.GET,
                    url,
                    new Response.Listener<String>()
                    {
                        @Override
                        public void onResponse(String response)
                        {
                            // An empty response leaves any earlier translation in place; otherwise
                            // the reply is parsed as HTML so that markup around the text is not
                            // displayed.
                            if (!response.equals(""))
                            {
                                outputView.setText(Html.fromHtml(response));
                            }
                            // Dismissed whether or not text was set, so the dialog cannot stay up
                            // after a reply.
                            progressDialog.dismiss();
                        }
                    },
                    new Response.ErrorListener()
                    {
                        @Override
                        public void onErrorResponse(VolleyError error)
                        {
                            progressDialog.dismiss();
                            Log.d("Volley", "onErrorResponse: " + error);
                        }
                    }
            );
            queue.add(request);
        }
    }

    private void hideKeyboard(EditText inputEditText)
    {
        // Flag 0 hides the keyboard whether it was opened implicitly or explicitly.
        inputMethodManager.hideSoftInputFromWindow(inputEditText.getWindowToken(), 0);
    }

    @SuppressLint("WrongConstant")
    private void toggleKeyboard()
    {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard up until explicitly closed; HIDE_IMPLICIT_ONLY is the
        // hide flag used when the toggle closes it.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    private void speakText(String srcText)
    {
        // This acts as a play/stop toggle: a tap while either engine is speaking only stops it,
        // and the next tap speaks. Speech always goes through the Hindi engine.
        if (hindiTts != null)
        {
            if (hindiTts.isSpeaking())
            {
                hindiTts.stop();
            }
            else if (englishTts != null && englishTts.isSpeaking())
            {
                englishTts.stop();
            }
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            {
                hindiTts.speak(srcText, TextToSpeech.QUEUE_FLUSH, null, null);
            }
            else
            {
                hindiTts.speak(srcText, TextToSpeech.QUEUE_FLUSH, null);
            }
        }
    }

    private void shareTranslation(String source, String translated)
    {
        // For source "good" and translation "accha" the text reads "english: good" and " hindi:
        // accha" on two lines, with the app title and creator appended after a blank line.
        String string = "english: " + source + "\n hindi: " + translated;
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The image MIME type matches the banner attached as a stream below.
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_TEXT, string + "\n\n" + AppInfo.shareTitle + " Created By :" + AppInfo.creatorName);
        // Every share decodes the banner and inserts a new copy into the device's image store. The
        // text travels alongside it in EXTRA_TEXT, and alone when the store refuses the image.
        String imagePath = MediaStore.Images.Media.insertImage(getContentResolver(), BitmapFactory.decodeResource(getResources(), R.drawable.banner), (String) null, (String) null);
        if (imagePath != null)
        {
            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(imagePath));
        }
        startActivity(Intent.createChooser(intent, "Share via"));
    }

    @Override
    public void onResume()
    {
        // Font size and keyboard preference are read again on each resume, so changes made
        // elsewhere apply when the user returns.
        int textSize = textSettings.getFontSize();
        inputEditText.setTextSize(textSize);
        outputView.setTextSize(textSize);
        if (textSettings.isKeyboardShown())
        {
            inputEditText.requestFocus();
            toggleKeyboard();
        }
        else
        {
            hideKeyboard(inputEditText);
        }
        // The base class call is made last, after the views have been adjusted.
        super.onResume();
    }

    @Override
    public void onDestroy()
    {
        // Each engine is stopped before shutdown releases its service connection; the null checks
        // cover the Hindi engine, which may already have been released.
        if (englishTts != null)
        {
            englishTts.stop();
            englishTts.shutdown();
        }
        if (hindiTts != null)
        {
            hindiTts.stop();
            hindiTts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause()
    {
        // Hides the keyboard so it does not remain over whatever comes to the foreground.
        hideKeyboard(inputEditText);
        super.onPause();
    }

    @Override
    protected void onUserLeaveHint()
    {
        super.onUserLeaveHint();

    }

    /**
     * Both callers in onCreate invoke this only when FirstRunChecker reports a first run.
     */
    void startWarmupTask()
    {
        new AsyncTask()
        {
            @Override
            protected Object doInBackground(Object[] objects)
            {

                return null;
            }

        }.execute();
    }

    public boolean isNetworkAvailable()
    {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A network that is still connecting counts as available. getActiveNetworkInfo returns
        // null when there is no active network, which gives false.
        boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
        return isConnected;
    }

    class InputTextWatcher implements TextWatcher
    {
        @SuppressLint("WrongConstant")
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
            // Clearing the input also clears the output, so a translation never remains without
            // its source text.
            if (s.length() == 0)
            {
                removeButton.setVisibility(View.GONE);
                outputView.setText("");
            }
            else
            {
                removeButton.setVisibility(View.VISIBLE);
            }
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {
        }

        public void afterTextChanged(Editable s)
        {
        }
    }

    /**
     * This handles the token response. On a non-empty token it stores it and immediately sends the
     * translation the user asked for; an empty one only closes the progress dialog.
     */
    class TokenListener implements Response.Listener<String>

    {
        @Override
        public void onResponse(String token)
        {
            if (!token.equals(""))
            {
                accessToken = token;
                // Stamps the moment of receipt; translateText reuses this token until
                // TOKEN_LIFETIME milliseconds of elapsed time have passed.
                tokenTime = SystemClock.elapsedRealtime();
                String url = null;
                try
                {
                    // Builds the same URL as translateText's cached-token path, from the input
                    // text as it is now, not as it was when the click started.
                    url = "https://api.microsofttranslator.com/v2/http.svc/Translate?appid=Bearer" + URLEncoder.encode(" " + accessToken, "utf-8") + "&text=" + URLEncoder.encode(inputEditText.getText().toString(), "utf-8") + "&from=en&to=hi";
                }
                catch (UnsupportedEncodingException e)
                {
                    e.printStackTrace();
                }
                RequestQueue queue = RequestQueueHolder.getRequestQueue(Text_Scan_Translate_Activity.this);
                // GET request for the translation
                StringRequest request = new StringRequest(
                        Request.Method.GET,
                        url,
                        new TranslationResultListener(),
                        new TokenErrorListener()
                );
                queue.add(request);
            }
            else
            {
                progressDialog.dismiss();
            }
        }

        /**
         * Closes the dialog and logs the Volley error, which leaves the output unchanged.
         */
        class TokenErrorListener implements Response.ErrorListener
        {
            @Override
            public void onErrorResponse(VolleyError error)
            {
                progressDialog.dismiss();
                Log.d("Volley", "onErrorResponse: " + error);
            }
        }

        /**
         * Handles the reply exactly like the inline listener in translateText: non-empty HTML
         * replaces the output, and the dialog is always dismissed.
         */
        class TranslationResultListener implements Response.Listener<String>
        {
            @Override
            public void onResponse(String response)
            {
                if (!response.equals(""))
                {
                    outputView.setText(Html.fromHtml(response));
                }
                progressDialog.dismiss();
            }
        }
    }

    class HindiInitListener implements TextToSpeech.OnInitListener
    {
        @SuppressLint("WrongConstant")
        public void onInit(int status)
        {
            // The init status is not checked here; the result of setting Hindi (India) alone
            // decides what follows.
            int result = hindiTts.setLanguage(new Locale("hi", "IN"));
            // When voice data is missing, the install activity of the Google speech engine package
            // is started. NEW_TASK lets it run as a separate task.
            if (result == TextToSpeech.LANG_MISSING_DATA)
            {
                Intent intent = new Intent();
                intent.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setPackage("com.google.android.tts");
                startActivity(intent);
            }
            else if (result == TextToSpeech.LANG_NOT_SUPPORTED)
            {
                // An unsupported language releases the engine and nulls the field, so speakText
                // stops speaking at all.
                hindiTts.shutdown();
                hindiTts = null;
            }
        }
    }


    class EnglishInitListener implements TextToSpeech.OnInitListener
    {

        public void onInit(int status)
        {
            // English is set only after successful initialisation; on error the engine keeps its
            // default language and the failure is only logged.
            if (status == TextToSpeech.SUCCESS)
            {
                englishTts.setLanguage(Locale.ENGLISH);
            }

            else if (status == TextToSpeech.ERROR)
            {
                Log.e("TTS", "TTS failed...");
            }
        }

    }

}
