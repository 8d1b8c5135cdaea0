package com.bravatro.hanhan;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Landing screen of deep links (the LinkedME handle activity): opens the main screen with the
 * link's intent and closes.
 */
public class MiddleActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainActivity.startWithIntent(this, getIntent());
        finish();
    }
}
