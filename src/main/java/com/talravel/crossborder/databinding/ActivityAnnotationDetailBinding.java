/*
 * Binds the annotation detail layout to a typed holder with one final field per required view.
 * inflate builds the tree from R.layout.activity_annotation_detail, attaches it to a parent if
 * asked, and hands it to bind. bind looks up thirty-two views under the root in a fixed order,
 * takes mLl straight from the root, and passes all of them to the private constructor. The first
 * lookup that returns null stops the chain and becomes a NullPointerException naming that
 * resource, so a binding object exists only when every view was found.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.talravel.crossborder.R;
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.widget.AnnotationPhotoViewPager;
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.widget.SoftKeyBoardControllerConstrainLayout;
import com.talravel.crossborder.widget.IconFontTextView;

public final class ActivityAnnotationDetailBinding implements ViewBinding {
    /**
     * The root returned by getRoot. bind casts whatever view it receives to ConstraintLayout, so a
     * layout with a different root type fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public field is final and set once in the constructor. Each holds the view found under
     * the root by its matching R.id, cast to the declared type.
     */
    @NonNull
    public final Banner mBanner;

    @NonNull
    public final ConstraintLayout mClBottom;

    @NonNull
    public final ConstraintLayout mClCollapse;

    /**
     * Declared as SoftKeyBoardControllerConstrainLayout rather than a plain ConstraintLayout. The
     * layout element with this id must be that class or a subclass, or bind fails with
     * ClassCastException.
     */
    @NonNull
    public final SoftKeyBoardControllerConstrainLayout mClEdit;

    @NonNull
    public final ConstraintLayout mClItem;

    @NonNull
    public final ConstraintLayout mClTitle;

    /**
     * Typed EditText, so a layout element with this id that is not an EditText fails the cast in
     * bind even though the lookup finds it.
     */
    @NonNull
    public final EditText mEt;

    /**
     * IconFontTextView fields need the layout element to be that class. A plain TextView with the
     * same id would pass the lookup but fail the cast.
     */
    @NonNull
    public final IconFontTextView mIconCollapse;

    @NonNull
    public final IconFontTextView mIconExpend;

    @NonNull
    public final ImageView mIvCurrentSlip;

    @NonNull
    public final ImageView mIvEditPicAnnotation;

    @NonNull
    public final ImageView mIvPic;

    /**
     * Not looked up by id: bind assigns the root itself here, so mLl and getRoot() return the same
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout mLl;

    @NonNull
    public final LinearLayout mLlCurrentPicAnnotation;

    @NonNull
    public final LinearLayout mLlEditPic;

    /**
     * The element with this id must be an AnnotationPhotoViewPager, for the same cast reason as
     * the other custom-typed fields.
     */
    @NonNull
    public final AnnotationPhotoViewPager mPhotoVp;

    @NonNull
    public final TextView mTvAddAnnotationPic;

    @NonNull
    public final TextView mTvAddNewAnnotation;

    @NonNull
    public final IconFontTextView mTvBack;

    @NonNull
    public final TextView mTvCancelEdit;

    @NonNull
    public final TextView mTvCommit;

    @NonNull
    public final TextView mTvCurrentCreatorName;

    @NonNull
    public final TextView mTvCurrentDelete;

    @NonNull
    public final TextView mTvCurrentDetail;

    @NonNull
    public final TextView mTvCurrentEdit;

    @NonNull
    public final TextView mTvCurrentNum;

    @NonNull
    public final TextView mTvCurrentPicAnnotation;

    @NonNull
    public final TextView mTvDeletePic;

    @NonNull
    public final TextView mTvEditPic;

    /**
     * Plain View fields accept any view class, so their lookups can fail only on a missing id,
     * never on a class mismatch.
     */
    @NonNull
    public final View mViewBottom;

    @NonNull
    public final View mViewCollapse;

    @NonNull
    public final View mViewExpend;

    @NonNull
    public final View mViewShadow;

    /**
     * Only bind calls this constructor, after every lookup has succeeded, so no field is null.
     * Many parameters share a type, so swapping two arguments here or in bind's return statement
     * would still compile and silently bind the wrong views; keep both lists in the same order.
     */
    private ActivityAnnotationDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull Banner mBanner, @NonNull ConstraintLayout mClBottom,
            @NonNull ConstraintLayout mClCollapse,
            @NonNull SoftKeyBoardControllerConstrainLayout mClEdit,
            @NonNull ConstraintLayout mClItem, @NonNull ConstraintLayout mClTitle,
            @NonNull EditText mEt, @NonNull IconFontTextView mIconCollapse,
            @NonNull IconFontTextView mIconExpend, @NonNull ImageView mIvCurrentSlip,
            @NonNull ImageView mIvEditPicAnnotation, @NonNull ImageView mIvPic,
            @NonNull ConstraintLayout mLl, @NonNull LinearLayout mLlCurrentPicAnnotation,
            @NonNull LinearLayout mLlEditPic, @NonNull AnnotationPhotoViewPager mPhotoVp,
            @NonNull TextView mTvAddAnnotationPic, @NonNull TextView mTvAddNewAnnotation,
            @NonNull IconFontTextView mTvBack, @NonNull TextView mTvCancelEdit,
            @NonNull TextView mTvCommit, @NonNull TextView mTvCurrentCreatorName,
            @NonNull TextView mTvCurrentDelete, @NonNull TextView mTvCurrentDetail,
            @NonNull TextView mTvCurrentEdit, @NonNull TextView mTvCurrentNum,
            @NonNull TextView mTvCurrentPicAnnotation, @NonNull TextView mTvDeletePic,
            @NonNull TextView mTvEditPic, @NonNull View mViewBottom,
            @NonNull View mViewCollapse, @NonNull View mViewExpend, @NonNull View mViewShadow) {
        this.rootView = rootView;
        this.mBanner = mBanner;
        this.mClBottom = mClBottom;
        this.mClCollapse = mClCollapse;
        this.mClEdit = mClEdit;
        this.mClItem = mClItem;
        this.mClTitle = mClTitle;
        this.mEt = mEt;
        this.mIconCollapse = mIconCollapse;
        this.mIconExpend = mIconExpend;
        this.mIvCurrentSlip = mIvCurrentSlip;
        this.mIvEditPicAnnotation = mIvEditPicAnnotation;
        this.mIvPic = mIvPic;
        this.mLl = mLl;
        this.mLlCurrentPicAnnotation = mLlCurrentPicAnnotation;
        this.mLlEditPic = mLlEditPic;
        this.mPhotoVp = mPhotoVp;
        this.mTvAddAnnotationPic = mTvAddAnnotationPic;
        this.mTvAddNewAnnotation = mTvAddNewAnnotation;
        this.mTvBack = mTvBack;
        this.mTvCancelEdit = mTvCancelEdit;
        this.mTvCommit = mTvCommit;
        this.mTvCurrentCreatorName = mTvCurrentCreatorName;
        this.mTvCurrentDelete = mTvCurrentDelete;
        this.mTvCurrentDetail = mTvCurrentDetail;
        this.mTvCurrentEdit = mTvCurrentEdit;
        this.mTvCurrentNum = mTvCurrentNum;
        this.mTvCurrentPicAnnotation = mTvCurrentPicAnnotation;
        this.mTvDeletePic = mTvDeletePic;
        this.mTvEditPic = mTvEditPic;
        this.mViewBottom = mViewBottom;
        this.mViewCollapse = mViewCollapse;
        this.mViewExpend = mViewExpend;
        this.mViewShadow = mViewShadow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAnnotationDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not turned into
        // LayoutParams and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAnnotationDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching is requested. The parent only supplies
        // LayoutParams for the root, and the attach happens in the next step, so bind always
        // receives the inflated root itself.
        View root = inflater.inflate(R.layout.activity_annotation_detail, parent, false);
        // A true attachToParent requires a non-null parent; with a null parent, addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAnnotationDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step stores the id before its lookup, so breaking out of this labeled block leaves
        // id set to the first view that was not found. Only a full run of successful lookups
        // reaches the return.
        missingId: {
            id = R.id.mBanner;
            // findChildViewById returns its result as the variable's type. A view with this id but
            // of another class throws ClassCastException at the assignment instead of yielding
            // null.
            Banner mBanner = ViewBindings.findChildViewById(rootView, id);
            if (mBanner == null) {
                break missingId;
            }

            id = R.id.mClBottom;
            ConstraintLayout mClBottom = ViewBindings.findChildViewById(rootView, id);
            if (mClBottom == null) {
                break missingId;
            }

            id = R.id.mClCollapse;
            ConstraintLayout mClCollapse = ViewBindings.findChildViewById(rootView, id);
            if (mClCollapse == null) {
                break missingId;
            }

            id = R.id.mClEdit;
            SoftKeyBoardControllerConstrainLayout mClEdit = ViewBindings.findChildViewById(rootView, id);
            if (mClEdit == null) {
                break missingId;
            }

            id = R.id.mClItem;
            ConstraintLayout mClItem = ViewBindings.findChildViewById(rootView, id);
            if (mClItem == null) {
                break missingId;
            }

            id = R.id.mClTitle;
            ConstraintLayout mClTitle = ViewBindings.findChildViewById(rootView, id);
            if (mClTitle == null) {
                break missingId;
            }

            id = R.id.mEt;
            EditText mEt = ViewBindings.findChildViewById(rootView, id);
            if (mEt == null) {
                break missingId;
            }

            id = R.id.mIconCollapse;
            IconFontTextView mIconCollapse = ViewBindings.findChildViewById(rootView, id);
            if (mIconCollapse == null) {
                break missingId;
            }

            id = R.id.mIconExpend;
            IconFontTextView mIconExpend = ViewBindings.findChildViewById(rootView, id);
            if (mIconExpend == null) {
                break missingId;
            }

            id = R.id.mIvCurrentSlip;
            ImageView mIvCurrentSlip = ViewBindings.findChildViewById(rootView, id);
            if (mIvCurrentSlip == null) {
                break missingId;
            }

            id = R.id.mIvEditPicAnnotation;
            ImageView mIvEditPicAnnotation = ViewBindings.findChildViewById(rootView, id);
            if (mIvEditPicAnnotation == null) {
                break missingId;
            }

            id = R.id.mIvPic;
            ImageView mIvPic = ViewBindings.findChildViewById(rootView, id);
            if (mIvPic == null) {
                break missingId;
            }

            // Taken from rootView instead of a lookup, so it cannot be missing. A root that is not
            // a ConstraintLayout throws ClassCastException at this cast, before any later lookup
            // runs.
            ConstraintLayout mLl = (ConstraintLayout) rootView;

            // Lookups resume after mLl in the same order as the constructor parameters. An error
            // always reports the earliest missing id in this order: if both mLlEditPic and
            // mTvCommit are absent, the message names mLlEditPic.
            id = R.id.mLlCurrentPicAnnotation;
            LinearLayout mLlCurrentPicAnnotation = ViewBindings.findChildViewById(rootView, id);
            if (mLlCurrentPicAnnotation == null) {
                break missingId;
            }

            id = R.id.mLlEditPic;
            LinearLayout mLlEditPic = ViewBindings.findChildViewById(rootView, id);
            if (mLlEditPic == null) {
                break missingId;
            }

            id = R.id.mPhotoVp;
            AnnotationPhotoViewPager mPhotoVp = ViewBindings.findChildViewById(rootView, id);
            if (mPhotoVp == null) {
                break missingId;
            }

            id = R.id.mTvAddAnnotationPic;
            TextView mTvAddAnnotationPic = ViewBindings.findChildViewById(rootView, id);
            if (mTvAddAnnotationPic == null) {
                break missingId;
            }

            id = R.id.mTvAddNewAnnotation;
            TextView mTvAddNewAnnotation = ViewBindings.findChildViewById(rootView, id);
            if (mTvAddNewAnnotation == null) {
                break missingId;
            }

            id = R.id.mTvBack;
            IconFontTextView mTvBack = ViewBindings.findChildViewById(rootView, id);
            if (mTvBack == null) {
                break missingId;
            }

            id = R.id.mTvCancelEdit;
            TextView mTvCancelEdit = ViewBindings.findChildViewById(rootView, id);
            if (mTvCancelEdit == null) {
                break missingId;
            }

            id = R.id.mTvCommit;
            TextView mTvCommit = ViewBindings.findChildViewById(rootView, id);
            if (mTvCommit == null) {
                break missingId;
            }

            id = R.id.mTvCurrentCreatorName;
            TextView mTvCurrentCreatorName = ViewBindings.findChildViewById(rootView, id);
            if (mTvCurrentCreatorName == null) {
                break missingId;
            }

            id = R.id.mTvCurrentDelete;
            TextView mTvCurrentDelete = ViewBindings.findChildViewById(rootView, id);
            if (mTvCurrentDelete == null) {
                break missingId;
            }

            id = R.id.mTvCurrentDetail;
            TextView mTvCurrentDetail = ViewBindings.findChildViewById(rootView, id);
            if (mTvCurrentDetail == null) {
                break missingId;
            }

            id = R.id.mTvCurrentEdit;
            TextView mTvCurrentEdit = ViewBindings.findChildViewById(rootView, id);
            if (mTvCurrentEdit == null) {
                break missingId;
            }

            id = R.id.mTvCurrentNum;
            TextView mTvCurrentNum = ViewBindings.findChildViewById(rootView, id);
            if (mTvCurrentNum == null) {
                break missingId;
            }

            id = R.id.mTvCurrentPicAnnotation;
            TextView mTvCurrentPicAnnotation = ViewBindings.findChildViewById(rootView, id);
            if (mTvCurrentPicAnnotation == null) {
                break missingId;
            }

            id = R.id.mTvDeletePic;
            TextView mTvDeletePic = ViewBindings.findChildViewById(rootView, id);
            if (mTvDeletePic == null) {
                break missingId;
            }

            id = R.id.mTvEditPic;
            TextView mTvEditPic = ViewBindings.findChildViewById(rootView, id);
            if (mTvEditPic == null) {
                break missingId;
            }

            id = R.id.mViewBottom;
            View mViewBottom = ViewBindings.findChildViewById(rootView, id);
            if (mViewBottom == null) {
                break missingId;
            }

            id = R.id.mViewCollapse;
            View mViewCollapse = ViewBindings.findChildViewById(rootView, id);
            if (mViewCollapse == null) {
                break missingId;
            }

            id = R.id.mViewExpend;
            View mViewExpend = ViewBindings.findChildViewById(rootView, id);
            if (mViewExpend == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means every lookup returned a non-null view.
            id = R.id.mViewShadow;
            View mViewShadow = ViewBindings.findChildViewById(rootView, id);
            if (mViewShadow == null) {
                break missingId;
            }

            // The root is cast again for the rootView parameter; it is the same object already
            // held in mLl.
            return new ActivityAnnotationDetailBinding((ConstraintLayout) rootView, mBanner,
                    mClBottom, mClCollapse, mClEdit, mClItem, mClTitle, mEt, mIconCollapse,
                    mIconExpend, mIvCurrentSlip, mIvEditPicAnnotation, mIvPic, mLl,
                    mLlCurrentPicAnnotation, mLlEditPic, mPhotoVp, mTvAddAnnotationPic,
                    mTvAddNewAnnotation, mTvBack, mTvCancelEdit, mTvCommit, mTvCurrentCreatorName,
                    mTvCurrentDelete, mTvCurrentDetail, mTvCurrentEdit, mTvCurrentNum,
                    mTvCurrentPicAnnotation, mTvDeletePic, mTvEditPic, mViewBottom, mViewCollapse,
                    mViewExpend, mViewShadow);
        }
        // getResourceName turns the integer id into a package:type/entry name for the message. It
        // throws Resources.NotFoundException if the id cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is thrown rather than returned as null, so callers of bind and inflate never
        // receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
