package com.huantansheng.easyphotos;

import android.app.Activity;
import android.content.Intent;

import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

/**
 * Stand-in for EasyPhotos. The album is the system image picker, started for a result; whoever
 * answers it hands the picked photos back with result(photos), under the key the app reads.
 */
public class EasyPhotos {
    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";

    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, boolean isShowVideo,
                                           ImageEngine imageEngine) {
        return new AlbumBuilder(activity);
    }

    /** The result intent an album answers with. */
    public static Intent result(ArrayList<Photo> photos) {
        return new Intent().putParcelableArrayListExtra(RESULT_PHOTOS, photos);
    }

    public static class AlbumBuilder {
        private final Activity activity;

        AlbumBuilder(Activity activity) {
            this.activity = activity;
        }

        public AlbumBuilder setFileProviderAuthority(String authority) {
            return this;
        }

        public void start(int requestCode) {
            activity.startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), requestCode);
        }
    }
}
