// Stand-in for MVPArms (com.jess.arms): the image loader the framework injects (the app never calls it).
package com.jess.arms.http.imageloader;

public class ImageLoader {
}
