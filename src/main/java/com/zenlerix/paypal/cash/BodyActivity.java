/*
 * Shows one list entry in full. It shows an interstitial ad, then fills the heading and content
 * text views from the "heading" and "body" string extras of the launching intent.
 */
package com.zenlerix.paypal.cash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.TextView;

import com.startapp.android.publish.adsCommon.StartAppAd;

public class BodyActivity extends AppCompatActivity {
    private static final String TAG = "BodyActivity";

    private TextView mBody, mHeading;

    private Context mContext = this;

    private void showInterstitialAd() {
        Log.d(TAG, "loadInterstitialAd: ");
        StartAppAd.showAd(this);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_body);
        Log.d(TAG, "onCreate: ");

        // The ad is requested before the extras are read, so it shows each time onCreate runs.
        showInterstitialAd();

        Intent intent = getIntent();
        // A missing extra gives null, which setText shows as empty text.
        String body = intent.getStringExtra("body");
        String heading = intent.getStringExtra("heading");

        mBody = findViewById(R.id.content);
        mHeading = findViewById(R.id.heading);

        mBody.setText(body);
        mHeading.setText(heading);
    }
}
