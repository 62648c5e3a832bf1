package com.talravel.album.photo.entity;

import android.text.TextUtils;

/**
 * One picture of the media store. Two photos are equal when their paths are, so the same picture
 * listed in several directories counts as one selection.
 */
public class Photo {
    private int id;
    private String path;
    /**
     * Pick order shown on the cell's badge, from 1.
     */
    private int selectNo;

    public Photo(int id, String path) {
        this.id = id;
        this.path = path;
    }

    public int getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public int getSelectNo() {
        return selectNo;
    }

    public void setSelectNo(int selectNo) {
        this.selectNo = selectNo;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof Photo && TextUtils.equals(path, ((Photo) o).path));
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }
}
