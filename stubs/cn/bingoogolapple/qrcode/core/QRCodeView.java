// Stand-in for BGAQRCode-Android (cn.bingoogolapple.qrcode): the scanner view. There is no camera
// here: the camera and spot calls do nothing, and no frame is ever scanned. A picture, though, is
// really decoded (ZXingView) and its text goes to the delegate.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class QRCodeView extends RelativeLayout {
    protected Delegate mDelegate;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public void startCamera() {
    }

    public void stopCamera() {
    }

    public void stopSpot() {
    }

    public void startSpotAndShowRect() {
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    /**
     * Decodes the picture at picturePath and gives the text (null when none is found) to the
     * delegate on the main thread.
     */
    public void decodeQRCode(String picturePath) {
        deliver(processBitmapData(BitmapFactory.decodeFile(picturePath)));
    }

    protected abstract String processBitmapData(Bitmap bitmap);

    private void deliver(final String result) {
        handler.post(() -> {
            if (mDelegate != null) {
                mDelegate.onScanQRCodeSuccess(result);
            }
        });
    }

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
