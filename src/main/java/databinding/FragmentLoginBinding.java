/*
 * A hand-written view binding for the login page. The constructor looks up every view by id from
 * the root and wraps the toolbar in its own binding. setVm stores a LoginVm and requests a rebind.
 * bind then registers username, password and passwordVisibility as LiveData slots 0 to 2 and
 * pushes their values into the views. It also installs text watchers, once only, that write user
 * input back to whichever view model is current.
 */
package databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalbetra.banksmart.android.core.vm.login.LoginVm;
import com.dalbetra.banksmart.android.core.widget.FlipView;
import com.dalbetra.banksmart.gdbl.R;

import app.binding.SimpleBinding;

/**
 * The login page: username and password bound both ways to the LoginVm, the password toggle shown
 * by its passwordVisibility, and the drawer, promo and scanner views.
 */
public class FragmentLoginBinding extends SimpleBinding {
    public final DrawerLayout drawerLayout;
    public final LoginToolbarBinding toolbar;
    public final EditText usernameInput;
    public final EditText passwordInput;
    public final ImageView passwordToggle;
    public final CheckBox rememberUsername;
    public final View loginButton;
    public final View forgotPassword;
    public final View biometricTouchView;
    public final ImageView biometricLogin;
    public final FrameLayout scannerContainer;
    public final View scannerIntroLayout;
    public final TextView scannerIntroText;
    public final ImageView swipeImage;
    public final FlipView flipView;
    public final ImageView airlinesPromo;
    public final View merchants;
    public final View locate;
    public final View otherMenu;
    public final View faq;
    public final View bankInfo;
    public final View exchangeRate;
    public final View complain;
    public final View calendar;

    /**
     * Read when a watcher fires, not when it is installed, so it may still be null at that moment.
     */
    private LoginVm mVm;
    /**
     * Keeps bind from stacking a new pair of text watchers on every call.
     */
    private boolean watching;

    public FragmentLoginBinding(View root) {
        // The 3 matches the registration slots 0, 1 and 2 used in bind.
        super(root, 3);
        // The cast throws ClassCastException if the layout's root is not a DrawerLayout.
        drawerLayout = (DrawerLayout) root;
        toolbar = new LoginToolbarBinding(root.findViewById(R.id.toolbar));
        usernameInput = root.findViewById(R.id.usernameInput);
        passwordInput = root.findViewById(R.id.passwordInput);
        passwordToggle = root.findViewById(R.id.passwordToggle);
        rememberUsername = root.findViewById(R.id.rememberUsername);
        loginButton = root.findViewById(R.id.loginButton);
        forgotPassword = root.findViewById(R.id.forgotPassword);
        biometricTouchView = root.findViewById(R.id.biometricTouchView);
        biometricLogin = root.findViewById(R.id.biometricLogin);
        scannerContainer = root.findViewById(R.id.scannerContainer);
        scannerIntroLayout = root.findViewById(R.id.scannerIntroLayout);
        scannerIntroText = root.findViewById(R.id.scannerIntroText);
        swipeImage = root.findViewById(R.id.swipeImage);
        flipView = root.findViewById(R.id.flipView);
        airlinesPromo = root.findViewById(R.id.airlinesPromo);
        merchants = root.findViewById(R.id.merchants);
        locate = root.findViewById(R.id.locate);
        otherMenu = root.findViewById(R.id.otherMenu);
        faq = root.findViewById(R.id.faq);
        bankInfo = root.findViewById(R.id.bankInfo);
        exchangeRate = root.findViewById(R.id.exchangeRate);
        complain = root.findViewById(R.id.complain);
        calendar = root.findViewById(R.id.calendar);
        invalidateAll();
    }

    /**
     * Sets the view model.
     */
    public void setVm(LoginVm vm) {
        mVm = vm;
        invalidateAll();
    }

    @Override
    protected void bind() {
        // Without a view model every source is null, and the next lines register null in each
        // slot.
        LiveData<String> username = mVm == null ? null : mVm.username;
        LiveData<String> password = mVm == null ? null : mVm.password;
        LiveData<Boolean> passwordVisibility = mVm == null ? null : mVm.passwordVisibility;
        // Each index stands for the same source on every bind. Swapping indexes would mix up which
        // LiveData a slot tracks.
        updateLiveDataRegistration(0, username);
        updateLiveDataRegistration(1, password);
        updateLiveDataRegistration(2, passwordVisibility);
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, which
        // keeps the write-back watcher from looping. Example: typing "ab" sets username to "ab",
        // and the next bind finds "ab" already shown and does nothing.
        TextViewBindingAdapter.setText(usernameInput, username == null ? null : username.getValue());
        TextViewBindingAdapter.setText(passwordInput, password == null ? null : password.getValue());
        // Only a true passwordVisibility shows the toggle. Any other value hides it with GONE,
        // which also frees its layout space.
        passwordToggle.setVisibility(safeUnbox(passwordVisibility == null ? null : passwordVisibility.getValue()) ? View.VISIBLE : View.GONE);
        // The watchers read mVm each time text changes, so a later setVm takes effect without
        // re-adding them.
        if (!watching) {
            watching = true;
            // The last argument is called after each edit. The three nulls mean no before, on or
            // after text callbacks are needed.
            TextViewBindingAdapter.setTextWatcher(usernameInput, null, null, null, () -> writeBack(mVm == null ? null : mVm.username, usernameInput));
            TextViewBindingAdapter.setTextWatcher(passwordInput, null, null, null, () -> writeBack(mVm == null ? null : mVm.password, passwordInput));
        }
    }

    /**
     * Copies the view's current text into the LiveData. Without a view model, typed text is not
     * stored anywhere.
     */
    private static void writeBack(MutableLiveData<String> target, TextView view) {
        if (target != null) {
            target.setValue(TextViewBindingAdapter.getTextString(view));
        }
    }
}
