/*
 * Makes a blurred copy of a poster bitmap for DescriptionFragment's posterBlurView. blurPoster
 * shrinks the bitmap by the sampling factor onto a new ARGB_8888 canvas and blurs that small copy
 * with RSBlur. If RenderScript throws, it runs a two-pass software stack blur over the pixel array
 * instead. The result is scaled back to the source size and set as the view's drawable. Because
 * the image is downsampled first, a radius of 20 on the small copy works like a radius of about
 * 100 on the full image.
 */
package app.banlist;

import blur.BlurOptions;

import blur.RSBlur;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.renderscript.RSRuntimeException;
import android.view.View;
import android.widget.ImageView;

import com.seldetec.florafilm.ui.fragments.film.vp_fragments.DescriptionFragment;

public final class PosterBlurHelper {
    public final DescriptionFragment fragment;

    public PosterBlurHelper(DescriptionFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Shows a blurred copy of the bitmap in posterBlurView; does nothing while fragment.getContext()
     * returns null.
     */
    public final void blurPoster(Bitmap bitmap) {
        if (fragment.getContext() != null) {
            Context context = fragment.getContext();
            View target = new View(context);
            target.setTag("a");
            BlurOptions options = new BlurOptions();
            // The radius is measured in pixels of the downsampled image. Sampling 5 divides each
            // side by five, so a 500x300 poster becomes 100x60 before blurring.
            options.radius = 20;
            options.sampling = 5;
            ImageView target1 = fragment.posterBlurView;
            options.width = bitmap.getWidth();
            options.height = bitmap.getHeight();

            // Integer division truncates, so any side shorter than the sampling factor (under 5 px
            // here) gives 0.
            int[] result = new int[]{options.width / options.sampling, options.height / options.sampling};
            Resources r = context.getResources();
            Context ctx = target1.getContext();

            // an empty downsampled side leaves the image without a bitmap
            boolean hasSize = true;
            for (int i = 0; i < 2; ++i) {
                if (result[i] == 0) {
                    hasSize = false;
                    break;
                }
            }

            Bitmap scaledBitmap = null;
            if (hasSize) {
                Bitmap image = Bitmap.createBitmap(result[0], result[1], Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(image);
                // Drawing at 1/sampling scale with FILTER_BITMAP_FLAG resamples the full bitmap
                // into the small one with filtering.
                float scale = 1.0f / options.sampling;
                canvas.scale(scale, scale);
                Paint paint = new Paint();
                paint.setFlags(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
                paint.setColorFilter(new PorterDuffColorFilter(Color.TRANSPARENT, PorterDuff.Mode.SRC_ATOP));
                canvas.drawBitmap(bitmap, 0, 0, paint);
                try {
                    RSBlur.blur(ctx, image, options.radius);
                    scaledBitmap = image;
                } catch (RSRuntimeException e) {
                    // software stack blur when RenderScript fails
                    if (options.radius >= 1) {
                        int radius = options.radius;
                        int w = image.getWidth();
                        int h = image.getHeight();
                        // Working copy of all pixels as packed ARGB ints. The horizontal pass
                        // reads from it, and the vertical pass writes the final colours back into
                        // it.
                        int[] pixels = new int[w * h];
                        image.getPixels(pixels, 0, w, 0, 0, w, h);
                        // wm and hm are the last column and row indices. They clamp neighbour
                        // lookups, so edge pixels are repeated beyond the border.
                        int wm = w - 1, hm = h - 1;
                        // div is the window length; with radius 20 it is 41 pixels.
                        int div = radius + radius + 1;
                        int[] r_, g_, b_;
                        int rsum, gsum, bsum, x, y, i, p, yi = 0, yw = 0;
                        int[] vmin;
                        // r_, g_ and b_ hold the horizontal pass result for each channel, one int
                        // per pixel, and feed the vertical pass.
                        r_ = new int[w * h];
                        g_ = new int[w * h];
                        b_ = new int[w * h];
                        // vmin caches the clamped index of the pixel entering the window. It is
                        // filled during the first row, and again during the first column, then
                        // reused for all later ones, so it needs max(w, h) slots.
                        vmin = new int[Math.max(w, h)];

                        // Triangular weights 1..r+1..1 sum to (r+1)^2, which is what divsum
                        // becomes: for radius 20, (41+1)>>1 = 21 and 21*21 = 441. dv maps any
                        // weighted sum up to 255*441 straight to its average, e.g. dv[441*128] =
                        // 128, which saves a division per channel per pixel.
                        int divsum = (div + 1) >> 1;
                        divsum *= divsum;
                        int[] dv = new int[256 * divsum];
                        for (i = 0; i < 256 * divsum; i++) {
                            dv[i] = (i / divsum);
                        }

                        // stack is a ring buffer of the div colour triples currently in the
                        // window. stackpointer marks the centre, and the slot radius steps behind
                        // it is the next one to leave.
                        int[][] stack = new int[div][3];
                        int stackpointer;
                        int stackstart;
                        int[] sir;
                        int rbs;
                        int r1 = radius + 1;
                        // The out sums hold the left half of the window including the centre,
                        // whose weights fall by one as the window moves. The in sums hold the
                        // right half, whose weights rise. Adding the in sums and subtracting the
                        // out sums updates the weighted sum in constant time per step.
                        int routsum, goutsum, boutsum;
                        int rinsum, ginsum, binsum;

                        for (y = 0; y < h; y++) {
                            rinsum = ginsum = binsum = routsum = goutsum = boutsum = rsum = gsum = bsum = 0;
                            // Seeds the window for this row. Offsets left of 0 reuse the first
                            // pixel and offsets past wm reuse the last, so a row narrower than the
                            // radius still works.
                            for (int j = -radius; j <= radius; j++) {
                                p = pixels[yi + Math.min(wm, Math.max(j, 0))];
                                sir = stack[j + radius];
                                sir[0] = (p & 0xff0000) >> 16;
                                sir[1] = (p & 0x00ff00) >> 8;
                                sir[2] = (p & 0x0000ff);
                                // The weight is r+1 at the centre and drops by one per step
                                // outward, reaching 1 at both ends.
                                rbs = r1 - Math.abs(j);
                                int sirA = sir[0];
                                int sirB = sir[1];
                                int sirC = sir[2];
                                rsum += sirA * rbs;
                                gsum += sirB * rbs;
                                bsum += sirC * rbs;
                                if (j > 0) {
                                    rinsum += sirA;
                                    ginsum += sirB;
                                    binsum += sirC;
                                } else {
                                    routsum += sirA;
                                    goutsum += sirB;
                                    boutsum += sirC;
                                }
                            }
                            stackpointer = radius;
                            for (x = 0; x < w; x++) {
                                // Writes the average, then slides the window one pixel right: it
                                // removes the leaving pixel's contribution, loads the next pixel
                                // into the freed slot and moves the centre.
                                r_[yi] = dv[rsum];
                                g_[yi] = dv[gsum];
                                b_[yi] = dv[bsum];
                                rsum -= routsum;
                                gsum -= goutsum;
                                bsum -= boutsum;
                                // Adding div before the modulo keeps the index non-negative when
                                // stackpointer is below radius.
                                stackstart = stackpointer - radius + div;
                                sir = stack[stackstart % div];
                                int sirA = sir[0];
                                int sirB = sir[1];
                                int sirC = sir[2];
                                routsum -= sirA;
                                goutsum -= sirB;
                                boutsum -= sirC;
                                if (y == 0) {
                                    // The right-hand neighbour of column x, clamped to wm. It is
                                    // computed only on row 0 because it does not depend on the
                                    // row.
                                    vmin[x] = Math.min(x + radius + 1, wm);
                                }
                                p = pixels[yw + vmin[x]];
                                sir[0] = (p & 0xff0000) >> 16;
                                sir[1] = (p & 0x00ff00) >> 8;
                                sir[2] = (p & 0x0000ff);
                                rinsum += sir[0];
                                ginsum += sir[1];
                                binsum += sir[2];
                                rsum += rinsum;
                                gsum += ginsum;
                                bsum += binsum;
                                stackpointer = (stackpointer + 1) % div;
                                sir = stack[(stackpointer) % div];
                                int sirD = sir[0];
                                int sirE = sir[1];
                                int sirF = sir[2];
                                routsum += sirD;
                                goutsum += sirE;
                                boutsum += sirF;
                                rinsum -= sirD;
                                ginsum -= sirE;
                                binsum -= sirF;

                                yi++;
                            }
                            yw += w;
                        }
                        // Vertical pass: the same sliding window runs down each column, reading
                        // the horizontal results and writing the blurred channels back into
                        // pixels.
                        for (x = 0; x < w; x++) {
                            rinsum = ginsum = binsum = routsum = goutsum = boutsum = rsum = gsum = bsum = 0;
                            // yi starts radius rows above the top, and Math.max(0, yi) clamps
                            // those rows to row 0.
                            yi = -radius * w;
                            for (int k = -radius; k <= radius; k++) {
                                y = Math.max(0, yi) + x;
                                sir = stack[k + radius];
                                int r_y = r_[y];
                                int g_y = g_[y];
                                int b_y = b_[y];
                                sir[0] = r_y;
                                sir[1] = g_y;
                                sir[2] = b_y;
                                rbs = r1 - Math.abs(k);
                                rsum += r_[y] * rbs;
                                gsum += g_[y] * rbs;
                                bsum += b_[y] * rbs;
                                if (k > 0) {
                                    rinsum += sir[0];
                                    ginsum += sir[1];
                                    binsum += sir[2];
                                } else {
                                    routsum += sir[0];
                                    goutsum += sir[1];
                                    boutsum += sir[2];
                                }
                                // Stepping stops once k reaches hm, so window rows past the bottom
                                // reuse the last row.
                                if (k < hm) {
                                    yi += w;
                                }
                            }
                            yi = x;
                            stackpointer = radius;
                            for (y = 0; y < h; y++) {
                                // The original alpha byte is kept; only the red, green and blue
                                // bytes are replaced by the averages.
                                pixels[yi] = (pixels[yi] & 0xff000000) | (dv[rsum] << 16) | (dv[gsum] << 8) | dv[bsum];
                                rsum -= routsum;
                                gsum -= goutsum;
                                bsum -= boutsum;
                                stackstart = stackpointer - radius + div;
                                sir = stack[stackstart % div];
                                int sirA = sir[0];
                                int sirB = sir[1];
                                int sirC = sir[2];
                                routsum -= sirA;
                                goutsum -= sirB;
                                boutsum -= sirC;
                                if (x == 0) {
                                    // In this pass vmin stores the row offset (row times w) of the
                                    // entering pixel, clamped to the last row, so adding x gives
                                    // its array index.
                                    vmin[y] = Math.min(y + r1, hm) * w;
                                }
                                p = x + vmin[y];
                                int p_ = r_[p];
                                int g__ = g_[p];
                                int b__ = b_[p];
                                sir[0] = p_;
                                sir[1] = g__;
                                sir[2] = b__;
                                rinsum += p_;
                                ginsum += g__;
                                binsum += b__;
                                rsum += rinsum;
                                gsum += ginsum;
                                bsum += binsum;
                                stackpointer = (stackpointer + 1) % div;
                                sir = stack[stackpointer];
                                routsum += sir[0];
                                goutsum += sir[1];
                                boutsum += sir[2];
                                rinsum -= sir[0];
                                ginsum -= sir[1];
                                binsum -= sir[2];

                                yi += w;
                            }
                        }

                        image.setPixels(pixels, 0, w, 0, 0, w, h);
                        scaledBitmap = image;
                    }
                }
                // With sampling above 1, the blurred small image is stretched back to the original
                // size, e.g. 100x60 back to 500x300. The small bitmap is then recycled because
                // scaledBitmap now refers to the scaled copy.
                if (options.sampling != 1) {
                    scaledBitmap = Bitmap.createScaledBitmap(scaledBitmap, options.width, options.height, true);
                    image.recycle();
                }
            }
            // Resources from the fragment's context set the density of the resulting drawable.
            target1.setImageDrawable(new BitmapDrawable(r, scaledBitmap));
        }
    }
}
