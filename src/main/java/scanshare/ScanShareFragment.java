/*
 * Home-screen variant of the scan page: a camera permission answer sets visibilityEvent to true on
 * a grant and tabEvent to true on a refusal, and never sets the inherited scanScanStateEvent.
 * startScan and stopScan only forward to the inherited scanner controls.
 */
package scanshare;

import androidx.lifecycle.MutableLiveData;

import scanpay.ScanToPayFragment;

/**
 * The home screen's scan page: a granted camera permission asks the host to resync the scanner
 * (visibilityEvent); a refused one sends the customer back to the dashboard (tabEvent).
 */
public class ScanShareFragment extends ScanToPayFragment {
    public MutableLiveData<Boolean> tabEvent = new MutableLiveData<>();
    public MutableLiveData<Boolean> visibilityEvent = new MutableLiveData<>();

    public static ScanShareFragment newInstance() {
        return new ScanShareFragment();
    }

    @Override
    protected void onCameraPermissionResult(boolean granted) {
        if (granted) {
            visibilityEvent.setValue(true);
        } else {
            tabEvent.setValue(true);
        }
    }

    public void startScan() {
        activateScanner();
    }

    public void stopScan() {
        deactivateScanner();
    }
}
