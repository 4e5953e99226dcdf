package com.fenvibex.gba.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;

import f.y.d.j_2;

public final class ImageLoaderKt {
  public static final void loadImage(ImageView $this$loadImage, Context context, String url) {
    j_2.e($this$loadImage, "<this>");
    j_2.e(context, "context");
    j_2.e(url, "url");
    // RGB_565 uses two bytes per pixel instead of four, giving up alpha and colour depth.
    Glide.with(context).load(url).format(DecodeFormat.PREFER_RGB_565).into($this$loadImage);
  }
}
