// Stand-in for BGAQRCode-Android (cn.bingoogolapple.qrcode): the zxing flavour of the scanner view;
// pictures are decoded with QRCodeDecoder.
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZXingView extends QRCodeView {

    public ZXingView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected String processBitmapData(Bitmap bitmap) {
        return bitmap == null ? null : QRCodeDecoder.syncDecodeQRCode(bitmap);
    }
}
