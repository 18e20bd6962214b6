// Stand-in for the Tencent IM SDK (com.tencent.imsdk.TIMVideo): the video of a TIMVideoElem; the app reads
// none of its fields.
package com.tencent.imsdk;

public class TIMVideo {
}
