/*
 * Binds the login toolbar's menu, SMS and scanner buttons by id from the given root. It holds no
 * view model or LiveData, so there is nothing to rebind.
 */
package databinding;

import android.view.View;

import com.dalbetra.banksmart.gdbl.R;

import app.binding.SimpleBinding;

/**
 * The login page's toolbar: drawer menu, SMS banking and scanner buttons.
 */
public class LoginToolbarBinding extends SimpleBinding {
    public final View menuButton;
    public final View smsButton;
    public final View scannerButton;

    public LoginToolbarBinding(View root) {
        // Uses the single-argument SimpleBinding constructor, since this binding registers no
        // LiveData slots.
        super(root);
        menuButton = root.findViewById(R.id.menuButton);
        smsButton = root.findViewById(R.id.smsButton);
        scannerButton = root.findViewById(R.id.scannerButton);
    }
}
