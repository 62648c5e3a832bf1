/*
 * Selection contract over photos: toggle, query and clear the selection, and count the photos
 * selected.
 */
package com.talravel.album.photo.event;

import com.talravel.album.photo.entity.Photo;

public interface Selectable {
    void toggleSelection(Photo photo);

    boolean isSelected(Photo photo);

    void clearSelection();

    int getSelectedItemCount();
}
