/*
 * Photo click callback; when showCamera is true, the fragment shifts position down by one for the
 * camera cell.
 */
package com.talravel.album.photo.event;

import android.view.View;

public interface OnPhotoClickListener {
    void onClick(View v, int position, boolean showCamera);
}
