/*
 * Check callback for a photo; the picker fragment returns false when it refuses it.
 */
package com.talravel.album.photo.event;

import com.talravel.album.photo.entity.Photo;

public interface OnItemCheckListener {
    boolean onItemCheck(int position, Photo photo, int selectedItemCount);
}
