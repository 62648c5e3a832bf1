/*
 * Holds one album's id and name and its photos, in the order addPhoto appended them. The cover and
 * the path list are derived from that list on each call. Equality and hash go by id only, so two
 * directory objects with the same id count as one album in sets, maps and list lookups, whatever
 * their names or photos.
 */
package com.talravel.album.photo.entity;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * An album (media store bucket) and its photos, newest first; the cover is its first photo.
 */
public class PhotoDirectory {
    private final String id;
    private final String name;
    private final List<Photo> photos = new ArrayList<>();

    public PhotoDirectory(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCoverPath() {
        return photos.isEmpty() ? null : photos.get(0).getPath();
    }

    public List<Photo> getPhotos() {
        // Returns the live list, so adding to it changes this directory.
        return photos;
    }

    public ArrayList<String> getPhotoPaths() {
        ArrayList<String> paths = new ArrayList<>(photos.size());
        for (Photo photo : photos) {
            paths.add(photo.getPath());
        }
        return paths;
    }

    public void addPhoto(int id, String path) {
        photos.add(new Photo(id, path));
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof PhotoDirectory && TextUtils.equals(id, ((PhotoDirectory) o).id));
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }
}
