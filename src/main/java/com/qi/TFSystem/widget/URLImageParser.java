/*
 * Supplies images for Html.fromHtml text. getDrawable returns an empty URLDrawable at once and
 * starts a Glide load for the source. When the load finishes, the result is turned into a bitmap,
 * shrunk if it is larger than the display area worked out in the constructor, and stored in that
 * same URLDrawable with its bounds. The TextView is then given its own text again, so its layout
 * picks up the new image size.
 */
package com.qi.TFSystem.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.DisplayMetrics;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qi.TFSystem.base.MyApplication;
import com.qi.TFSystem.utils.DensityUtil;
import com.qi.TFSystem.utils.Utils;

/**
 * @Description: 加载Html标签中的图片
 */

public class URLImageParser implements Html.ImageGetter {
    private Context context;
    private TextView tvContent;
    private int actX;
    private int actY;

    public URLImageParser(Context context, TextView tvContent) {
        this.context = context;
        this.tvContent = tvContent;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // The usable width is the screen width less 40 dp. With 1080 px at density 3 that is 1080
        // - 120 = 960 px. The height limit is the full screen height.
        int screenWidth = dm.widthPixels-DensityUtil.dp2px(MyApplication.getApplication(),40);
        actX = screenWidth;
        actY = dm.heightPixels;
    }

    @Override
    public Drawable getDrawable(String source) {
        Utils.log("获取到图片------来了++"+source);
        // This is returned before the image arrives. Its bounds stay empty, so it takes no room in
        // the text until onResourceReady sets them.
        URLDrawable urlDrawable = new URLDrawable();
        Glide.with(context)
                .load(source)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        try {
                            // A result that is not a BitmapDrawable is drawn onto a new bitmap
                            // (its first frame for an animated image).
                            Bitmap rawBmp;
                            if (resource instanceof BitmapDrawable) {
                                BitmapDrawable bitmapDrawable = (BitmapDrawable) resource;
                                rawBmp = bitmapDrawable.getBitmap();
                            } else {
                                int w = Math.max(1, resource.getIntrinsicWidth());
                                int h = Math.max(1, resource.getIntrinsicHeight());
                                rawBmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                                Canvas c = new Canvas(rawBmp);
                                resource.setBounds(0, 0, w, h);
                                resource.draw(c);
                            }
                            int bmpW = rawBmp.getWidth();  //获取资源图片的宽
                            int bmpH = rawBmp.getHeight();
                            Bitmap bitmap = null;
//超出显示区域时按宽度等比缩放
                            if ((bmpW > actX) || (bmpH > actY)) {
                                Matrix m = new Matrix();
                                // Both axes use the width ratio, so the aspect ratio is kept. With
                                // actX 960, a 1920 x 1000 image scales by 0.5 to 960 x 500. The
                                // same factor is applied when only the height is over the limit.
                                m.postScale((float) ((actX * 1.0) / bmpW), (float) ((actX * 1.0) / bmpW));
                                bitmap = Bitmap.createBitmap(rawBmp, 0, 0, bmpW, bmpH, m, true);
                            } else
                                bitmap = rawBmp;

                            urlDrawable.bitmap = bitmap;
                            // The bounds decide how much space the span takes in the layout, so
                            // they are set before the text is reset and the new layout sees them.
                            urlDrawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                            tvContent.invalidate();
                            // Setting the same text again makes the TextView rebuild its spans and
                            // layout, so line heights follow the new bounds. invalidate alone only
                            // redraws.
                            tvContent.setText(tvContent.getText());
                            Utils.log("到这里加载图片::::" + tvContent.getText());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        Utils.log("ssssssssssssssss加载是啊比");
                        super.onLoadFailed(errorDrawable);
                    }

                });
        return urlDrawable;
    }


    public class URLDrawable extends BitmapDrawable {
        protected Bitmap bitmap;

        @Override
        public void draw(Canvas canvas) {
            // The bitmap stays null until the download completes, and nothing is drawn until then.
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, 0, 0, getPaint());
            } else {
                Utils.log("bitmap是空的:::::::::::" + tvContent.getText());
            }
        }
    }
}
