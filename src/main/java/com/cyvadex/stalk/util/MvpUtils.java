/*
 * Static Android helpers grouped in one class. They cover density-based unit conversion, resource
 * lookup by name through getIdentifier, time-based click throttling, turning content or document
 * URIs into file paths, reusing one Toast, and masking phone numbers. The throttles keep their
 * last timestamps in static fields, so all callers in the process share each window. dip2px(float)
 * and isNetAvailable take their Context from BaseApplication.d() rather than from a parameter.
 */
package com.cyvadex.stalk.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.cyvadex.stalk.R;
import com.cyvadex.stalk.application.BaseApplication;

import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

@SuppressWarnings("WeakerAccess")
public class MvpUtils {
    /**
     * Throwing here also blocks creation through reflection, keeping the class a pure static
     * holder.
     */
    private MvpUtils() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    /**
     * Created on the first makeText call and then reused by every later call.
     */
    public static Toast mToast;

    /**
     * Shared by isFastClick only; it starts at 0, so the first click is never treated as fast.
     */
    private static long lastClickTime;
    private final static int MIN_CLICK_DELAY_TIME = 1000;

    /**
     * Consumes the iterator: afterwards iter.hasNext() is false, and the elements live in a new
     * ArrayList.
     */
    public static <T> List<T> copyIterator(Iterator<T> iter) {
        List<T> copy = new ArrayList<T>();
        while (iter.hasNext()) copy.add(iter.next());
        return copy;
    }

    /**
     * Parses with the default time zone and returns epoch milliseconds as decimal text. Text not
     * in the "yyyy-MM-dd HH:mm:ss" shape throws ParseException.
     */
    public static String dateToStamp(String s) throws ParseException {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = simpleDateFormat.parse(s);
        long ts = date.getTime();
        res = String.valueOf(ts);
        return res;
    }

    public static int dip2px(float dpValue) {
        float scale = MvpUtils.getResources(BaseApplication.d()).getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to nearest: 10 dp at density 2.75
        // is 27.5 + 0.5 = 28.0, giving 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = MvpUtils.getResources(context).getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static String doNetEmpty(String net) {
        // Both null and the four-letter text "null" become ""; every other value, including "",
        // comes back unchanged.
        if (net == null || net.equals("null")) {
            return "";
        }
        return net;
    }

    /**
     * If the digest fails, secretBytes stays empty and the method returns "" instead of throwing.
     */
    public static String encodeToMD5(String plainText) {
        byte[] secretBytes = new byte[0];
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            secretBytes = md.digest(plainText.getBytes("UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        StringBuilder builder = new StringBuilder(secretBytes.length * 2);
        for (byte x : secretBytes) {
            if ((x & 0xff) < 0x10) {
                builder.append("0");
            }
            builder.append(Integer.toHexString(x & 0xff));
        }
        String md5code = builder.toString();
        return md5code;
    }

    public static int findLayout(Context mContext, String name) {
        // getIdentifier returns 0 when no resource of that name and type exists in the app
        // package.
        return getResources(mContext)
                .getIdentifier(name, "layout", mContext.getPackageName());
    }

    public static <T extends View> T findViewByName(Context mContext, Activity activity
            , String name) {
        return activity.findViewById(getResources(mContext)
                .getIdentifier(name, "id", mContext.getPackageName()));
    }

    public static <T extends View> T findViewByName(Context mContext, View view
            , String name) {
        return view.findViewById(getResources(mContext)
                .getIdentifier(name, "id", mContext.getPackageName()));
    }

    /**
     * Each timestamp belongs to one throttle method. They start at 0, so the first call to each
     * method sees a gap far above its window.
     */
    static Long firstTime = Long.valueOf(0l);
    static Long firstTimess = Long.valueOf(0l);
    static Long firstTimes = Long.valueOf(0l);

    /**
     * The timestamp moves only when true is returned, so calls inside the window do not extend it.
     * After a pass at 10000 ms, a call at 10800 gives false and one at 11001 gives true.
     */
    public static boolean firstTime() {
        boolean flag = false;
        Long nowTime = System.currentTimeMillis();
        if (nowTime - firstTime > 1000) {
            flag = true;
            firstTime = nowTime;
        }
        return flag;
    }

    /**
     * Same rule as firstTime with a 500 ms window.
     */
    public static boolean firstTimes() {
        boolean flag = false;
        Long nowTime = System.currentTimeMillis();
        if (nowTime - firstTimes > 500) {
            flag = true;
            firstTimes = nowTime;
        }
        return flag;
    }

    /**
     * The timestamp updates on every call, so this returns true only after 3000 ms with no calls
     * at all. Calls at 0, 2000 and 4000 ms after a first pass all return false.
     */
    public static boolean firstTimess() {
        boolean flag;
        Long nowTime = System.currentTimeMillis();
        long temp = nowTime - firstTimess;
        firstTimess = nowTime;
        flag = temp > 3000;
        return flag;
    }

    public static int getColor(Context mContext, int resId) {
        // Resources.getColor(int) resolves without a theme, so theme attributes in the color are
        // not applied.
        return getResources(mContext).getColor(resId);
    }

    public static int getColor(Context mContext, String name) {
        return getColor(mContext, getResources(mContext)
                .getIdentifier(name, "color", mContext.getPackageName()));
    }

    /**
     * getDimension returns pixels already scaled for density. The int overload below truncates, so
     * 10.7 px becomes 10.
     */
    public static float getDimens(Context mContext, String name) {
        return getResources(mContext)
                .getDimension(getResources(mContext)
                        .getIdentifier(name, "dimen", mContext.getPackageName()));
    }

    public static int getDimens(Context mContext, int resId) {
        return (int) getResources(mContext).getDimension(resId);
    }

    public static Drawable getDrawablebyResource(Context mContext, int id) {
        return getResources(mContext).getDrawable(id);
    }

    /**
     * An empty header map is passed with the URL. Only IllegalArgumentException from setDataSource
     * is caught and gives null; other runtime exceptions reach the caller.
     */
    public static Bitmap getNetVideoBitmap(String videoUrl) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoUrl, new HashMap());
            bitmap = retriever.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            try {
                // Releasing in finally frees the retriever whether or not a frame was read.
                retriever.release();
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    public static String getRealFilePath(Context context, final Uri uri) {
        if (null == uri) {
            return null;
        }
        final String scheme = uri.getScheme();
        String data = null;
        if (scheme == null) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver()
                    .query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null,
                            null, null);
            // query may return null, and the column may be missing (index -1); in both cases data
            // stays null.
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return data;
    }

    /**
     * Resolves document, content and other URIs to a file path. Document URIs not accepted by
     * either ImageUtil check leave filePath null.
     */
    @SuppressLint("NewApi")
    public static String getRealPathFromUriAboveApiAndroidK(final Context context, final Uri uri) {

        String filePath = null;

        if (DocumentsContract.isDocumentUri(context, uri)) {
            String wholeId = DocumentsContract.getDocumentId(uri);
            if (ImageUtil.isMediaDocument(uri)) {
                // Media document ids look like "image:42"; the part after the colon is the row
                // _ID, matched in the external images table.
                String id = wholeId.split(":")[1];

                String selection = MediaStore.Images.Media._ID + "=?";
                String[] selectionArgs = {id};
                Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                filePath = ImageUtil.getDataColumn(context, contentUri, selection, selectionArgs);
            } else if (ImageUtil.isDownloadsDocument(uri)) {
                // Newer providers give "raw:" and the file's path, or "msf:" and a MediaStore row
                // id, instead of a plain download id.
                if (wholeId.startsWith("raw:")) {
                    // "raw:/storage/emulated/0/Download/a.pdf" gives
                    // "/storage/emulated/0/Download/a.pdf", because substring(4) drops exactly the
                    // four-character prefix.
                    filePath = wholeId.substring(4);
                } else if (wholeId.startsWith("msf:")) {
                    filePath = ImageUtil.getDataColumn(context, MediaStore.Files.getContentUri("external"),
                            MediaStore.Files.FileColumns._ID + "=?", new String[]{wholeId.substring(4)});
                } else {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                            Long.valueOf(wholeId));
                    filePath = ImageUtil.getDataColumn(context, contentUri, null, null);
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            filePath = ImageUtil.getDataColumn(context, uri, null, null);

        } else {
            filePath = uri.getPath();
        }

        return filePath;
    }

    public static Resources getResources(Context context) {
        return context.getResources();
    }

    public static int getScreenHeidth(Context mContext) {
        DisplayMetrics dm = getResources(mContext).getDisplayMetrics();
        int screenHeigh = dm.heightPixels;
        return screenHeigh;
    }

    public static int getScreenWidth(Context mContext) {
        DisplayMetrics dm = getResources(mContext).getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        return screenWidth;
    }

    public static String getString(Context mContext, int resId) {
        return getResources(mContext).getString(resId);
    }

    public static String getString(Context mContext, String name) {
        return getString(mContext, getResources(mContext)
                .getIdentifier(name, "string", mContext.getPackageName()));
    }

    public static String[] getStringArray(Context mContext, int resId) {
        return getResources(mContext).getStringArray(resId);
    }

    /**
     * Takes the sync frame nearest 1 microsecond and shows it in img, so this must run on the UI
     * thread. It then inserts the frame into MediaStore as a new image and returns that image's
     * file path. Any exception, including a null URL from insertImage, yields "".
     */
    public static String getbumaptostring(Context context, String path, ImageView img) {
        Bitmap bitmap = null;

        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(path);
            bitmap = retriever.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            img.setImageBitmap(bitmap);
            String url = MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    bitmap, null, null);
            return getRealFilePath(context, Uri.parse(url));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void hideInput(Activity target) {
        InputMethodManager imm = (InputMethodManager) target.getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView does not create the decor view, so if the window has none yet, nothing is
        // hidden.
        View view = target.getWindow().peekDecorView();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static View inflate(Context mContext, int resExp) {
        return View.inflate(mContext, resExp, null);
    }

    public static boolean isEmpty(Object param) {
        // Only null counts as empty; "" or an empty collection returns false.
        return param == null;
    }


    /**
     * The reverse sense of firstTime: true means too fast. The timestamp updates on every call, so
     * steady taps 900 ms apart keep returning true.
     */
    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        boolean flag;
        flag = currentTime - lastClickTime < MIN_CLICK_DELAY_TIME;
        lastClickTime = currentTime;
        return flag;
    }

    public static boolean isNetAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) BaseApplication.d()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo needs the ACCESS_NETWORK_STATE permission, and returns null when
        // there is no active network.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isAvailable();
    }

    /**
     * Subtracts the stamp of s from now using BigDecimalUtils and compares the difference with
     * three days in milliseconds. A parse or arithmetic exception leaves the result false.
     */
    public static boolean isThree(String s) {
        boolean result = false;
        try {
            Long nowTime = System.currentTimeMillis();
            String lastTime = dateToStamp(s);
            String subStr = BigDecimalUtils.sub(nowTime.toString(), lastTime).toPlainString();
            // 259200000 ms = three days
            result = BigDecimalUtils.compare(subStr, 259200000 + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;

    }

    /**
     * Reuses one toast so a new message replaces the shown text instead of queueing. The fallback
     * handles threads without a Looper, where creating a Toast throws, by showing a new toast on the
     * main thread.
     */
    public static void makeText(Context context, String text) {
        try {
            // Once mToast exists, the context argument is used only by the fallback; the shown
            // toast keeps the context from its first creation.
            if (mToast != null) {
                mToast.setText(text);
            } else {
                mToast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
            }
            mToast.show();
        } catch (Exception e) {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, text, Toast.LENGTH_SHORT).show());
        }
    }

    public static String phone(String phone) {
        StringBuilder sb = new StringBuilder();
        // Empty or short input (six chars or fewer) is returned as is. A null phone is appended as
        // the text "null".
        if (TextUtils.isEmpty(phone) || phone.length() <= 6) {
            sb.append(phone);
        } else {
            char[] phoneChar = phone.toCharArray();
            char[] disturb = {'*', '*', '*', '*'};
            for (int i = 0; i < phoneChar.length; i++) {
                // Indexes 3 to 6 are masked, so "13812345678" becomes "138****5678", and a
                // seven-character "1234567" becomes "123****".
                if (i < 3 || i > 6) {
                    sb.append(phoneChar[i]);
                } else {
                    sb.append(disturb[i - 3]);
                }
            }
        }
        return sb.toString();
    }

    public static int pix2dip(Context context, int pix) {
        final float scale = getResources(context).getDisplayMetrics().density;
        // Divides instead of multiplies: 300 px at density 3 is 100 + 0.5, which truncates to 100.
        return (int) (pix / scale + 0.5f);
    }

    public static int px2sp(Context context, float px) {
        // scaledDensity includes the user's font-size setting, unlike density, so sp conversions
        // follow it.
        float fontScale = MvpUtils.getResources(context).getDisplayMetrics().scaledDensity;
        return (int) (px / fontScale + 0.5f);
    }

    /**
     * Removes every entry equal to value from the list passed in, changing it in place, then
     * returns a new ArrayList copy. The cast holds because copyIterator always builds an
     * ArrayList.
     */
    public static ArrayList<String> remove(ArrayList<String> list, String value) {
        Iterator<?> it = list.iterator();
        while (it.hasNext()) {
            if (((String) it.next()).equals(value))
                it.remove();
        }
        return (ArrayList<String>) copyIterator(list.iterator());
    }

    public static void removeChild(View view) {
        ViewParent viewParent = view.getParent();
        // A view with no parent, or a parent that is not a ViewGroup, is left as is.
        if (viewParent instanceof ViewGroup) {
            ((ViewGroup) viewParent).removeView(view);
        }
    }

    public static void setStatusBar(Activity activity) {
        // On API 21 and later, sets a stable layout and the status_bar color. On API 19 and 20,
        // adds the translucent status flag to the attributes object. Older versions are left
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            activity.getWindow().setStatusBarColor(getResources(activity).getColor(R.color.status_bar));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams localLayoutParams = activity.getWindow().getAttributes();
            localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
        }
    }

    public static void setViewHintSize(Context mContext, int size, TextView textview, int labelName) {
        SpannableString ss = new SpannableString(getResources(mContext).getString(labelName));
        // The true flag means size is in dip, and only the hint text is resized, not typed text.
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(size, true);
        ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannedString ssr = new SpannedString(ss);
        textview.setHint(ssr);
    }

    public static void showInput(Activity target, EditText editText) {
        // Focus must be requested first, because showSoftInput works on the focused view; the flag
        // 1 is InputMethodManager.SHOW_IMPLICIT.
        editText.requestFocus();
        ((InputMethodManager) target.getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(editText, 1);
    }

    public static int sp2px(Context context, float sp) {
        float scale = MvpUtils.getResources(context).getDisplayMetrics().scaledDensity;
        return (int) (sp * scale + 0.5f);
    }

    public static void startActivity(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }

    public static void statuInScreen(Activity activity) {
        WindowManager.LayoutParams params =
                activity.getWindow().getAttributes();
        // Clearing FLAG_FULLSCREEN brings the status bar back, while the two flags added below
        // still let content lay out across the whole screen.
        params.flags &=
                (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.getWindow().setAttributes(params);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);

        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    /**
     * Drops the last three characters, so "12345" becomes "12". Strings of three characters or
     * fewer come back unchanged.
     */
    public static String substring(String s) {
        if (s.length() > 3) {
            return s.substring(0, s.length() - 3);
        }
        return s;
    }

}
