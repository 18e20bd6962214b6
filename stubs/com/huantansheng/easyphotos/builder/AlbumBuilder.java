// Stand-in for EasyPhotos (com.huantansheng.easyphotos): the album. start() lists the image files the
// device holds (MediaStore images, then the files in the app's external Pictures folder), newest
// first, in a plain list dialog; picking one (or ticking up to setCount() of them and pressing OK)
// hands the photos to the SelectCallback (or, with a request code, to the asking fragment's result).
// With isCrop(true) each picked image also gets a centred square copy in the cache folder, given as
// Photo.cropPath.
package com.huantansheng.easyphotos.builder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

public class AlbumBuilder {
    private final Activity activity;
    private Fragment fragment;
    private int count = 1;
    private boolean crop;
    private boolean gif;
    private final ArrayList<Photo> selectedPhotos = new ArrayList<>();

    public AlbumBuilder(Activity activity) {
        this.activity = activity;
    }

    public AlbumBuilder(Fragment fragment) {
        this(fragment.requireActivity());
        this.fragment = fragment;
    }

    /**
     * The most photos one pick may return.
     */
    public AlbumBuilder setCount(int selectorMaxCount) {
        count = selectorMaxCount;
        return this;
    }

    /**
     * Where the camera tile sits (0 first in the list, 1 bottom right). This album has no camera
     * tile, so the setting changes nothing.
     */
    public AlbumBuilder setCameraLocation(int cLocation) {
        return this;
    }

    /**
     * Photos shown as already ticked; they stay in the result unless unticked.
     */
    public AlbumBuilder setSelectedPhotos(ArrayList<Photo> selectedPhotos) {
        this.selectedPhotos.clear();
        if (selectedPhotos != null) {
            this.selectedPhotos.addAll(selectedPhotos);
        }
        return this;
    }

    public AlbumBuilder isCrop(boolean isCrop) {
        crop = isCrop;
        return this;
    }

    /**
     * Whether GIF files are listed.
     */
    public AlbumBuilder setGif(boolean shouldShowGif) {
        gif = shouldShowGif;
        return this;
    }

    /**
     * Whether the album offers its puzzle (collage) menu. This album has none, so the setting
     * changes nothing.
     */
    public AlbumBuilder setPuzzleMenu(boolean shouldShowPuzzle) {
        return this;
    }

    public void start(SelectCallback callback) {
        final ArrayList<Photo> photos = listPhotos();
        String[] names = new String[photos.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = photos.get(i).name;
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity).setTitle("Album")
                .setNegativeButton(android.R.string.cancel, null);
        if (photos.isEmpty()) {
            dialog.setMessage("No photos");
        } else if (count <= 1) {
            dialog.setItems(names, (d, which) -> deliver(callback, new ArrayList<>(Collections.singletonList(photos.get(which)))));
        } else {
            final ArrayList<Photo> picked = new ArrayList<>();
            boolean[] checked = new boolean[photos.size()];
            for (int i = 0; i < checked.length; i++) {
                checked[i] = selectedPhotos.contains(photos.get(i)) && picked.size() < count;
                if (checked[i]) {
                    picked.add(photos.get(i));
                }
            }
            dialog.setMultiChoiceItems(names, checked, (d, which, isChecked) -> {
                Photo photo = photos.get(which);
                if (!isChecked) {
                    picked.remove(photo);
                } else if (picked.size() < count) {
                    picked.add(photo);
                } else {
                    // Over the limit: the tick is taken back.
                    ((AlertDialog) d).getListView().setItemChecked(which, false);
                }
            });
            dialog.setPositiveButton(android.R.string.ok, (d, which) -> deliver(callback, picked));
        }
        dialog.show();
    }

    /**
     * Hands the picked photos to the fragment that made the album, as its activity result for requestCode
     * (the photos under EasyPhotos.RESULT_PHOTOS).
     */
    public void start(final int requestCode) {
        start(new SelectCallback() {
            @Override
            public void onResult(ArrayList<Photo> photos, ArrayList<String> paths, boolean isOriginal) {
                if (fragment != null) {
                    fragment.onActivityResult(requestCode, Activity.RESULT_OK,
                            new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, photos));
                }
            }
        });
    }

    private void deliver(SelectCallback callback, ArrayList<Photo> picked) {
        ArrayList<String> paths = new ArrayList<>();
        for (Photo photo : picked) {
            if (crop) {
                photo.cropPath = cropSquare(photo.path);
            }
            paths.add(photo.path);
        }
        callback.onResult(picked, paths, false);
    }

    private ArrayList<Photo> listPhotos() {
        ArrayList<Photo> photos = new ArrayList<>();
        String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATE_MODIFIED, MediaStore.Images.Media.MIME_TYPE};
        Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                Photo photo = new Photo(cursor.getString(1), cursor.getString(0), cursor.getLong(2) * 1000,
                        cursor.getString(3));
                if (wanted(photo.type) && !photos.contains(photo)) {
                    photos.add(photo);
                }
            }
            cursor.close();
        }
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            ArrayList<Photo> own = new ArrayList<>();
            for (File file : files) {
                Photo photo = new Photo(file.getName(), file.getAbsolutePath(), file.lastModified(), mimeType(file.getName()));
                if (file.isFile() && wanted(photo.type) && !photos.contains(photo)) {
                    own.add(photo);
                }
            }
            Collections.sort(own, (a, b) -> Long.compare(b.time, a.time));
            photos.addAll(own);
        }
        return photos;
    }

    private boolean wanted(String type) {
        return type != null && type.startsWith("image/") && (gif || !type.equals("image/gif"));
    }

    private static String mimeType(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) return "image/jpeg";
        if (lower.endsWith(".png")) return "image/png";
        if (lower.endsWith(".gif")) return "image/gif";
        if (lower.endsWith(".webp")) return "image/webp";
        if (lower.endsWith(".bmp")) return "image/bmp";
        return null;
    }

    /**
     * Writes the largest centred square of the image to the cache folder; null when the file is not
     * a readable image.
     */
    private String cropSquare(String path) {
        Bitmap source = BitmapFactory.decodeFile(path);
        if (source == null) {
            return null;
        }
        int side = Math.min(source.getWidth(), source.getHeight());
        Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - side) / 2, (source.getHeight() - side) / 2, side, side);
        File out = new File(activity.getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            square.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        } catch (IOException e) {
            return null;
        }
        return out.getAbsolutePath();
    }
}
