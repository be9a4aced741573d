/*
 * Shows the camera scanner page bound to Scan2PayVm. Without the camera permission it also shows a
 * prompt whose button asks for it; with the permission the prompt is hidden. The host drives the
 * camera through activateScanner and deactivateScanner. Both do nothing until the binding exists,
 * and starting also needs the permission. A permission answer carrying CAMERA_REQUEST rechecks the
 * real permission state, refreshes the prompt through setupViews, and passes the outcome to
 * onCameraPermissionResult, which subclasses override to react in their own way.
 */
package scanpay;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.dalbetra.banksmart.android.core.base.BaseFragment;
import com.dalbetra.banksmart.android.core.vm.scan2pay.Scan2PayVm;
import com.dalbetra.banksmart.gdbl.R;

import app.binding.AbstractScanPayBinding;
import app.di.ServiceLocator;

/**
 * The scan to pay page. Its host starts and stops the scanner; without the camera permission the
 * page asks for it, and scanStateEvent tells the host when the permission has been answered.
 */
public class ScanToPayFragment extends BaseFragment<AbstractScanPayBinding> {
    /**
     * Request code for the camera prompt; onRequestPermissionsResult ignores answers that carry
     * any other code, and callers that deliver answers by hand must use this value.
     */
    private static final int CAMERA_REQUEST = 21;

    /**
     * Set to true or false on each camera permission answer, on the main thread through setValue;
     * a subclass that overrides onCameraPermissionResult may never set it.
     */
    public MutableLiveData<Boolean> scanStateEvent = new MutableLiveData<>();
    private final Scan2PayVm scan2PayVm = ServiceLocator.get(Scan2PayVm.class);

    public static ScanToPayFragment newInstance() {
        return new ScanToPayFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_scan_pay;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Set after super.onCreateView so that the layout's expressions read Scan2PayVm; the
        // lifecycle owner lets them follow its LiveData while this fragment lives.
        mBinding.setScan2PayVm(scan2PayVm);
        mBinding.setLifecycleOwner(this);
        return mBinding.getRoot();
    }

    @Override
    public void setupViews() {
        // Runs again after every permission answer, so a grant hides the prompt and a refusal
        // keeps it on screen.
        mBinding.containerPermission.setVisibility(hasCameraPermission() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setupEventListeners() {
        mBinding.btnPermission.setOnClickListener(v -> requestPermissions(new String[]{Manifest.permission.CAMERA}, CAMERA_REQUEST));
    }

    @Override
    public void setupObservers() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_REQUEST) {
            // Both steps read the current permission state rather than grantResults, so an empty
            // or cancelled answer counts as whatever the system reports now.
            setupViews();
            onCameraPermissionResult(hasCameraPermission());
        }
    }

    protected void onCameraPermissionResult(boolean granted) {
        scanStateEvent.setValue(granted);
    }

    public void activateScanner() {
        // Does nothing while the view is unbound or the camera is not allowed, so the host may
        // call it at any point of the page's life.
        if (mBinding != null && hasCameraPermission()) {
            mBinding.scanner.startCamera();
        }
    }

    public void deactivateScanner() {
        // Stopping needs only the binding, so the host can call it on every page change, even if
        // the camera never started.
        if (mBinding != null) {
            mBinding.scanner.stopCamera();
        }
    }

    private boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }
}
