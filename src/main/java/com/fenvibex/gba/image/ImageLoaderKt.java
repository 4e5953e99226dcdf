/*
 * Loads an image from a URL into an ImageView through Glide, tied to the given context's
 * lifecycle.
 */
package com.fenvibex.gba.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;

import kotlin.jvm.internal.Intrinsics;

public final class ImageLoaderKt {
  public static final void loadImage(ImageView imageView, Context context, String url) {
    Intrinsics.checkNotNullParameter(imageView, "imageView");
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(url, "url");
    // PREFER_RGB_565 asks for 16-bit pixels, about half the bitmap memory of ARGB_8888, at the
    // cost of colour depth.
    Glide.with(context).load(url).format(DecodeFormat.PREFER_RGB_565).into(imageView);
  }
}
