/*
 * Shows a screen built only from the activity_review_user layout, with no state or logic of its
 * own.
 */
package com.weltezo.app.module.home.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.weltezo.app.R;

public class ReviewUserActivity extends  AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The superclass onCreate must run before the layout is set.
        setContentView(R.layout.activity_review_user);
    }
}
