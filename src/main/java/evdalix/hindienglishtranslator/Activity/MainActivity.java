package evdalix.hindienglishtranslator.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import evdalix.hindienglishtranslator.First_Activity;
import evdalix.hindienglishtranslator.R;

/**
 * Start screen after the splash: opens home or the privacy policy.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Set when the user goes on to home, so home shows the Facebook interstitial once it loads;
     * home clears it.
     */
    public static boolean fbAdPending = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fbAdPending = true;
                startActivity(new Intent(MainActivity.this, First_Activity.class));
            }
        });
        findViewById(R.id.btn_privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, WebActivity.class));
            }
        });
    }
}
