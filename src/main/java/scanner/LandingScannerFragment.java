/*
 * Inflates the landing scanner layout against its container without attaching it, leaving
 * attachment to the fragment manager. newInstance takes no arguments, so the fragment carries no
 * state of its own.
 */
package scanner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dalbetra.banksmart.gdbl.R;

/**
 * The scanner badge on the login page.
 */
public class LandingScannerFragment extends Fragment {

    public static LandingScannerFragment newInstance() {
        return new LandingScannerFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_landing_scanner, container, false);
    }
}
