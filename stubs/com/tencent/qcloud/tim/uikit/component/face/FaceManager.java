// Stand-in for TUIKit's com.tencent.qcloud.tim.uikit.component.face.FaceManager: the emoji and sticker table.
// The stand-in ships no emoji or sticker images, so text shows as written and no face has a bitmap.
package com.tencent.qcloud.tim.uikit.component.face;

import android.graphics.Bitmap;
import android.widget.TextView;

public class FaceManager {
    private FaceManager() {
    }

    public static void handlerEmojiText(TextView textView, String content, boolean typing) {
        textView.setText(content == null ? "" : content);
    }

    /** The sticker image of a custom face group; null when the group is unknown. */
    public static Bitmap getCustomBitmap(int groupId, String name) {
        return null;
    }

    /** The emoji image for a name such as "[微笑]"; null when there is none. */
    public static Bitmap getEmoji(String name) {
        return null;
    }
}
