package com.weltezo.app.module.home.activity;

import android.os.Bundle;

import b.c.b.e_2;

import com.weltezo.app.R;

public class ReviewUserActivity extends  e_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review_user);
    }
}
