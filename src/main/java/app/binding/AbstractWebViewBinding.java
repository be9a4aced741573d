/*
 * Holds the web view screen's agree and cancel buttons and its AdvancedWebView. There is no view
 * model, so screen code drives all three views directly.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import im.delight.android.webview.AdvancedWebView;

/**
 * The web view screen's views.
 */
public abstract class AbstractWebViewBinding extends ViewDataBinding {
    public final AppCompatButton btnAgree;
    public final AppCompatButton btnCancel;
    public final AdvancedWebView webView;

    /**
     * btnAgree and btnCancel share a type, so their order matters even though a swap compiles.
     */
    protected AbstractWebViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                     AppCompatButton btnAgree, AppCompatButton btnCancel, AdvancedWebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.btnAgree = btnAgree;
        this.btnCancel = btnCancel;
        this.webView = webView;
    }
}
