/*
 * Puts a 16dp icon before each tab title of the flyco SlidingTabLayout. After the base class
 * builds its tab views, notifyDataSetChanged moves each title into a new horizontal row whose
 * first child is an empty ImageView, and centres that row at index 0 of its tab. updateIcons then
 * walks the tabs, finds each icon as child 0 of its title's parent, and passes the title text and
 * whether that index is the selected one to the strategy. onPageSelected repeats updateIcons, so
 * the icons follow the selection.
 */
package com.talravel.crossborder.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.talravel.crossborder.base.ui.CrossBorderIconTabStrategy;

/**
 * SlidingTabLayout whose tabs show an icon before the title; the icon for each title and
 * selection state comes from the {@link IIconTabStrategy}.
 */
public class HostSlidingTabLayout extends SlidingTabLayout {

    /**
     * Defaults to a shared singleton strategy. updateIcons reads this field on every call, so a
     * replacement applies from the next update onward.
     */
    private IIconTabStrategy mIconTabStrategy = CrossBorderIconTabStrategy.INSTANCE;

    public HostSlidingTabLayout(Context context) {
        super(context);
    }

    public HostSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HostSlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Takes effect for the tabs built by the next setViewPager/notifyDataSetChanged.
     */
    public void setIconTabStrategy(IIconTabStrategy strategy) {
        mIconTabStrategy = strategy;
    }

    /**
     * @return the tab's view, or null when there is no such tab
     */
    public View getView(int position) {
        // The first child is taken as the container of tab views, as notifyDataSetChanged and
        // updateIcons also assume.
        return ((ViewGroup) getChildAt(0)).getChildAt(position);
    }

    @Override
    public void notifyDataSetChanged() {
        // The rows are built around the title views that super has just created, so this work must
        // come after the call.
        super.notifyDataSetChanged();
        ViewGroup container = (ViewGroup) getChildAt(0);
        for (int i = 0; i < container.getChildCount(); i++) {
            ViewGroup tabView = (ViewGroup) container.getChildAt(i);
            TextView title = getTitleView(i);
            // A View that still has a parent cannot be added to another one; Android throws
            // IllegalStateException. The title is therefore detached before it goes into the row.
            tabView.removeView(title);
            LinearLayout content = new LinearLayout(getContext());
            content.setGravity(Gravity.CENTER_VERTICAL);
            ImageView icon = new ImageView(getContext());
            // The icon is a 16dp square with a 2dp gap before the title; dp2px comes from the base
            // class.
            LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(dp2px(16), dp2px(16));
            iconParams.rightMargin = dp2px(2);
            content.addView(icon, iconParams);
            content.addView(title);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            // updateIcons depends on this structure: the title's parent is the row, and the icon
            // is that row's first child.
            tabView.addView(content, 0, params);
        }
        // The new ImageViews start empty, so icons are set here for the current tab rather than
        // waiting for a page change.
        updateIcons(getCurrentTab());
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        updateIcons(position);
    }

    private void updateIcons(int position) {
        ViewGroup container = (ViewGroup) getChildAt(0);
        for (int i = 0; i < container.getChildCount(); i++) {
            TextView title = getTitleView(i);
            // This cast holds only after notifyDataSetChanged has wrapped the titles in rows.
            ImageView icon = (ImageView) ((ViewGroup) title.getParent()).getChildAt(0);
            mIconTabStrategy.changeIcon(title.getText().toString(), i == position, icon);
        }
    }
}
