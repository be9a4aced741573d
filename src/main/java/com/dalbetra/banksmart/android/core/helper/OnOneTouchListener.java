/*
 * A touch listener that ignores every event except the finger lifting, which it forwards to the
 * subclass's onOneTouch.
 */
package com.dalbetra.banksmart.android.core.helper;

import android.view.MotionEvent;
import android.view.View;

/**
 * Reacts once per touch, when the finger is lifted.
 */
public abstract class OnOneTouchListener implements View.OnTouchListener {

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            return onOneTouch(v, event);
        }
        // Returning true consumes down and move events as well, so the view's own click or scroll
        // handling does not get them.
        return true;
    }

    public abstract boolean onOneTouch(View v, MotionEvent event);
}
