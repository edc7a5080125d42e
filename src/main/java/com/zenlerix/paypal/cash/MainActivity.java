/*
 * Lists entries read from the "bestways" node of Firebase Realtime Database. onCreate starts the
 * StartApp SDK, finds the widgets, and binds an empty list to the RecyclerView through
 * CustomAdapter. It then reads the node once, and the listener adds the entries to that same list
 * object and tells the adapter to redraw. The adapter keeps this list by reference, so it must be
 * changed in place, not replaced.
 */
package com.zenlerix.paypal.cash;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.zenlerix.paypal.cash.adapters.CustomAdapter;
import com.zenlerix.paypal.cash.models.BestWays;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    private static final String TAG = "MainActivity";

    private DatabaseReference myRef;
    private RecyclerView.Adapter adapter;
    private List<BestWays> mTitleList;
    private String app_id = "YOUR_STARTAPP_APP_ID";

    private RecyclerView mRecyclerView;
    private ProgressBar mProgressBar;
    private Context mContext;

    private void setUpWidgets() {
        Log.d(TAG, "setUpWidgets: ");
        mRecyclerView = findViewById(R.id.recycler_view);

        // Only the reference is made here; nothing is read until onCreate adds the listener.
        myRef = FirebaseDatabase.getInstance().getReference("bestways");

        mProgressBar = findViewById(R.id.progressBar);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Runs before any other setup, so the SDK is started before the back-press ad hook can be
        // reached.
        StartAppSDK.init(this, app_id, true);
        setUpWidgets();
        // Created before the adapter because the adapter keeps this exact list object.
        mTitleList = new ArrayList<>();

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CustomAdapter(this,mTitleList);
        mRecyclerView.setAdapter(adapter);

        // A single-value read: the callback fires once with the node's current contents and does
        // not follow later changes.
        myRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // If the node is absent or empty, the progress bar stays visible and the list
                // stays empty.
                if(snapshot.exists()) {
                    mProgressBar.setVisibility(View.GONE);

                    for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                        Log.d(TAG, "onDataChange: ###");
                        // Each child is mapped onto BestWays by field name; a node with three
                        // children adds three rows, in the snapshot's child order.
                        BestWays bestWays = dataSnapshot.getValue(BestWays.class);
                        mTitleList.add(bestWays);
                    }
                    // Needed because the items were added to the list directly, without the
                    // adapter seeing them.
                    adapter.notifyDataSetChanged();
                }
                else {
                    Log.d(TAG, "onDataChange: Datasnapshot not exists.");
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // On a failed read the progress bar is hidden and a toast tells the user.
                mProgressBar.setVisibility(View.GONE);
                Toast.makeText(MainActivity.this, "Could not load the list.", Toast.LENGTH_LONG).show();
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Gives StartApp its back-press hook before the default handling closes the screen.
        StartAppAd.onBackPressed(this);
        super.onBackPressed();
        Log.d(TAG, "onBackPressed: ");
        finish();
    }
}
