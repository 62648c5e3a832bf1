// Stand-in for eu.inloop pageradapter (not served): written from this app's callers.
package eu.inloop.pager;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.LongSparseArray;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Fragment pager adapter whose pages are keyed by getItemId rather than position, so pages can be
 * added, removed or reordered followed by notifyDataSetChanged (with getItemPosition). A page that
 * leaves the pager is removed and its saved state kept under its id, for when it comes back.
 */
public abstract class UpdatableFragmentPagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    private final FragmentManager mFragmentManager;
    private FragmentTransaction mCurTransaction;
    private final LongSparseArray<Fragment> mFragments = new LongSparseArray<>();
    private final LongSparseArray<Fragment.SavedState> mSavedStates = new LongSparseArray<>();
    private Fragment mCurrentPrimaryItem;

    public UpdatableFragmentPagerAdapter(FragmentManager fm) {
        mFragmentManager = fm;
    }

    public abstract Fragment getItem(int position);

    public long getItemId(int position) {
        return position;
    }

    @Override
    public void startUpdate(ViewGroup container) {
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        long id = getItemId(position);
        Fragment fragment = mFragments.get(id);
        if (fragment != null) return fragment;
        if (mCurTransaction == null) mCurTransaction = mFragmentManager.beginTransaction();
        fragment = getItem(position);
        Fragment.SavedState state = mSavedStates.get(id);
        if (state != null && !fragment.isAdded()) fragment.setInitialSavedState(state);
        fragment.setMenuVisibility(false);
        fragment.setUserVisibleHint(false);
        mFragments.put(id, fragment);
        mCurTransaction.add(container.getId(), fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        int index = mFragments.indexOfValue(fragment);
        long id = index >= 0 ? mFragments.keyAt(index) : getItemId(position);
        if (mCurTransaction == null) mCurTransaction = mFragmentManager.beginTransaction();
        if (getItemPosition(fragment) == POSITION_NONE) {
            mSavedStates.remove(id);
        } else if (fragment.isAdded()) {
            mSavedStates.put(id, mFragmentManager.saveFragmentInstanceState(fragment));
        }
        if (index >= 0) mFragments.removeAt(index);
        mCurTransaction.remove(fragment);
        if (fragment == mCurrentPrimaryItem) mCurrentPrimaryItem = null;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (fragment == mCurrentPrimaryItem) return;
        if (mCurrentPrimaryItem != null) {
            mCurrentPrimaryItem.setMenuVisibility(false);
            mCurrentPrimaryItem.setUserVisibleHint(false);
        }
        if (fragment != null) {
            fragment.setMenuVisibility(true);
            fragment.setUserVisibleHint(true);
        }
        mCurrentPrimaryItem = fragment;
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (mCurTransaction != null) {
            mCurTransaction.commitNowAllowingStateLoss();
            mCurTransaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }

    @Override
    public Parcelable saveState() {
        Bundle state = new Bundle();
        for (int i = 0; i < mSavedStates.size(); i++) {
            state.putParcelable("s" + mSavedStates.keyAt(i), mSavedStates.valueAt(i));
        }
        for (int i = 0; i < mFragments.size(); i++) {
            Fragment fragment = mFragments.valueAt(i);
            if (fragment.isAdded()) mFragmentManager.putFragment(state, "f" + mFragments.keyAt(i), fragment);
        }
        return state;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        if (!(state instanceof Bundle)) return;
        Bundle bundle = (Bundle) state;
        bundle.setClassLoader(loader);
        mSavedStates.clear();
        mFragments.clear();
        for (String key : bundle.keySet()) {
            long id = Long.parseLong(key.substring(1));
            if (key.startsWith("s")) {
                mSavedStates.put(id, bundle.getParcelable(key));
            } else {
                Fragment fragment = mFragmentManager.getFragment(bundle, key);
                if (fragment != null) {
                    fragment.setMenuVisibility(false);
                    mFragments.put(id, fragment);
                }
            }
        }
    }
}
