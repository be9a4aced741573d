/*
 * Wraps startActivity for one context. Screens are found by class, or by code through
 * ApplicationConfiguration. Web pages go to EmptyWebActivity with url and title extras.
 */
package com.dalbetra.banksmart.android.core.router;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration;
import com.dalbetra.banksmart.android.core.domain.model.Menu;
import com.dalbetra.banksmart.android.core.helper.profileimage.ImagePickerActivity;

import app.webview.menu.EmptyWebActivity;

/**
 * Opens the app's screens from a context: by class, by a configured code or menu entry, or a web
 * page in the app's web view.
 */
public class Router {
    private final Context context;

    public Router(Context context) {
        this.context = context;
    }

    public void upTo(Class<?> activity) {
        // Adds no flags, so the new screen goes on top of the current back stack.
        context.startActivity(new Intent(context, activity));
    }

    /**
     * Opens the screen as the only one left in a new task.
     */
    public void upToClearTask(Class<?> activity) {
        // CLEAR_TASK only takes effect together with NEW_TASK. Together they drop every screen
        // already in the task, so back from the new screen leaves the task.
        context.startActivity(new Intent(context, activity)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    public void route(String code) {
        // A code with no configured screen is ignored without any message.
        Class<?> activity = ApplicationConfiguration.getInstance().getActivityFromCode(code);
        if (activity != null) {
            upTo(activity);
        }
    }

    /**
     * Opens the screen configured for the entry's code, handing it the entry's page and name.
     */
    public void route(Menu menu) {
        Class<?> activity = ApplicationConfiguration.getInstance().getActivityFromCode(menu.getCode());
        if (activity != null) {
            // The url and title keys match what WebViewActivity reads in setupViews, so a
            // configured web screen loads the entry's page.
            context.startActivity(new Intent(context, activity).putExtra("url", menu.getUrl()).putExtra("title", menu.getName()));
        }
    }

    public void openInWebView(String url, String title) {
        context.startActivity(new Intent(context, EmptyWebActivity.class).putExtra("url", url).putExtra("title", title));
    }

    public void openInWebViewMerchant(String url, String title) {
        // Opens merchant pages exactly as openInWebView does.
        openInWebView(url, title);
    }

    public void openImagePickerWithCamera(Fragment fragment, int requestCode) {
        // Started through the fragment, so the result comes back to the fragment's
        // onActivityResult with the given request code.
        fragment.startActivityForResult(new Intent(context, ImagePickerActivity.class), requestCode);
    }
}
