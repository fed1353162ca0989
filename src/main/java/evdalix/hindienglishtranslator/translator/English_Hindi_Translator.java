/*
 * Shows a translation screen where text is typed or spoken, sent over Volley for translation, and
 * the result is shown and saved as history. A search click checks for input and a network, then
 * calls translate(). That call either sends the translate request or first fetches a token, whose
 * listener then sends it. The response listener fills the output and saves it. The cached token
 * and its fetch time persist across translations. The static englishToHindi flag picks the
 * recognition language, the text order when sharing and the flag stored with saved entries. Two
 * TextToSpeech engines speak the input and the output, and each play button stops playback when
 * pressed again.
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
import unnamed.TranslationEntry;
import unnamed.TranslatorDatabaseHelper;

public class English_Hindi_Translator extends AppCompatActivity implements View.OnClickListener {


	private ImageView speakerButton;
	private ImageView removeButton;
	ImageView favoriteButton;
	private ClipboardManager clipboardManager;
	private InputMethodManager inputMethodManager;
	PackageManager packageManager;
	private ProgressDialog progressDialog;
	/**
	 * Bearer token from the last successful token fetch; null or empty forces a new fetch before
	 * translating.
	 */
	private String accessToken = null;
	/**
	 * SystemClock.elapsedRealtime() value in milliseconds when accessToken was stored, used to age
	 * the token against RequestQueueHolder.TOKEN_LIFETIME.
	 */
	private long tokenTime;
	private SettingsStore textSizeSettings;
	private TextToSpeech englishTts;
	private TextToSpeech hindiTts;
	@SuppressLint("StaticFieldLeak")
	private TextView outputText;
	@SuppressLint("StaticFieldLeak")
	private EditText inputText;
	private TranslatorDatabaseHelper database = null;
	private LinearLayout backLayout;
	LinearLayout favoritesLayout;
	LinearLayout historyLayout;
	/**
	 * Static, so it is shared by every instance of this screen; nothing in this class assigns it.
	 */
	public static boolean englishToHindi = true;
	Boolean pending = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);


		// Set before the layout is inflated, so the window pans rather than resizes when the
		// keyboard opens.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		setContentView(R.layout.activity_english_hindi_translator);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		/* For the first time */
		if (FirstRunChecker.isFirstRun(this)) {
			warmUp();
		}
		packageManager = getPackageManager();

		progressDialog = new ProgressDialog(this);
		database = new TranslatorDatabaseHelper(this);

		textSizeSettings = new SettingsStore(this);

		clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
		inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

		// hindiTts gets EnglishInitListener, which sets the Hindi (India) locale on hindiTts;
		// englishTts gets HindiInitListener, which sets the English locale on englishTts.
		hindiTts = new TextToSpeech(this, new EnglishInitListener());
		englishTts = new TextToSpeech(this, new HindiInitListener());

		inputText = findViewById(R.id.etInput);
		outputText = findViewById(R.id.tvOutput);

		ImageView micButton = findViewById(R.id.btn_mic);
		speakerButton = findViewById(R.id.btn_speaker1);
		removeButton = findViewById(R.id.btnRemove);
		ImageView copyButton = findViewById(R.id.btnCopy);
		ImageView shareButton = findViewById(R.id.btnShare);
		favoriteButton = findViewById(R.id.btnAddToFavorites);
		ImageView speakButton = findViewById(R.id.btnToSpeach2);
		LinearLayout searchButton = findViewById(R.id.btnSearch);

		inputText.addTextChangedListener(new SearchTextWatcher());

		micButton.setOnClickListener(this);
		speakerButton.setOnClickListener(this);
		removeButton.setOnClickListener(this);
		searchButton.setOnClickListener(this);
		copyButton.setOnClickListener(this);
		shareButton.setOnClickListener(this);
		favoriteButton.setOnClickListener(this);
		speakButton.setOnClickListener(this);
		//Change font of different view/button
		Typeface font_bold = Typeface.createFromAsset(getAssets(),
				"GOTHAM-BOLD.TTF");
		Typeface font_medium = Typeface.createFromAsset(getAssets(),
				"GOTHAM-MEDIUM.TTF");
		inputText.setTypeface(font_medium);
		outputText.setTypeface(font_medium);
		TextView txt_title=findViewById(R.id.txt_title);
		TextView txt_trans=findViewById(R.id.txt_trans);
		txt_trans.setTypeface(font_bold);


		txt_title.setTypeface(font_medium);
		/* Favorite Layout */
		favoritesLayout = findViewById(R.id.lin_tran_fav);
		historyLayout = findViewById(R.id.lin_tran_his);

		favoritesLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(English_Hindi_Translator.this, FavoritesActivity.class);
				// FLAG_ACTIVITY_CLEAR_TOP brings back an existing FavoritesActivity in this task,
				// closing whatever lies above it, instead of stacking a second one.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);

			}
		});
		historyLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent i = new Intent(English_Hindi_Translator.this, HistoryActivity.class);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
			}
		});
		backLayout = findViewById(R.id.lin_back);
		backLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Finishing pops this screen; onDestroy then releases both speech engines.
				finish();
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

			case R.id.btn_mic:
				startVoiceInput();
				break;

			case R.id.btn_speaker1:
				// Pressing the input speaker again while English speech plays stops it, through
				// the toggle in speakEnglish.
				String text = inputText.getText().toString();
				if (!text.equals("")) {
					speakEnglish(text);
				}
				break;


			case R.id.btnShare:

				// With englishToHindi true the input is treated as English and the output as
				// Hindi; with it false the two are swapped, so the English text is always passed
				// first.
				shareTranslation(englishToHindi ? inputText.getText().toString() : outputText.getText().toString(),
						!englishToHindi ? inputText.getText().toString() : outputText.getText().toString());

				break;

			case R.id.btnCopy:
				if (outputText.getText().equals("")) {
					Toast.makeText(this, getString(R.string.msg_4), Toast.LENGTH_SHORT).show();
				} else {
					ClipData clip = ClipData.newPlainText("label", outputText.getText().toString());
					clipboardManager.setPrimaryClip(clip);
					Toast.makeText(this, getString(R.string.copied), Toast.LENGTH_SHORT).show();
				}
				break;


			case R.id.btnSearch:
				// An empty input shows msg_1 and sends no request; otherwise the keyboard is
				// hidden first so the progress dialog is not covered.
				if (inputText.getText().toString().equals("")) {
					Toast.makeText(this, getString(R.string.msg_1), Toast.LENGTH_SHORT).show();
				} else {
					/* hiding keyboard */
					hideKeyboard(inputText);
					if (isNetworkAvailable()) {
						translate();
					} else {
						Toast.makeText(this, "Please Connect Internet..", Toast.LENGTH_SHORT).show();
					}
				}
				break;

			case R.id.btnAddToFavorites:
				saveFavorite();
				break;


			case R.id.btnToSpeach2:
				String text2 = outputText.getText().toString();
				if (!text2.equals("")) {
					speakHindi(text2);
				}
				break;


			case R.id.btnRemove:
				// Clearing the input also fires SearchTextWatcher, which hides this remove button
				// again.
				inputText.setText("");
				outputText.setText("");
				showKeyboard();
				break;
		}
	}

	private void startVoiceInput() {
		Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
		// Recognition language follows englishToHindi: "en" when true, "hi" when false.
		intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, englishToHindi ? "en" : "hi");
		try {
			// Request code 100 is matched in onActivityResult. If no app handles speech
			// recognition, the exception is only printed and nothing else happens.
			startActivityForResult(intent, 100);
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		switch (requestCode) {
			case 100:
				ArrayList<String> result;
				// Only the first, best-ranked recognition result is used; it replaces the input
				// but does not start a translation.
				if (resultCode == RESULT_OK && data != null) {
					result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
					String text = result.get(0);
					inputText.setText(text);
				}
				break;


			case 1:
				String[] text;
				// A result carrying a string array under "data" restores a pair: element 0 goes to
				// the input and element 1 to the output.
				if (resultCode == RESULT_OK && data != null) {
					Bundle extras = data.getExtras();
					text = extras.getStringArray("data");
					if (text != null) {
						if (text.length > 0) {
							inputText.setText(text[0]);
							outputText.setText(text[1]);
							hideKeyboard(inputText);
						}
					}
				}
				break;
		}

	}

	public boolean isNetworkAvailable() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		// Returns false when there is no active network at all, and true while a connection is
		// still being set up.
		return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
	}

	private void translate() {
		progressDialog.setMessage(getString(R.string.translating));
		progressDialog.setIndeterminate(true);
		// The dialog cannot be dismissed by the user, so only the response and error listeners
		// below close it.
		progressDialog.setCancelable(false);
		progressDialog.show();

		// With no cached token, or one past its lifetime, a token is fetched first, and
		// TokenResponseListener then sends the translate request itself. A later call reuses the
		// cached token until then.
		if (accessToken == null || accessToken.equals("")
				|| SystemClock.elapsedRealtime() - tokenTime > RequestQueueHolder.TOKEN_LIFETIME) {
			RequestQueue queue = RequestQueueHolder.getRequestQueue(this);
			queue.add(new StringRequest(
					Request.Method.POST,
					"https://api.cognitive.microsoft.com/sts/v1.0/issueToken?Subscription-Key=YOUR_SUBSCRIPTION_KEY",
					new TokenResponseListener(),
					new TokenErrorListener()
			));
		} else {
			RequestQueue queue = RequestQueueHolder.getRequestQueue(this);
			String urlStr = null;
			try {
				// URLEncoder turns the space in " " + token into '+', which the server decodes
				// back to a space. For a token "abc" the query starts "appid=Bearer+abc". The
				// input text is encoded the same way, and the language pair is always en to hi.
				urlStr = "https://api.microsofttranslator.com/v2/http.svc/Translate?appid=Bearer" +
						URLEncoder.encode(" " + accessToken, "utf-8") +
						"&text=" +
						URLEncoder.encode(inputText.getText().toString(), "utf-8") +
						"&from=en&to=hi";
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}

			queue.add(new StringRequest(
					Request.Method.GET,
					urlStr,
					new TranslateResponseListener(),
					new TranslateErrorListener()
			));
		}
	}

	/* Translation finished */
	final class TranslateResponseListener implements Response.Listener<String> {
		@Override
		public void onResponse(String response) {
			// An empty body leaves the previous output and history untouched; the dialog is
			// dismissed in every case.
			if (!response.equals("")) {
				// The body goes through Html.fromHtml, which turns any markup in it into styled
				// text. The output must be set before saveHistory, which reads it back from the
				// view.
				outputText.setText(Html.fromHtml(response));
				saveHistory();
			}
			progressDialog.dismiss();
		}
	}

	final class TranslateErrorListener implements Response.ErrorListener {
		@Override
		public void onErrorResponse(VolleyError error) {
			progressDialog.dismiss();
			Log.d("Volley", "onErrorResponse: " + error);
		}
	}

	/* Token recieved */
	final class TokenResponseListener implements Response.Listener<String> {
		@Override
		public void onResponse(String response) {
			/* Make another request for actual translation */
			if (!response.equals("")) {
				// The token and its time are stored before the translate request is sent, so
				// translate() calls during the token lifetime skip this step.
				accessToken = response;
				tokenTime = SystemClock.elapsedRealtime();
				RequestQueue queue = RequestQueueHolder.getRequestQueue(English_Hindi_Translator.this);
				String urlStr = null;
				try {
					// Builds the same URL as translate(), but reads inputText only now, so edits
					// made while the token was being fetched are what gets translated.
					urlStr = "https://api.microsofttranslator.com/v2/http.svc/Translate?appid=Bearer" +
							URLEncoder.encode(" " + accessToken, "utf-8") +
							"&text=" +
							URLEncoder.encode(inputText.getText().toString(), "utf-8") +
							"&from=en&to=hi";
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}

				queue.add(new StringRequest(
						Request.Method.GET,
						urlStr,
						new TranslateResponseListener(),
						new TranslateErrorListener()
				));
			} else {
				// An empty token keeps any older cached token and closes the dialog without
				// translating.
				progressDialog.dismiss();
			}
		}
	}

	final class TokenErrorListener implements Response.ErrorListener {
		@Override
		public void onErrorResponse(VolleyError error) {
			progressDialog.dismiss();
			Log.d("Volley", "onErrorResponse: " + error);
		}
	}

	private void saveHistory() {

		// Writes only when both sides are non-empty; the database is opened with true before
		// saveEntry writes to the "history" table.
		if (!inputText.getText().toString().equals("") && !outputText.getText().toString().equals("")) {
			database.openDatabase(true);
			TranslationEntry entry = new TranslationEntry();
			entry.setSentence(inputText.getText().toString());
			entry.setTranslation(outputText.getText().toString());
			entry.setEnglish(englishToHindi);
			// Timestamp is wall-clock milliseconds since the epoch.
			entry.setTimestamp(System.currentTimeMillis());
			database.saveEntry(entry, "history");
		}
	}

	private void saveFavorite() {
		if (!inputText.getText().toString().equals("") && !outputText.getText().toString().equals("")) {
			database.openDatabase(true);
			TranslationEntry entry = new TranslationEntry();
			entry.setSentence(inputText.getText().toString());
			entry.setTranslation(outputText.getText().toString());
			entry.setEnglish(englishToHindi);
			entry.setTimestamp(System.currentTimeMillis());
			// saveEntry's boolean picks the toast: true shows msg_2 and false shows msg_3; nothing
			// is written or shown when either text is empty.
			boolean result = database.saveEntry(entry, "favorites");

			/* showing messages */
			if (result) {
				Toast.makeText(this, getString(R.string.msg_2), Toast.LENGTH_SHORT).show();
				favoriteButton.setImageResource(R.drawable.fav_trans);
			} else {
				Toast.makeText(this, getString(R.string.msg_3), Toast.LENGTH_SHORT).show();
				favoriteButton.setImageResource(R.drawable.fav_trans);
			}
		}
	}

	private void hideKeyboard(EditText editText) {
		inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
	}

	private void showKeyboard() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// toggleSoftInput flips the keyboard's current state, so it shows the keyboard only when
		// it is hidden.
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
				InputMethodManager.HIDE_IMPLICIT_ONLY);
	}

	class HindiInitListener implements TextToSpeech.OnInitListener {
		@Override
		public void onInit(int status) {
			if (status == TextToSpeech.SUCCESS) {
				// Only a SUCCESS status sets the English locale; an ERROR is just logged, and
				// englishTts stays non-null either way.
				englishTts.setLanguage(Locale.ENGLISH);
			} else if (status == TextToSpeech.ERROR) {
				Log.e("TTS", "TTS failed...");
			}
		}
	}

	class EnglishInitListener implements TextToSpeech.OnInitListener {
		@Override
		public void onInit(int status) {
			// Runs without checking status. On LANG_NOT_SUPPORTED it shuts hindiTts down and nulls
			// it, which turns speakHindi into a no-op and makes onDestroy skip that engine.
			int result = hindiTts.setLanguage(new Locale("hi", "IN"));
			if (result == TextToSpeech.LANG_MISSING_DATA) {
				// For LANG_MISSING_DATA the user is sent to the install screen of the
				// "com.google.android.tts" package. NEW_TASK is set on the intent, and hindiTts is
				// kept.
				Intent installIntent = new Intent();
				installIntent.setAction(
						TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
				installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				installIntent.setPackage("com.google.android.tts");
				startActivity(installIntent);
			} else if (result == TextToSpeech.LANG_NOT_SUPPORTED) {
				hindiTts.shutdown();
				hindiTts = null;
			}
		}
	}

	private void speakHindi(String hText) {
		if (hindiTts != null) {
			// Acts as a toggle: if Hindi is playing it is stopped; else if English is playing that
			// is stopped instead; only when neither plays is the text spoken. So one press never
			// both stops one voice and starts the other.
			if (hindiTts.isSpeaking()) {
				hindiTts.stop();
			} else {
				if (englishTts != null && englishTts.isSpeaking()) {
					englishTts.stop();
				} else {
					// The four-argument speak with an utterance id exists from API 21 (LOLLIPOP);
					// older devices use the three-argument form.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
						hindiTts.speak(hText.toString(), TextToSpeech.QUEUE_FLUSH, null, null);
					} else {
						hindiTts.speak(hText.toString(), TextToSpeech.QUEUE_FLUSH, null);
					}
				}
			}
		}
	}

	private void speakEnglish(String text) {
		if (englishTts != null) {
			// Mirror of speakHindi with the roles swapped: stop English, else stop Hindi, else
			// speak with QUEUE_FLUSH.
			if (englishTts.isSpeaking()) {
				englishTts.stop();
			} else {
				if (hindiTts != null && hindiTts.isSpeaking()) {
					hindiTts.stop();
				} else {
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
						englishTts.speak(text.toString(), TextToSpeech.QUEUE_FLUSH, null, null);
					} else {
						englishTts.speak(text.toString(), TextToSpeech.QUEUE_FLUSH, null);
					}
				}
			}
		}
	}

	private void shareTranslation(String englishText, String hindiText) {
		// Example: "hi" and "नमस्ते" give "english: hi\n hindi: नमस्ते", followed by a blank line
		// and the app's share title and creator name.
		String textToShare = "english: " + englishText
				+ "\n hindi: " + hindiText;

		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("image/*");
		share.putExtra(Intent.EXTRA_TEXT, textToShare+"\n\n"+AppInfo.shareTitle + " Created By :"+ AppInfo.creatorName);


		/* Adding banner image to the share intent */
		String imagePath = MediaStore.Images.Media.insertImage(getContentResolver(),
				BitmapFactory.decodeResource(getResources(), R.drawable.banner), null, null);
		// When the store refuses the image, the text is shared alone.
		if (imagePath != null) {
			share.putExtra(Intent.EXTRA_STREAM, Uri.parse(imagePath));
		}

		/* Send intent */

		startActivity(Intent.createChooser(share, "Share via"));
	}

	@Override
	public void onResume() {

		// Re-read on every resume, so a font size or keyboard setting changed on another screen
		// applies on return.
		int textSize = textSizeSettings.getFontSize();
		inputText.setTextSize(textSize);
		outputText.setTextSize(textSize);
		if (textSizeSettings.isKeyboardShown()) {
			inputText.requestFocus();
			showKeyboard();
		} else {
			hideKeyboard(inputText);
		}
		super.onResume();
	}

	@Override
	public void onDestroy() {
		// Each engine is stopped and shut down only when non-null; hindiTts may already be null
		// after LANG_NOT_SUPPORTED.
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

	class SearchTextWatcher implements TextWatcher {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// When the input becomes empty the stale translation is cleared and the remove button
			// hidden; any non-empty text shows the button again.
			if (s.length() == 0) {
				outputText.setText("");
				removeButton.setVisibility(View.GONE);
			} else {
				removeButton.setVisibility(View.VISIBLE);
			}
		}

		@Override
		public void afterTextChanged(Editable s) {

		}
	}

	@Override
	protected void onPause() {
		hideKeyboard(inputText);
		super.onPause();
	}

	@Override
	protected void onUserLeaveHint() {
		super.onUserLeaveHint();
	}

	void warmUp() {
		new AsyncTask() {
			@Override
			protected Object doInBackground(Object[] objects) {
				return null;
			}
		}.execute();
	}


}
