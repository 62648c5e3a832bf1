/*
 * Lets a photo grid show each selected photo's selection order as a number and grey out unselected
 * photos once the limit is reached in that numbering mode. selectedPhotoList holds the chosen
 * Photo objects in pick order. refreshSelectNo appends or removes a photo and renumbers it, then
 * changeSelectMaskVisibleState recomputes the mask flag from the list size.
 * onPhotoCheckedStateChange draws either the number badge or the parent's check mark.
 * setCurrentDirectoryIndex seeds the list once from the original paths and copies numbers onto the
 * directory being shown.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.RequestManager;
import com.talravel.album.photo.adapter.PhotoGridAdapter;
import com.talravel.album.photo.entity.Photo;
import com.talravel.album.photo.entity.PhotoDirectory;
import com.talravel.crossborder.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UploadStylePhotoGridAdapter extends PhotoGridAdapter {

    protected boolean showNumWhenSelect = false;  // 是否在选中模式下显示递增的数字，默认不显示false

    protected boolean showDisableSelectMask = false;  //显示不可选择蒙层
    /**
     * Selection limit; with numbering on, reaching it masks every unchecked item.
     */
    private int maxCount = 0;

    public UploadStylePhotoGridAdapter(Context context, RequestManager requestManager, List<PhotoDirectory> photoDirectories, int maxCount) {
        super(context, requestManager, photoDirectories);
        this.maxCount = maxCount;
    }

    public UploadStylePhotoGridAdapter(Context context, RequestManager requestManager, List<PhotoDirectory> photoDirectories, ArrayList<String> originalPhotos, int column, int maxCount) {
        super(context, requestManager, photoDirectories, originalPhotos, column);
        this.maxCount = maxCount;
    }

    /**选中时显示数字
     * @param enable true显示，false不显示
     */
    public void setShowNumWhenSelect(boolean enable){
        this.showNumWhenSelect = enable;
        changeSelectMaskVisibleState();
        notifyDataSetChanged();
    }

    void changeSelectMaskVisibleState() {   //修改选择蒙层的状态
        // True only when numbering is on and the list has reached the limit, e.g. maxCount 9 with
        // 9 selected; 8 selected, or numbering off, gives false.
        this.showDisableSelectMask = selectedPhotoList.size() >= maxCount && showNumWhenSelect;
    }


    @Override
    protected void onPhotoCheckedStateChange(PhotoViewHolder holder, Photo photo, boolean isCheck) {
        TextView tvSelect = holder.itemView.findViewById(R.id.tvSelect);
        Log.e("photoResult===>","path = " + photo.getPath());
        // In numbering mode the plain check mark is hidden and the order number from getSelectNo
        // is shown instead; otherwise the parent draws the normal checked state.
        if(showNumWhenSelect && isCheck){  //当前为选中状态
            holder.vSelected.setVisibility(View.INVISIBLE);
            tvSelect.setVisibility(View.VISIBLE);
            tvSelect.setSelected(true);
            tvSelect.setText(String.valueOf(photo.getSelectNo()));
        }else{
            holder.vSelected.setVisibility(View.VISIBLE);
            tvSelect.setVisibility(View.GONE);
            super.onPhotoCheckedStateChange(holder,photo, isCheck);
        }
        //显示或隐藏disable模板
        holder.itemView.findViewById(R.id.ivDisableMask).setVisibility(showDisableSelectMask && !isCheck?View.VISIBLE:View.GONE);
    }


    @Override
    protected void onPhotoSelect(Photo photo, int checkedPosition) {
        super.onPhotoSelect(photo, checkedPosition);
        refreshSelectNo(photo);

    }

    /**
     * After each refresh, the photo at index i carries select number i + 1.
     */
    protected List<Photo> selectedPhotoList = new ArrayList<>();

    /**刷新选中顺序角标
     *
     */
    public void refreshSelectNo(Photo photo) {
        // selectedPhotos holds paths, so a path found there means the photo was just checked: it
        // is appended and numbered by list size, e.g. the third pick gets 3.
        if (selectedPhotos.contains(photo.getPath())) {
            selectedPhotoList.add(photo);
            photo.setSelectNo(selectedPhotoList.size());
        } else {
            selectedPhotoList.remove(photo);

            // On uncheck the remaining photos are renumbered from 1 with no gaps: removing B from
            // [A=1, B=2, C=3] leaves A=1, C=2.
            int i = 0;
            for (Photo p : selectedPhotoList) {
                p.setSelectNo(++i);
            }
        }
        //修改蒙层的状态
        changeSelectMaskVisibleState();
        notifyDataSetChanged();
    }

    @Override
    public List<Photo> getCurrentPhotos() {
        return super.getCurrentPhotos();
    }

    @Override
    public void setCurrentDirectoryIndex(int currentDirectoryIndex) {
        super.setCurrentDirectoryIndex(currentDirectoryIndex);
        List<Photo> currentPhotos = getCurrentPhotos();
        // Runs only until mOriginPhotoList is cleared below, so the original paths seed the order
        // just once.
        if (!mOriginPhotoList.isEmpty()) {

            for (int i = 0; i < currentPhotos.size(); i++) {
                Photo photo = currentPhotos.get(i);
                if (mOriginPhotoList.contains(photo.getPath()) && !selectedPhotoList.contains(photo)) {
                    selectedPhotoList.add(photo);
                    // The number comes from the position in the original path list, not from the
                    // grid order. Example: with origin [x, y] and a grid listing y before x, y
                    // gets 2 and x gets 1.
                    photo.setSelectNo(mOriginPhotoList.indexOf(photo.getPath())+1);
                }
            }

            if(!selectedPhotoList.isEmpty()){
                // Sorting by number restores the original pick order, so later appends and
                // renumbering continue from it.
                Collections.sort(selectedPhotoList, (photo1, photo2) -> photo1.getSelectNo() - photo2.getSelectNo());
            }
            mOriginPhotoList.clear();
        }
        for (Photo photo : selectedPhotoList) {
            // The current directory's Photo entries get the stored numbers, so the badges also
            // show after switching directories.
            if (currentPhotos.contains(photo)) {
                int index = currentPhotos.indexOf(photo);
                currentPhotos.get(index).setSelectNo(photo.getSelectNo());
            }
        }
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final TextView tvSelect = holder.itemView.findViewById(R.id.tvSelect);
        final LinearLayout llCamera = holder.itemView.findViewById(R.id.llCamera);
        // Hidden first because holders are recycled; only the camera entry shows it again.
        llCamera.setVisibility(View.GONE);
        // 100 为拍照入口条目类型
        if (getItemViewType(position) == 100) {
            tvSelect.setVisibility(View.GONE);
            holder.ivPhoto.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.shape_l_4d_to_r_21));
            llCamera.setVisibility(View.VISIBLE);
            llCamera.setOnClickListener(view -> {
                // Forwards the click to the photo view so the camera entry behaves like a tap on
                // the image.
                holder.ivPhoto.performClick();
            });
        }
    }

    @Override
    protected int getItemLayoutId() {
        // The layout must contain tvSelect, llCamera and ivDisableMask, which the methods above
        // look up in every item.
        return R.layout.item_photo_upload_style;
    }
}
