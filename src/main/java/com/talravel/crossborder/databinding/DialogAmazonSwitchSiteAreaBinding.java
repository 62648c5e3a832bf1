/*
 * Binds the views of one dialog layout to typed, final fields, so callers reach each view through
 * a field and skip repeated lookups. Both inflate overloads build the view tree without attaching
 * it, attach it to the parent only when asked, and pass the layout's root to bind. bind looks up
 * each required child by ID in a fixed order and builds the binding only when every lookup returns
 * a view. The first missing view ends the chain with a NullPointerException that names its ID.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.aidata.common.widget.CloseEditText;
import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;
import com.talravel.crossborder.widget.LeftRightButton;

/**
 * Amazon站点切换弹窗 ViewBinding
 */
public final class DialogAmazonSwitchSiteAreaBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout cl;

    @NonNull
    public final ConstraintLayout clSearch;

    @NonNull
    public final CloseEditText etSearch;

    @NonNull
    public final IconFontTextView itvClose;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final LeftRightButton mLrBt;

    @NonNull
    public final View mViewBottomLine;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvTitle;

    /**
     * The constructor is private, so instances come only from bind, after every lookup has
     * returned a non-null view.
     */
    private DialogAmazonSwitchSiteAreaBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull ConstraintLayout cl,
                                              @NonNull ConstraintLayout clSearch,
                                              @NonNull CloseEditText etSearch,
                                              @NonNull IconFontTextView itvClose,
                                              @NonNull ImageView ivSearch,
                                              @NonNull LeftRightButton mLrBt,
                                              @NonNull View mViewBottomLine,
                                              @NonNull RecyclerView rvList,
                                              @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cl = cl;
        this.clSearch = clSearch;
        this.etSearch = etSearch;
        this.itvClose = itvClose;
        this.ivSearch = ivSearch;
        this.mLrBt = mLrBt;
        this.mViewBottomLine = mViewBottomLine;
        this.rvList = rvList;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAmazonSwitchSiteAreaBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to resolve the XML root's layout params
        // against, so those params are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAmazonSwitchSiteAreaBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // attachToRoot is false even when attaching, so parent only supplies layout params. The
        // explicit addView does the attaching, and bind always gets the layout's own root rather
        // than the parent.
        View root = inflater.inflate(R.layout.dialog_amazon_switch_site_area, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAmazonSwitchSiteAreaBinding bind(@NonNull View rootView) {
        // The root is cast, not looked up, so it can never be reported as a missing view. A root
        // that is not a ConstraintLayout fails here with a ClassCastException.
        ConstraintLayout cl = (ConstraintLayout) rootView;
        // id is reassigned before each lookup, so when a lookup fails the throw below reports that
        // ID. For example, if etSearch is absent, id still holds R.id.etSearch when control falls
        // out of the nested ifs.
        int id = R.id.clSearch;
        ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
        if (clSearch != null) {
            id = R.id.etSearch;
            CloseEditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch != null) {
                id = R.id.itvClose;
                IconFontTextView itvClose = ViewBindings.findChildViewById(rootView, id);
                if (itvClose != null) {
                    id = R.id.ivSearch;
                    ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
                    if (ivSearch != null) {
                        id = R.id.mLrBt;
                        LeftRightButton mLrBt = ViewBindings.findChildViewById(rootView, id);
                        if (mLrBt != null) {
                            id = R.id.mViewBottomLine;
                            View mViewBottomLine = ViewBindings.findChildViewById(rootView, id);
                            if (mViewBottomLine != null) {
                                id = R.id.rvList;
                                RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
                                if (rvList != null) {
                                    // tvTitle uses the ID from com.jalnobex.wafadapter's R class
                                    // rather than this module's, so the layout must give its title
                                    // view that same ID.
                                    id = com.jalnobex.wafadapter.R.id.tvTitle;
                                    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                                    if (tvTitle != null) {
                                        return new DialogAmazonSwitchSiteAreaBinding((ConstraintLayout) rootView, cl, clSearch, etSearch, itvClose, ivSearch, mLrBt, mViewBottomLine, rvList, tvTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. getResourceName turns the int ID held
        // in id into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
