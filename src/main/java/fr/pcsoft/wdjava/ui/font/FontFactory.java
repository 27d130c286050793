/*
 * Converts point sizes to pixels using the class-wide dpi and hands out CachedFontStyle instances
 * from a map of weak references, so fonts nobody holds can be collected. getWithPixelSize,
 * getWithDpSize, getWithScale and getOrCreate differ in whether and how the size is converted
 * first, and all of them end in getCached. createByStyle returns no font, a cached font or a
 * MutableFontStyle depending on its override mask.
 */
package fr.pcsoft.wdjava.ui.font;

import fr.pcsoft.wdjava.ui.screen.ScreenInfo;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;

public class FontFactory
{
    /**
     * Read by toPixels and toPoints.
     */
    public static int dpi;

    static {
        dpi = ScreenInfo.getDpi();
        // the screen value is replaced by a fixed reference density
        dpi = 184;
    }


    public static int toPixels(double points)
    {
        // Zero means the default font size, which is 10. Otherwise the result is points × dpi /
        // 72, rounded, then made positive: 10 gives round(25.56) = 26, and -10 gives abs(-26) =
        // 26.
        return points == 0 ? (int) (CachedFontStyle.getDefault().getSize()) : Math.abs((int) Math.round(((double) dpi * (double) points) / (double) 72));
    }


    public static int toPixelCount(double size)
    {
        // Positive values are treated as pixel counts and only rounded, so 12.4 becomes 12. Zero
        // or negative values go through toPixels as points: -8 gives abs(round(-20.44)) = 20.
        return (size <= 0) ? toPixels(size) : (int) Math.round(size);
    }


    public static int toPoints(int points)
    {
        // Inverse of toPixels: 26 × 72 / 184 = 10.17, which rounds to 10.
        return (int) Math.round((points * 72d) / dpi);
    }


    /**
     * Maps Integer keys to WeakReference objects holding a CachedFontStyle. An entry stays in the
     * map after its font is collected until the purge in getCached removes it.
     */
    public static final HashMap cache = new HashMap(10);

    private static final Integer buildCacheKey(final String p_sFamily, final double p_nSize, boolean bold,
                                               boolean italic, boolean underline, boolean strike)
    {
        // The size is truncated and shifted left 8 bits, then XORed with the family hash and the
        // flag bits. For size 26 and bold, the key is 6656 ^ hash ^ 1.
        int i = (int) p_nSize << 8 ^ p_sFamily.hashCode();
        i ^= (bold ? FontStyle.BOLD : 0) | (italic ? FontStyle.ITALIC : 0)
                | (underline ? FontStyle.UNDERLINE : 0) | (strike ? FontStyle.STRIKE_THROUGH : 0);
        return new Integer(i);
    }

    private static final CachedFontStyle getCached(final String p_sFamily, final double p_nSize, boolean bold,
                                                   boolean italic, boolean underline, boolean strike)
    {
        CachedFontStyle ret = null;

        // A live instance under the key is returned as is. Otherwise a new font is built and
        // stored behind a fresh weak reference.
        final Integer key = buildCacheKey(p_sFamily, p_nSize, bold, italic, underline, strike);

        final WeakReference reference = (WeakReference) cache.get(key);

        CachedFontStyle value = null;
        if (reference != null) {
            ret = (CachedFontStyle) (value = (CachedFontStyle) reference.get());
            if (value != null) {
                return ret;
            }
        }


        ret = new CachedFontStyle(p_sFamily, p_nSize, bold, italic, underline, strike);

        cache.put(key, new WeakReference(ret));

        // periodically purge entries whose font has been collected
        if (cache.size() % 5 == 0) {
            // The purge runs only when the map size after the insert is a multiple of 5. Removing
            // through the iterator avoids a ConcurrentModificationException during the scan.
            Iterator it = cache.keySet().iterator();
            while (it.hasNext()) {
                Integer currentKey = (Integer) it.next();
                WeakReference reference1 = (WeakReference) cache.get(currentKey);
                if (reference1.get() == null) {
                    it.remove();
                }
            }
        }

        return ret;
    }

    public static CachedFontStyle getWithPixelSize(String family, int pixelSize, boolean bold, boolean italic)
    {
        if (pixelSize <= 0) {
            // Integer arithmetic truncates toward zero: -10 × 58 / 72 = -8. toPixelCount then
            // treats -8 as points and returns 20. Zero stays 0 and becomes the default size, 10.
            pixelSize = (int) Math.ceil(((pixelSize * 58) / 72));
        }
        return getCached(family, toPixelCount(pixelSize), bold, italic, false, false);
    }

    public static CachedFontStyle getWithDpSize(String p_sFamily, double p_nSize, boolean p_bBold, boolean p_bItalic)
    {
        // Always scales, so the size is treated as points.
        return getWithScale(p_sFamily, p_nSize, p_bBold, p_bItalic, false, false, true);
    }


    public static final CachedFontStyle getWithScale(String p_sFamily, double p_nSize, boolean p_bBold,
                                                     boolean p_bItalic, boolean p_bUnderline, boolean p_bStrikeThrough, boolean p_bScale)
    {
        if (p_bScale == true) {
            // Here the division is in floating point: -10 gives -8.06, which ceil turns into -8
            // and toPixels into 20. A positive 10 becomes 26. Without scaling, the size reaches
            // the cache unchanged.
            p_nSize = (p_nSize <= 0) ? (int) Math.ceil(((p_nSize * 58) / 72)) : p_nSize;
            p_nSize = FontFactory.toPixels(p_nSize);
        }
        return FontFactory.getCached(p_sFamily, p_nSize, (p_bBold == true), (p_bItalic == true),
                (p_bUnderline == true), (p_bStrikeThrough == true));
    }

    public static final CachedFontStyle getOrCreate(String p_sFamily, double p_nSize, boolean p_bBold,
                                                    boolean p_bItalic, boolean p_bUnderline, boolean p_bStrikeThrough)
    {
        return FontFactory.getWithScale(p_sFamily, p_nSize, (p_bBold == true), (p_bItalic == true),
                (p_bUnderline == true), (p_bStrikeThrough == true), true);
    }

    public static FontStyle createByStyle(String p_sFamily, double p_nSize, boolean p_bBold, boolean p_bItalic,
                                          boolean p_bUnderline, boolean p_bStrikeThrough, int p_iOverride)
    {
        FontStyle ret = null;
        // A mask of 0 returns null, meaning no font is set at this level.
        if (p_iOverride == FontStyle.NORMAL) {
            ret = null;
        }
        // 63: every font property is overridden
        else if (p_iOverride == 63) {
            ret = FontFactory.getOrCreate(p_sFamily, p_nSize, (p_bBold == true), (p_bItalic == true),
                    (p_bUnderline == true), (p_bStrikeThrough == true));
        }
        else {
            // A partial mask yields a MutableFontStyle, which must later be completed by
            // MutableFontStyle.resolve.
            ret = new MutableFontStyle(p_sFamily, p_nSize,
                    (p_bBold == true), (p_bItalic == true),
                    (p_bUnderline == true), (p_bStrikeThrough == true),
                    p_iOverride);
        }

        return ret;
    }

}
