/*
 * Shows the privacy policy page at AppInfo.privacyPolicyUrl in a WebView with JavaScript on. Web
 * links stay inside the view, other URL schemes are handed to whatever app handles them, and load
 * errors appear as a toast.
 */
package evdalix.hindienglishtranslator.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import evdalix.hindienglishtranslator.R;

import unnamed.AppInfo;

public class WebActivity extends AppCompatActivity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);

        this.webView = (WebView) findViewById(R.id.wvPrivacyPolicy);

        WebSettings webSettings = webView.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load http and https pages itself; any other
                // scheme, such as mailto: or tel:, goes to an ACTION_VIEW intent, and returning
                // true keeps the WebView from loading it.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    return false;
                }
                // A scheme that no app handles is ignored.
                try {
                    WebActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                // The error description is shown briefly.
                Toast.makeText(WebActivity.this, description, Toast.LENGTH_SHORT).show();

            }
        });

        webView.loadUrl(AppInfo.privacyPolicyUrl);

    }

    @Override
    public void onBackPressed() {
        // Back finishes the activity instead of calling webView.goBack(), so pages reached by
        // links inside the view are not stepped back through.
        finish();

    }
}
