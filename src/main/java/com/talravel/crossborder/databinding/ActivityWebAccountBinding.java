/*
 * Binds a ConstraintLayout-rooted layout that contains a WebView and an included toolbar. The
 * toolbar is wrapped in its own CommonToolbarBinding rather than held as a plain view. bind finds
 * the toolbar view, binds it, then finds the WebView. The object is built only when both lookups
 * succeed; otherwise a NullPointerException names the missing id.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

@SuppressWarnings("unused")
public final class ActivityWebAccountBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested binding, not a view, so callers reach the toolbar's children through toolbar
     * instead of this class.
     */
    @NonNull
    public final CommonToolbarBinding toolbar;

    @NonNull
    public final WebView webViewContent;

    private ActivityWebAccountBinding(@NonNull ConstraintLayout rootView,
            @NonNull CommonToolbarBinding toolbar, @NonNull WebView webViewContent) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.webViewContent = webViewContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag makes inflate return this layout's root for bind. The root is attached to
        // parent only afterwards and only when asked, and a null parent then throws on addView.
        View root = inflater.inflate(R.layout.activity_web_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebAccountBinding bind(@NonNull View rootView) {
        // On the first missing child, break out and report its id.
        int id;
        missingId: {
            id = R.id.toolbar;
            // The toolbar is fetched as a plain View because CommonToolbarBinding.bind accepts
            // that root.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // This runs before the WebView lookup, so any exception thrown by the nested bind
            // surfaces before webViewContent is checked.
            CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

            id = R.id.webViewContent;
            WebView webViewContent = ViewBindings.findChildViewById(rootView, id);
            if (webViewContent == null) {
                break missingId;
            }

            return new ActivityWebAccountBinding((ConstraintLayout) rootView, binding_toolbar,
                    webViewContent);
        }
        // After a break, id is either the toolbar id or the WebView id, whichever lookup returned
        // null first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
