/*
 * Binds each directory into the platform's icon-and-text list row. For every row it counts how
 * many of its photos are in the selected path list and rebuilds the row label. setCurrentId and
 * setSelectedPhotos each store their state and then refresh the whole list. Covers are resized to
 * 56dp squares on every bind.
 */
package com.talravel.album.photo.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talravel.album.photo.entity.Photo;
import com.talravel.album.photo.entity.PhotoDirectory;

import java.util.ArrayList;
import java.util.List;

/**
 * The album list: cover, name and photo count of each directory, with the count of selected
 * photos in it; the current album is highlighted and its name shown in the bound title view.
 */
public class PhotoPickerAdapter extends BaseQuickAdapter<PhotoDirectory, BaseViewHolder> {
    private static final int CURRENT_COLOR = Color.parseColor("#FF212121");
    private static final int OTHER_COLOR = Color.parseColor("#FF999999");

    /**
     * A private copy of the selected paths; the caller's later changes are not seen until
     * setSelectedPhotos is called again.
     */
    private final List<String> mSelectedPhotos = new ArrayList<>();
    private String mCurrentId;
    private TextView mTitleView;

    public PhotoPickerAdapter(List<PhotoDirectory> data) {
        super(android.R.layout.activity_list_item, data);
    }

    public void bindTextView(TextView titleView) {
        mTitleView = titleView;
    }

    public void setCurrentId(String id) {
        mCurrentId = id;
        // bindTextView must be called first for the title to update. When no directory matches the
        // id, the title keeps its previous text.
        for (PhotoDirectory directory : getData()) {
            if (mTitleView != null && TextUtils.equals(directory.getId(), id)) {
                mTitleView.setText(directory.getName());
            }
        }
        notifyDataSetChanged();
    }

    public void setSelectedPhotos(List<String> selectedPhotos) {
        mSelectedPhotos.clear();
        if (selectedPhotos != null) mSelectedPhotos.addAll(selectedPhotos);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, PhotoDirectory item) {
        int selectedCount = 0;
        // Counting goes by path, so a photo held in several albums counts in each of them. Each
        // photo means one scan of the selected list.
        for (Photo photo : item.getPhotos()) {
            if (mSelectedPhotos.contains(photo.getPath())) selectedCount++;
        }
        // Example: an album named Camera with 120 photos, 2 of them selected, reads "Camera（120）
        // 已选2"; with none selected the suffix is left off.
        String text = item.getName() + "（" + item.getPhotos().size() + "）" + (selectedCount > 0 ? "  已选" + selectedCount : "");
        // The first album is current until another one is picked.
        boolean current = mCurrentId == null ? helper.getAdapterPosition() == 0 : TextUtils.equals(mCurrentId, item.getId());
        helper.setText(android.R.id.text1, text).setTextColor(android.R.id.text1, current ? CURRENT_COLOR : OTHER_COLOR);

        ImageView cover = helper.getView(android.R.id.icon);
        // 56dp converted to pixels with the current display density, for example 168 pixels at
        // density 3.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56, mContext.getResources().getDisplayMetrics());
        ViewGroup.LayoutParams params = cover.getLayoutParams();
        params.width = size;
        params.height = size;
        cover.setLayoutParams(params);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(mContext).load(item.getCoverPath()).into(cover);
    }
}
