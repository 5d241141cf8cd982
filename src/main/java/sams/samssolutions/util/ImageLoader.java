/*
 * Wraps Glide so a URL, Bitmap, drawable resource or File can be shown in an ImageView with a
 * placeholder while it loads. Every request turns off Glide's animation and default
 * transformation. The four loadImage overloads differ only in the source type, except that the
 * Bitmap one also fixes the requested size, and loadRoundedImage crops the result and shows it as
 * a circle.
 */
package sams.samssolutions.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.squareup.picasso.Target;

import java.io.File;

public class ImageLoader {

    static Target target;

    public static void loadImage(Context context, ImageView imageView, String url, int place_holder_image) {
        RequestOptions options = new RequestOptions()
                .placeholder(place_holder_image)
                .dontAnimate()
                .dontTransform()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        // Glide.with(context) ties the request to that context's lifecycle; RESOURCE keeps only
        // the decoded image in the disk cache, not the downloaded source data.
        Glide.with(context).load(url).apply(options).into(imageView);
    }


    public static void loadImage(Context context, ImageView imageView, Bitmap bitmap, int place_holder_image) {
        // override(100, 500) asks Glide for an image 100 pixels wide and 500 tall rather than the
        // ImageView's measured size.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(place_holder_image)
                .dontAnimate()
                .override(100, 500)
                .dontTransform()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(context).load(bitmap).apply(options).into(imageView);
    }



    public static void loadImage(Context context, ImageView imageView, int resourceId, int place_holder_image) {
        RequestOptions options = new RequestOptions()
                .placeholder(place_holder_image)
                .dontAnimate()
                .dontTransform()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(context).load(resourceId).apply(options).into(imageView);
    }

    /**
     * centerCrop is set after dontTransform, so it is applied and the bitmap fills the view before
     * it is made round.
     */
    public static void loadRoundedImage(final Context context, final ImageView imageView, String url, int place_holder_image) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(new RequestOptions().dontAnimate().dontTransform().placeholder(place_holder_image).centerCrop())
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // Replaces the default display: the loaded bitmap is wrapped in a
                        // RoundedBitmapDrawable set to circular, which clips it to a circle based
                        // on its shorter side.
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    public static void loadImage(Context context, ImageView imageView, File file, int place_holder_image) {
        RequestOptions options = new RequestOptions()
                .placeholder(place_holder_image)
                .dontAnimate()
                .dontTransform()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(context).load(file).apply(options).into(imageView);
    }
}
