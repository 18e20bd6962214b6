// Stand-in for EasyPhotos (com.huantansheng.easyphotos): receives the photos picked in the album.
package com.huantansheng.easyphotos.callback;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public abstract class SelectCallback {
    /**
     * @param photos     the picked photos, in the order they were picked
     * @param paths      their file paths, in the same order
     * @param isOriginal whether the original-size option was ticked (always false here)
     */
    public abstract void onResult(ArrayList<Photo> photos, ArrayList<String> paths, boolean isOriginal);
}
