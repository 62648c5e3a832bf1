/*
 * Builds on SlidingTabLayout: after the library builds its tabs in notifyDataSetChanged, each tab
 * gets its own inflated copy of mTabResId, the library's title is hidden and its text is copied
 * into mTvTabTitle. getTitleView then returns that inflated title. updateTabStyles(int) is the one
 * place that applies size, color, boldness, the select sign, the update dot and the icon to every
 * tab; page selection and each setter run it again. Icon titles are kept by position in a
 * SparseArray and applied again on every style pass.
 */
package com.talravel.crossborder.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.talravel.crossborder.R;

/**
 * SlidingTabLayout whose tabs show the app's tab layout ({@link #setTabResId}, ids mTvTabTitle,
 * mIvSign, mIcon, updateDot): the selected tab gets the select text size and the select sign,
 * the update dot follows {@link IUpdateDotPolicy}, and tabs given a title through
 * {@link #setShowIconTitleList} show that title with the icon.
 */
public class HomeSelectSignSlidingTabLayout extends SlidingTabLayout {

    public interface IUpdateDotPolicy {
        void apply(View tabView, View updateDotView, int position, String title);
    }

    /**
     * notifyDataSetChanged writes the tab text into this layout's mTvTabTitle, so the layout needs
     * that id; mIvSign, updateDot and mIcon are optional.
     */
    private int mTabResId = R.layout.layout_home_select_sliding_tab;
    /**
     * Held in px; 0 or less leaves the selected tab at the normal size.
     */
    private float mSelectTextsize = 0f;
    private boolean mIndicatorViewEnable = true;
    private IUpdateDotPolicy mUpdateDotPolicy;
    private final SparseArray<String> mShowIconTitles = new SparseArray<>();

    public HomeSelectSignSlidingTabLayout(Context context) {
        super(context);
    }

    public HomeSelectSignSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeSelectSignSlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The tab layout used by the next setViewPager/notifyDataSetChanged.
     */
    public void setTabResId(int tabResId) {
        mTabResId = tabResId;
    }

    public float getSelectTextsize() {
        return mSelectTextsize;
    }

    /**
     * @param textsize sp, as {@link #setTextsize}; 0 keeps the selected tab at the normal size
     */
    public void setSelectTextsize(float textsize) {
        // The value is stored in px through the library's sp2px, so later style passes compare and
        // apply it as px.
        mSelectTextsize = sp2px(textsize);
        updateTabStyles();
    }

    @Override
    public void setTextsize(float textsize) {
        super.setTextsize(textsize);
        // Restyling makes the inflated titles take the new normal size.
        updateTabStyles();
    }

    public void enableIndicatorView(boolean enable) {
        mIndicatorViewEnable = enable;
        updateTabStyles();
    }

    public void setUpdateDotPolicy(IUpdateDotPolicy policy) {
        mUpdateDotPolicy = policy;
        updateTabStyles();
    }

    public void setShowIconTitleList(int position, String title) {
        mShowIconTitles.put(position, title);
        updateTabIcon(position);
    }

    private ViewGroup getTabsContainer() {
        // The library keeps the tab views in its first child, so every tab lookup goes through
        // this container.
        return (ViewGroup) getChildAt(0);
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        ViewGroup container = getTabsContainer();
        for (int i = 0; i < container.getChildCount(); i++) {
            ViewGroup tabView = (ViewGroup) container.getChildAt(i);
            // This uses super because the override below returns the inflated title; here the
            // library's own title is needed so it can be hidden and its text copied.
            TextView libraryTitle = super.getTitleView(i);
            libraryTitle.setVisibility(GONE);
            View content = LayoutInflater.from(getContext()).inflate(mTabResId, tabView, false);
            // Centring applies only when the tab's parent uses RelativeLayout params; other params
            // are left as they are.
            if (content.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) content.getLayoutParams()).addRule(RelativeLayout.CENTER_IN_PARENT);
            }
            ((TextView) content.findViewById(R.id.mTvTabTitle)).setText(libraryTitle.getText());
            tabView.addView(content);
        }
        updateTabStyles();
    }

    @Override
    public TextView getTitleView(int tab) {
        View tabView = getTabsContainer().getChildAt(tab);
        // Returns null for an index with no tab when neither view exists, and falls back to the
        // library title when the layout has no mTvTabTitle.
        TextView title = tabView == null ? null : tabView.findViewById(R.id.mTvTabTitle);
        return title != null ? title : super.getTitleView(tab);
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // The new position is passed straight to the style pass rather than read back from
        // getCurrentTab.
        updateTabStyles(position);
    }

    public void updateTabStyles() {
        updateTabStyles(getCurrentTab());
    }

    public void updateTabStyles(int position) {
        ViewGroup container = getTabsContainer();
        for (int i = 0; i < container.getChildCount(); i++) {
            View tabView = container.getChildAt(i);
            TextView title = tabView.findViewById(R.id.mTvTabTitle);
            if (title == null) continue;
            boolean selected = i == position;
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, selected && mSelectTextsize > 0 ? mSelectTextsize : getTextsize());
            title.setTextColor(selected ? getTextSelectColor() : getTextUnselectColor());
            // A textBold of 2 makes every title bold, 1 only the selected one, and any other value
            // none.
            boolean bold = getTextBold() == 2 || (getTextBold() == 1 && selected);
            // Typeface.create starts from the title's current typeface, so the family stays and
            // only the style changes.
            title.setTypeface(Typeface.create(title.getTypeface(), bold ? Typeface.BOLD : Typeface.NORMAL));
            View sign = tabView.findViewById(R.id.mIvSign);
            if (sign != null) {
                // Unselected tabs use INVISIBLE rather than GONE, so the sign still takes up room
                // and tab sizes stay the same when the selection moves.
                sign.setVisibility(!mIndicatorViewEnable ? GONE : selected ? VISIBLE : INVISIBLE);
            }
            View dot = tabView.findViewById(R.id.updateDot);
            if (dot != null) {
                if (mUpdateDotPolicy != null) {
                    // The policy decides each tab's dot, given the tab's position and current
                    // title text; without a policy every dot is hidden.
                    mUpdateDotPolicy.apply(tabView, dot, i, title.getText().toString());
                } else {
                    dot.setVisibility(GONE);
                }
            }
            // The icon pass runs after styling, so an icon title replaces the text copied in
            // notifyDataSetChanged.
            updateTabIcon(i);
        }
    }

    /**
     * A tab given a title by {@link #setShowIconTitleList} shows it with the icon; others hide the icon.
     */
    public void updateTabIcon(int position) {
        View tabView = getTabsContainer().getChildAt(position);
        if (tabView == null) return;
        // SparseArray returns null for positions never given a title, which hides the icon and
        // leaves the title text as it is.
        String iconTitle = mShowIconTitles.get(position);
        View icon = tabView.findViewById(R.id.mIcon);
        if (icon != null) {
            icon.setVisibility(iconTitle != null ? VISIBLE : GONE);
        }
        TextView title = tabView.findViewById(R.id.mTvTabTitle);
        if (iconTitle != null && title != null) {
            title.setText(iconTitle);
        }
    }

    public void scrollToCurrentTab() {
        View tabView = getTabsContainer().getChildAt(getCurrentTab());
        if (tabView != null) {
            // Scrolls so the tab is centred: with a 360px view, a 100px tab at left 500 scrolls to
            // 500 - 130 = 370.
            smoothScrollTo(tabView.getLeft() - (getWidth() - tabView.getWidth()) / 2, 0);
        }
    }
}
