/*
 * A ViewFlipper whose flipTheView calls showNext. With two children each call alternates faces,
 * and with more children it cycles through them in order.
 */
package com.dalbetra.banksmart.android.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

/**
 * Shows one of its two faces; flipTheView turns to the other.
 */
public class FlipView extends ViewFlipper {

    public FlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void flipTheView() {
        showNext();
    }
}
