/*
 * Only inflates the privacy policy layout; closing relies on the default back handling of
 * AppCompatActivity.
 */
package com.alravia.dfhu.peldevan.mynotif.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alravia.dfhu.peldevan.R;

/**
 * Shows the privacy policy; back closes it.
 */
public class PrivacyPolicyActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
    }
}
