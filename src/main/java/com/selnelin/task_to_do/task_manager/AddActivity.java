/*
 * Collects a name, quantity and description, saves them as one row through DbaAdapter, then closes
 * the screen. The database is opened in onCreate and closed in onDestroy, so inserts can only
 * happen between the two. A banner and an interstitial ad are set up at start. If the interstitial
 * has loaded when the user taps add, saving waits until that ad is closed; otherwise the row is
 * saved at once.
 */
package com.selnelin.task_to_do.task_manager;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class AddActivity extends Activity {
    Button buttoninsert;

    InterstitialAd interstitial;
    EditText editText1, editText2, editText3;

     AdView mAdView;

     Item item1;
    DbaAdapter mDBadapter;
    ListAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add);
        buttoninsert = findViewById(R.id.btn_add);

        editText1 = findViewById(R.id.edtnme);
        editText2 = findViewById(R.id.edtqty);
        editText3 = findViewById(R.id.edtDesc);
        // insertrecord writes through the database that open() obtains, so open must run before
        // any click can reach it.
        mDBadapter = new DbaAdapter(this);
        mDBadapter.open();

        //this is ads coding

        MobileAds.initialize(this, getString(R.string.app_id));

        // Must run before the click listener can fire, because the listener reads interstitial.
        initializeAds();


        //  this is click event of add button

        buttoninsert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //check if edittext is not empty

                if (editText1.length() == 0 || editText2.length() == 0) {
                    Toast.makeText(AddActivity.this, "plz enter name and quantitiy", Toast.LENGTH_SHORT).show();
                } else if (interstitial.isLoaded()) {
                    interstitial.show();
                    interstitial.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            item1 = new Item();
                            item1.setName(editText1.getText().toString());
                            item1.setQuantity(editText2.getText().toString());
                            item1.setDiscription(editText3.getText().toString());
                            mDBadapter.insertrecord(item1);

                            Toast.makeText(getApplicationContext(), "Record Saved Sucessfully", Toast.LENGTH_LONG).show();
                            finish();

                        }
                    });

                } else {
                    // These are the same save steps as in onAdClosed, so a change to how an Item
                    // is built must be made in both places.
                    item1 = new Item();
                    item1.setName(editText1.getText().toString());
                    item1.setQuantity(editText2.getText().toString());
                    item1.setDiscription(editText3.getText().toString());
                    mDBadapter.insertrecord(item1);

                    Toast.makeText(getApplicationContext(), "Record Saved Sucessfully", Toast.LENGTH_LONG).show();
                    finish();
                }



            }
        });


    }

    /**
     * Loads the banner with the emulator registered as a test device, then creates the
     * interstitial with its unit id from resources and requests its ad.
     */
    private void initializeAds() {
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build();
        mAdView.loadAd(adRequest);

        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.interstitial_key));

        AdRequest adRequest1 = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest1);
        interstitial.show();
    }

    @Override
    public void onPause() {
        // Skips the banner calls if mAdView has not been assigned.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        // Releases the helper opened in onCreate; no insert can run after this.
        mDBadapter.close();
        super.onDestroy();
    }
}
