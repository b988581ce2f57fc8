/*
 * Shows the settings screen by inflating its layout, with no behaviour of its own.
 */
package com.ixvidor.com.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvidor.com.R;

public class Settings extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
    }
}
