/*
 * Feeds the picker grid to a RecyclerView from a shared list of directories, showing only the one
 * at currentDirectoryIndex. With the camera cell on, position 0 is the camera, and every photo
 * lookup uses position minus one. A tap leads to checkPhoto, which works out the selection size
 * the toggle would give, lets the item check listener refuse it, then toggles the path list and
 * rebinds that cell. Thumbnails load through Glide at a square size fixed in the constructor.
 */
package com.talravel.album.photo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.talravel.album.R;
import com.talravel.album.photo.entity.Photo;
import com.talravel.album.photo.entity.PhotoDirectory;
import com.talravel.album.photo.event.OnItemCheckListener;
import com.talravel.album.photo.event.OnPhotoClickListener;
import com.talravel.album.photo.event.Selectable;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the current directory's photos, optionally led by a camera cell. Tapping a photo's check
 * mark (or the photo itself when preview is off) asks the item check listener and then toggles the
 * photo's selection; selections are kept by path across directories.
 */
public class PhotoGridAdapter extends RecyclerView.Adapter<PhotoGridAdapter.PhotoViewHolder> implements Selectable {
    public static final int ITEM_TYPE_CAMERA = 100;
    public static final int ITEM_TYPE_PHOTO = 101;
    /**
     * Column count used by the three-argument constructor.
     */
    private static final int COLUMN_NUMBER = 3;

    protected final Context mContext;
    private final RequestManager glide;
    /**
     * Kept by reference, not copied, so photos the caller adds to these directories appear after
     * the adapter is refreshed.
     */
    protected final List<PhotoDirectory> photoDirectories;
    /**
     * Index into photoDirectories. Past the end, getCurrentPhotos yields an empty grid instead of
     * throwing.
     */
    protected int currentDirectoryIndex = 0;
    /**
     * Paths of the selected photos, in pick order.
     */
    protected List<String> selectedPhotos = new ArrayList<>();
    /**
     * The paths selected when the picker opened; subclasses may consume them.
     */
    protected List<String> mOriginPhotoList = new ArrayList<>();

    private OnItemCheckListener onItemCheckListener;
    private OnPhotoClickListener onPhotoClickListener;
    private View.OnClickListener onCameraClickListener;
    /**
     * Changing hasCamera shifts every position and the item count. setShowCamera does not notify,
     * so the adapter needs a refresh afterwards. previewEnable decides whether tapping the image
     * previews it or toggles it.
     */
    private boolean hasCamera = true;
    private boolean previewEnable = true;
    /**
     * Screen width divided by the column count, with columns below 1 treated as 1. Example: a
     * 1080-pixel-wide screen with 3 columns gives 360×360 thumbnails.
     */
    private final int imageSize;

    public PhotoGridAdapter(Context context, RequestManager requestManager, List<PhotoDirectory> photoDirectories) {
        this(context, requestManager, photoDirectories, null, COLUMN_NUMBER);
    }

    public PhotoGridAdapter(Context context, RequestManager requestManager, List<PhotoDirectory> photoDirectories,
                            ArrayList<String> originalPhotos, int column) {
        this.mContext = context;
        this.glide = requestManager;
        this.photoDirectories = photoDirectories;
        if (originalPhotos != null) {
            // Both lists start with the same paths but are separate lists, so toggling selections
            // leaves mOriginPhotoList unchanged.
            selectedPhotos.addAll(originalPhotos);
            mOriginPhotoList.addAll(originalPhotos);
        }
        imageSize = context.getResources().getDisplayMetrics().widthPixels / Math.max(column, 1);
    }

    /**
     * A subclass may return another layout; it must contain iv_photo and iv_selected, which the
     * view holder looks up.
     */
    protected int getItemLayoutId() {
        return R.layout.__picker_item_photo;
    }

    @Override
    public int getItemViewType(int position) {
        return (hasCamera && position == 0) ? ITEM_TYPE_CAMERA : ITEM_TYPE_PHOTO;
    }

    @NonNull
    @Override
    public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both view types inflate the same layout, so the camera cell differs from a photo cell
        // only in how it is bound.
        return new PhotoViewHolder(LayoutInflater.from(mContext).inflate(getItemLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {
        if (getItemViewType(position) == ITEM_TYPE_CAMERA) {
            // The camera cell hides the check mark and sends image taps to the camera listener.
            // Holders are reused, so the photo branch below has to make the check mark visible
            // again.
            holder.vSelected.setVisibility(View.GONE);
            holder.ivPhoto.setOnClickListener(onCameraClickListener);
            return;
        }
        holder.vSelected.setVisibility(View.VISIBLE);
        // Example: with the camera on, position 4 shows photo 3 of the current directory.
        final Photo photo = getCurrentPhotos().get(hasCamera ? position - 1 : position);
        glide.load(photo.getPath())
                .apply(new RequestOptions().centerCrop().override(imageSize, imageSize))
                .into(holder.ivPhoto);
        // Setting the check state from isSelected on every bind stops a recycled cell from keeping
        // the previous photo's state.
        onPhotoCheckedStateChange(holder, photo, isSelected(photo));

        holder.vSelected.setOnClickListener(view -> checkPhoto(holder, photo));
        holder.ivPhoto.setOnClickListener(view -> {
            if (previewEnable && onPhotoClickListener != null) {
                // The position passed here still counts the camera cell, and hasCamera is passed
                // with it.
                onPhotoClickListener.onClick(view, holder.getAdapterPosition(), hasCamera);
            } else {
                checkPhoto(holder, photo);
            }
        });
    }

    private void checkPhoto(PhotoViewHolder holder, Photo photo) {
        // The position is read at tap time rather than captured at bind time, so it stays current
        // if items move.
        int pos = holder.getAdapterPosition();
        // Example: with 2 paths selected, tapping an unselected photo proposes 3, and tapping a
        // selected one proposes 1. With no listener, every toggle is applied.
        int countAfter = getSelectedItemCount() + (isSelected(photo) ? -1 : 1);
        if (onItemCheckListener == null || onItemCheckListener.onItemCheck(pos, photo, countAfter)) {
            onPhotoSelect(photo, pos);
        }
    }

    /**
     * Shows the cell's check state.
     */
    protected void onPhotoCheckedStateChange(PhotoViewHolder holder, Photo photo, boolean isCheck) {
        holder.vSelected.setSelected(isCheck);
        holder.ivPhoto.setSelected(isCheck);
    }

    /**
     * Toggles the photo's selection once the check listener allowed it.
     */
    protected void onPhotoSelect(Photo photo, int checkedPosition) {
        // The toggle comes first so that the rebind from notifyItemChanged reads the new state
        // through isSelected.
        toggleSelection(photo);
        notifyItemChanged(checkedPosition);
    }

    /**
     * Asks the check listener whether the photo may be added to the selection; an already selected
     * photo stays allowed.
     */
    public boolean checkPhotoSelect(int position, Photo photo) {
        // Unlike checkPhoto, this only asks and changes nothing. A photo that is already selected
        // returns true without asking the listener.
        if (isSelected(photo) || onItemCheckListener == null) return true;
        return onItemCheckListener.onItemCheck(position, photo, getSelectedItemCount() + 1);
    }

    @Override
    public int getItemCount() {
        // One extra cell for the camera, so an empty directory with the camera on shows just the
        // camera cell.
        return getCurrentPhotos().size() + (hasCamera ? 1 : 0);
    }

    @Override
    public void onViewRecycled(@NonNull PhotoViewHolder holder) {
        // Cancels any pending Glide load for this view, so a late result can't land in a cell now
        // bound to another photo.
        glide.clear(holder.ivPhoto);
        super.onViewRecycled(holder);
    }

    public List<Photo> getCurrentPhotos() {
        // A null list or an index past the end gives a new empty list. Otherwise the directory's
        // own list is returned, so changes to it change the directory.
        if (photoDirectories == null || photoDirectories.size() <= currentDirectoryIndex) {
            return new ArrayList<>();
        }
        return photoDirectories.get(currentDirectoryIndex).getPhotos();
    }

    public ArrayList<String> getCurrentPhotoPaths() {
        ArrayList<String> paths = new ArrayList<>();
        for (Photo photo : getCurrentPhotos()) {
            paths.add(photo.getPath());
        }
        return paths;
    }

    /**
     * Only stores the index; the grid changes once the adapter is refreshed.
     */
    public void setCurrentDirectoryIndex(int currentDirectoryIndex) {
        this.currentDirectoryIndex = currentDirectoryIndex;
    }

    public List<String> getSelectedPhotos() {
        // Returns the live list, so a caller's edits change the selection directly;
        // getSelectedPhotoPaths returns a copy instead.
        return selectedPhotos;
    }

    public ArrayList<String> getSelectedPhotoPaths() {
        return new ArrayList<>(selectedPhotos);
    }

    @Override
    public void toggleSelection(Photo photo) {
        // remove returns false when the path was absent. So a single call unselects a path that is
        // present, or appends a new one at the end, which keeps pick order.
        if (!selectedPhotos.remove(photo.getPath())) {
            selectedPhotos.add(photo.getPath());
        }
    }

    @Override
    public boolean isSelected(Photo photo) {
        return selectedPhotos.contains(photo.getPath());
    }

    @Override
    public void clearSelection() {
        selectedPhotos.clear();
    }

    @Override
    public int getSelectedItemCount() {
        return selectedPhotos.size();
    }

    public void setShowCamera(boolean hasCamera) {
        this.hasCamera = hasCamera;
    }

    public void setPreviewEnable(boolean previewEnable) {
        this.previewEnable = previewEnable;
    }

    public void setOnItemCheckListener(OnItemCheckListener onItemCheckListener) {
        this.onItemCheckListener = onItemCheckListener;
    }

    public void setOnPhotoClickListener(OnPhotoClickListener onPhotoClickListener) {
        this.onPhotoClickListener = onPhotoClickListener;
    }

    public void setOnCameraClickListener(View.OnClickListener onCameraClickListener) {
        this.onCameraClickListener = onCameraClickListener;
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivPhoto;
        public View vSelected;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            ivPhoto = itemView.findViewById(R.id.iv_photo);
            vSelected = itemView.findViewById(R.id.iv_selected);
        }
    }
}
