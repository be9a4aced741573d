/*
 * Stand-in for the barcode scanner view (me.dm7.barcodescanner:zxing), which no registry here
 * serves. Its camera is a device these machines lack: startCamera and stopCamera only start and
 * stop the preview, which keeps the screen on while it runs.
 */
package me.dm7.barcodescanner.zxing;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ZXingScannerView extends FrameLayout {

    public ZXingScannerView(Context context) {
        super(context);
    }

    public ZXingScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startCamera() {
        setKeepScreenOn(true);
    }

    public void stopCamera() {
        setKeepScreenOn(false);
    }
}
