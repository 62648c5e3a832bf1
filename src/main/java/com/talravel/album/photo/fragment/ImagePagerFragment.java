/*
 * Shows photos full screen in a black ViewPager built in code. newInstance stores a copy of the
 * paths and the start index in the arguments, and onCreateView reads them back into a pager
 * adapter. The adapter creates one ImageView per page and removes it when the pager drops the
 * page. A tap on any image pops the parent fragment manager's back stack, undoing the add made by
 * PhotoPickerActivity.addImagePagerFragment.
 */
package com.talravel.album.photo.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pager over the given photos, opened at one of them; a tap closes it.
 */
public class ImagePagerFragment extends Fragment {
    private static final String ARG_PATHS = "PATHS";
    private static final String ARG_CURRENT_ITEM = "ARG_CURRENT_ITEM";

    public static ImagePagerFragment newInstance(List<String> paths, int currentItem) {
        Bundle args = new Bundle();
        // The list is copied, so later changes by the caller don't change the pager. Fragment
        // arguments survive recreation, so the pager can be rebuilt from them.
        args.putStringArrayList(ARG_PATHS, new ArrayList<>(paths));
        args.putInt(ARG_CURRENT_ITEM, currentItem);
        ImagePagerFragment fragment = new ImagePagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final ArrayList<String> paths = requireArguments().getStringArrayList(ARG_PATHS);
        ViewPager viewPager = new ViewPager(requireContext());
        viewPager.setBackgroundColor(Color.BLACK);
        // Takes touches so they don't reach the grid below.
        viewPager.setClickable(true);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // A missing list gives zero pages instead of failing.
                return paths == null ? 0 : paths.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key object is the ImageView that instantiateItem returns, so an
                // identity check is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup pager, int position) {
                ImageView imageView = new ImageView(pager.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(v -> getParentFragmentManager().popBackStack());
                // The load is tied to this fragment, so Glide stops it when the fragment is
                // destroyed.
                Glide.with(ImagePagerFragment.this).load(paths.get(position)).into(imageView);
                pager.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup pager, int position, @NonNull Object object) {
                pager.removeView((View) object);
            }
        });
        // Set after the adapter because ViewPager needs the page count; it clamps an index that is
        // out of range.
        viewPager.setCurrentItem(requireArguments().getInt(ARG_CURRENT_ITEM, 0));
        return viewPager;
    }
}
