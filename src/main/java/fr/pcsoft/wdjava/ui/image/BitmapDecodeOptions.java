/*
 * Extends the platform decode options with a target size, a sample factor, a rotation, mutability
 * and corner rounding that are applied after decoding. A caller sets a target with setTargetSize
 * or setTargetView. Once outWidth and outHeight are filled in, computeSampleSize can set
 * inSampleSize. The decoded bitmap is then passed to postProcess, which does nothing when
 * needsPostProcessing is false.
 */
package fr.pcsoft.wdjava.ui.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.exception.UnsupportedPlatformException;
import fr.pcsoft.wdjava.core.version.AndroidVersion;
import fr.pcsoft.wdjava.platform.compat.PlatformCompat;
import fr.pcsoft.wdjava.ui.utils.ScreenInfo;
import fr.pcsoft.wdjava.ui.utils.ViewUtils;

public class BitmapDecodeOptions extends BitmapFactory.Options {
    public boolean sampleEnabled = true;

    public boolean fitToTarget = false;

    private int maxWidth = -1;

    private int maxHeight = -1;

    /**
     * A size limit exists only when this flag is set and both maximum dimensions are positive; the
     * -1 defaults mean no limit.
     */
    private boolean sizeSet = false;

    public int sampleFactor = 1;

    public int rotationDegrees = 0;

    private boolean mutable = false;

    public boolean rounded = false;

    public int cornerRadius = 0;

    private final boolean hasSizeLimit() {
        return sizeSet && maxWidth > 0 && maxHeight > 0;
    }

    /**
     * Steps run in a fixed order: resample, rotate, copy as mutable, then round. Each step may
     * replace the bitmap, so later steps work on the result of earlier ones. A null bitmap is
     * returned as is.
     */
    public Bitmap postProcess(Bitmap bitmap) {
        if (bitmap == null || needsPostProcessing() == false) {
            return bitmap;
        }
        if (sampleFactor != 1) {
            bitmap = ScreenInfo.resample(bitmap, sampleFactor);
        }
        if (rotationDegrees != 0) {
            bitmap = ScreenInfo.rotate(bitmap, rotationDegrees);
        }
        if (mutable && bitmap.isMutable() == false) {
            bitmap = ScreenInfo.copyAsMutable(bitmap);
        }
        if (rounded && cornerRadius > 0) {
            bitmap = BitmapRounder.round(bitmap, cornerRadius);
        }
        return bitmap;
    }

    /**
     * The fit flag only decides whether the limit counts. With fit false, the dimensions are still
     * stored but hasSizeLimit stays false.
     */
    public final void setTargetSize(int targetWidth, int targetHeight, boolean fit) {
        maxWidth = targetWidth;
        maxHeight = targetHeight;
        sizeSet = fit;
    }

    public final void setTargetView(View target, boolean scale) {
        maxWidth = ViewUtils.getWidth(target);
        maxHeight = ViewUtils.getHeight(target);
        sizeSet = scale;
    }

    /**
     * The flag is recorded before the platform call. If the platform throws
     * UnsupportedPlatformException, postProcess still makes a mutable copy.
     */
    public final void setMutable(boolean mutable) {
        this.mutable = mutable;
        try {
            PlatformCompat.getInstance().setInMutable(this, this.mutable);
        } catch (UnsupportedPlatformException e1) {
        }
    }

    /**
     * Expects a positive target size. Example: a 4000x3000 image with a 1000x1000 target gives
     * hRatio round(3.0)=3 and wRatio 4, so inSampleSize becomes 4. When neither dimension exceeds
     * the target, inSampleSize is left unchanged.
     */
    public void computeSampleSize() {
        if (outHeight > maxHeight || outWidth > maxWidth) {
            int hRatio = Math.round((float) outHeight / (float) maxHeight);
            int wRatio = Math.round((float) outWidth / (float) maxWidth);
            inSampleSize = Math.max(hRatio, wRatio);
        }
    }

    public final void setRounded(boolean rounded) {
        // Rounding can only be turned on or off when the project is compatible with ECLAIR;
        // otherwise the current value is kept.
        if (WDProjet.getInstance().isVersionCompatible(AndroidVersion.ECLAIR.getNumero())) {
            this.rounded = rounded;
        }
    }

    public final boolean needsPostProcessing() {
        return sampleFactor != 1 || rotationDegrees != 0 || hasSizeLimit() || mutable || rounded;
    }
}
