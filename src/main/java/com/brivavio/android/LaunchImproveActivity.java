package com.brivavio.android;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * First-run screen. Its button goes on to BZLaunchActivity, which routes by login state.
 */
public class LaunchImproveActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch_improve);

        findViewById(R.id.btn_start).setOnClickListener(v -> {
            startActivity(new Intent(LaunchImproveActivity.this, BZLaunchActivity.class));
            finish();
        });
    }
}
