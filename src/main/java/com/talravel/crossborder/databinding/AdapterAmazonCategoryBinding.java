/*
 * Binds an item layout with a ConstraintLayout root and five children: an IconFontTextView, two
 * TextViews and two views typed only as View. The inflate overloads create the tree and delegate
 * to bind, which resolves each child by id in a fixed order. The object is built only when all
 * five are present; otherwise a NullPointerException names the first id that was not found.
 * Because the fields are final and non-null, callers never have to check them.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;

@SuppressWarnings("unused")
public final class AdapterAmazonCategoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IconFontTextView itvNext;

    /**
     * Typed as View, so any view class with this id satisfies bind; only its presence is required.
     */
    @NonNull
    public final View mDisableMask;

    @NonNull
    public final TextView tvChineseName;

    @NonNull
    public final TextView tvOtherLanguageName;

    /**
     * Also a plain View, so it needs only to exist under the root with this id, whatever its
     * class.
     */
    @NonNull
    public final View viewSelectedSign;

    private AdapterAmazonCategoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull IconFontTextView itvNext, @NonNull View mDisableMask,
            @NonNull TextView tvChineseName, @NonNull TextView tvOtherLanguageName,
            @NonNull View viewSelectedSign) {
        this.rootView = rootView;
        this.itvNext = itvNext;
        this.mDisableMask = mDisableMask;
        this.tvChineseName = tvChineseName;
        this.tvOtherLanguageName = tvOtherLanguageName;
        this.viewSelectedSign = viewSelectedSign;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterAmazonCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterAmazonCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeping attachToRoot false makes inflate return the item root that bind needs, instead
        // of parent. The root is added to parent only when attachToParent is true, and parent must
        // then be non-null.
        View root = inflater.inflate(R.layout.adapter_amazon_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterAmazonCategoryBinding bind(@NonNull View rootView) {
        // On the first missing child, break out and report its id.
        int id;
        missingId: {
            id = R.id.itvNext;
            // The typed assignment casts the found view, so a view with this id that is not an
            // IconFontTextView throws a ClassCastException rather than being reported as missing.
            IconFontTextView itvNext = ViewBindings.findChildViewById(rootView, id);
            if (itvNext == null) {
                break missingId;
            }

            id = R.id.mDisableMask;
            View mDisableMask = ViewBindings.findChildViewById(rootView, id);
            if (mDisableMask == null) {
                break missingId;
            }

            id = R.id.tvChineseName;
            TextView tvChineseName = ViewBindings.findChildViewById(rootView, id);
            if (tvChineseName == null) {
                break missingId;
            }

            id = R.id.tvOtherLanguageName;
            TextView tvOtherLanguageName = ViewBindings.findChildViewById(rootView, id);
            if (tvOtherLanguageName == null) {
                break missingId;
            }

            id = R.id.viewSelectedSign;
            View viewSelectedSign = ViewBindings.findChildViewById(rootView, id);
            if (viewSelectedSign == null) {
                break missingId;
            }

            // All five locals are non-null here. The cast still requires the root itself to be a
            // ConstraintLayout.
            return new AdapterAmazonCategoryBinding((ConstraintLayout) rootView, itvNext,
                    mDisableMask, tvChineseName, tvOtherLanguageName, viewSelectedSign);
        }
        // After a break, id names the first lookup that failed. If, for example, itvNext exists
        // but mDisableMask does not, the message names mDisableMask.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
