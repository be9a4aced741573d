/*
 * Sets the app background drawable on a view. The drawable is resolved against the activity's
 * theme, so any theme attributes it uses take that activity's values.
 */
package com.dalbetra.banksmart.android.core.utils;

import android.app.Activity;
import android.view.View;

import com.dalbetra.banksmart.gdbl.R;

/**
 * Gives a screen's background view the app's background.
 */
public class BackgroundUtils {
    private final Activity activity;

    public BackgroundUtils(Activity activity) {
        this.activity = activity;
    }

    public void setBackgroundDrawable(View view) {
        view.setBackground(activity.getResources().getDrawable(R.drawable.app_background, activity.getTheme()));
    }
}
