/*
 * Font description with a family, an integer pixel size and a mask of bold, italic, underline and
 * strike flags, whose Android Typeface is chosen once in the constructor. FontFactory creates and
 * caches instances. withStyleFlags and withSize return this when nothing changes and otherwise ask
 * FontFactory.getWithScale for another instance. The apply methods copy the style onto a Paint, a
 * RemoteViews entry or a TextView, and measureWidth runs applyToPaint before measuring.
 * createTypeface maps a requested family to a platform family name by matching prefixes from the
 * keys table.
 */
package fr.pcsoft.wdjava.ui.font;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.codepage.DeviceInfo;
import fr.pcsoft.wdjava.core.codepage.StringUtils;
import fr.pcsoft.wdjava.core.version.AndroidVersion;
import fr.pcsoft.wdjava.ui.screen.ScreenInfo;

public class CachedFontStyle
        implements FontStyle
{

    /**
     * Family as given at construction; the constructor, withStyleFlags and withSize read it.
     */
    private String family;


    /**
     * Sum of the FontStyle bits BOLD 1, ITALIC 2, UNDERLINE 4 and STRIKE_THROUGH 8, so bold plus
     * underline is 5.
     */
    private int styleFlags;


    /**
     * applyToPaint multiplies this by ScreenInfo.density, while applyToTextView passes it as a dip
     * value.
     */
    private int size;


    /**
     * Shared instance created on first use by getDefault.
     */
    private static CachedFontStyle defaultFont = null;


    /**
     * Set in the constructor and not null afterwards, because a failed family lookup falls back to
     * Typeface.defaultFromStyle.
     */
    public Typeface typeface;

    /**
     * Strings built once at class load by toChars and then decode. createTypeface uses them as
     * family prefixes and target names, and applyToRemoteViews uses entries 0 and 1 as RemoteViews
     * method names.
     */
    private static final String[] keys = {
            decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")),};


    public CachedFontStyle(String family, double size, boolean bold, boolean italic, boolean underline, boolean strike)
    {
        // The four flags are distinct bits, so adding them gives the same value as OR-ing them:
        // bold plus italic is 1 + 2 = 3. The cast truncates the size, so 12.9 becomes 12.
        this(family,
                (strike ? STRIKE_THROUGH : 0) + ((underline ? UNDERLINE : 0) + ((bold ? BOLD : 0) + (italic ? ITALIC : 0))),
                (int) size);
    }

    private CachedFontStyle(String family, int styleFlags, int size)
    {
        this.family = family;
        this.styleFlags = styleFlags;
        this.size = size;
        // Only bold and italic go into the Typeface style; underline and strike are applied later
        // as paint flags.
        int l_iTypeFace = Typeface.NORMAL;
        if (isBold()) {
            l_iTypeFace = Typeface.BOLD;
        }
        if (isItalic()) {
            l_iTypeFace |= Typeface.ITALIC;
        }
        // An empty family skips the lookup and goes straight to the default typeface for the
        // style.
        if (!StringUtils.isEmpty(this.family)) {
            typeface = createTypeface(this.family, l_iTypeFace);
        }
        if (typeface == null) {
            typeface = Typeface.defaultFromStyle(l_iTypeFace);
        }

    }

    /**
     * Lowercases the family and picks a target name in two prefix checks, each gated by the
     * platform SDK level. When both blocks match, the second can replace the first block's choice.
     * The method returns null when no target is chosen or Typeface.create returns null, which
     * makes the constructor fall back.
     */
    private static final Typeface createTypeface(String p_sFamily, int p_iStyle)
    {
        Typeface l_oTypeface = null;
        String l_sFamilyTarget = null;
        p_sFamily = p_sFamily.toLowerCase();

        if (p_sFamily.startsWith(keys[7])) {
            if (p_sFamily.startsWith(keys[14])) {
                l_sFamilyTarget = keys[13];
            }
            else if (p_sFamily.startsWith(keys[8])) {
                l_sFamilyTarget = keys[9];
            }
            else {
                l_sFamilyTarget = keys[6];
            }
        }

        // Below ICE_CREAM_SANDWICH, or when the inner JELLY_BEAN or JELLY_BEAN_MR1 check fails,
        // the target from the first block, if any, is kept.
        if (p_sFamily.startsWith(keys[2])) {

            int l_iSdkVersion = DeviceInfo.getSdkVersion();

            if (l_iSdkVersion >= AndroidVersion.ICE_CREAM_SANDWICH.getNumero()) {
                if (p_sFamily.startsWith(keys[10])) {
                    if (l_iSdkVersion >= AndroidVersion.JELLY_BEAN.getNumero()) {
                        l_sFamilyTarget = keys[4];
                    }
                }
                else if (p_sFamily.startsWith(keys[12])) {
                    if (l_iSdkVersion >= AndroidVersion.JELLY_BEAN.getNumero()) {
                        l_sFamilyTarget = keys[3];
                    }
                }
                else if (p_sFamily.startsWith(keys[5])) {
                    if (l_iSdkVersion >= AndroidVersion.JELLY_BEAN_MR1.getNumero()) {
                        l_sFamilyTarget = keys[11];
                    }
                }
                else {
                    // Used when the second prefix matches but none of its more specific
                    // sub-prefixes does.
                    l_sFamilyTarget = keys[6];
                }
            }
        }
        if (!StringUtils.isEmpty(l_sFamilyTarget)) {
            Typeface l_oTf = Typeface.create(l_sFamilyTarget, p_iStyle);
            if (l_oTf != null) {
                l_oTypeface = l_oTf;
            }
        }
        return l_oTypeface;
    }

    /**
     * Empty family, no flags, size 10. FontFactory.toPixels returns this size for an input of
     * zero.
     */
    public static CachedFontStyle getDefault()
    {
        if (defaultFont == null) {
            defaultFont = new CachedFontStyle("", FontStyle.NORMAL, 10);
        }
        return defaultFont;
    }

    public Typeface getTypeface()
    {
        return typeface;
    }

    public int getStyleFlags()
    {
        return styleFlags;
    }

    /**
     * Flips a one-character array with 0x4f before decode runs. Empty or longer arrays pass
     * through unchanged.
     */
    private static char[] toChars(String text)
    {
        char[] chars = text.toCharArray();
        if (chars.length == 1) {
            chars[0] ^= 0x4f;
        }
        return chars;
    }

    // XOR-decodes the key characters in place
    private static String decode(char[] chars)
    {
        // Character i is XORed with xor[i % 5], so index 7 uses xor[2]. The array is overwritten
        // in place.
        final int xor[] = {38, 52, 65, 99, 79};

        int index = 0;
        int length = chars.length;

        while (length > index) {
            char decoded = (char) (chars[index] ^ xor[index % xor.length]);

            chars[index++] = decoded;
        }

        // Interning makes each key share one String instance with any equal interned string.
        return new String(chars).intern();
    }

    @Override
    public final boolean isUnderline()
    {
        return (styleFlags & UNDERLINE) == UNDERLINE;
    }

    @Override
    public final boolean isBold()
    {
        return (styleFlags & BOLD) == BOLD;
    }

    /**
     * The new flags are tested with "> 0", so each of the four bits is read on its own. Scaling is
     * off because this.size is already in pixels.
     */
    public CachedFontStyle withStyleFlags(int newStyleFlags)
    {
        if (newStyleFlags != styleFlags) {
            return FontFactory.getWithScale(this.family, this.size, (newStyleFlags & BOLD) > 0,
                    (newStyleFlags & ITALIC) > 0,
                    (newStyleFlags & UNDERLINE) > 0,
                    (newStyleFlags & STRIKE_THROUGH) > 0, false);
        }
        return this;
    }

    @Override
    public final boolean isMutable()
    {
        return false;
    }

    @Override
    public final String getFamily()
    {
        return "";
    }

    @Override
    public final boolean isItalic()
    {
        return (styleFlags & ITALIC) == ITALIC;
    }

    @Override
    public final boolean isStrikeThrough()
    {
        return (styleFlags & STRIKE_THROUGH) == STRIKE_THROUGH;
    }

    @Override
    public final double getSize()
    {
        return size;
    }

    public CachedFontStyle withSize(int newSize)
    {
        // The argument is in points and is converted before the comparison. With dpi 184, newSize
        // 10 gives round(1840 / 72) = 26. The result is passed unscaled so it is not converted a
        // second time.
        int l_iNewSize = FontFactory.toPixels(newSize);

        if (l_iNewSize != this.size) {
            return FontFactory.getWithScale(this.family, l_iNewSize, isBold(), isItalic(), isUnderline(), isStrikeThrough(), false);
        }

        return this;
    }


    /**
     * The caller's Paint is changed by applyToPaint. A null Paint is replaced by a new one. The
     * float width is rounded up, so 41.2 becomes 42.
     */
    public final int measureWidth(String p_sText, Paint paint)
    {
        if (paint == null) {
            paint = new Paint();
        }
        applyToPaint(paint);
        return (int) Math.ceil(paint.measureText(p_sText));
    }


    public final int measureWidthInView(String p_sText, View p_oView)
    {
        return measureWidth(p_sText, new Paint());
    }


    /**
     * Sets the typeface, then emulates only the bold and italic that the typeface's own style
     * lacks. Underline, strike and a density-scaled size are applied afterwards.
     */
    public final void applyToPaint(Paint p)
    {
        p.setTypeface(typeface);

        // Not null, because the constructor always assigns a typeface.
        int iTypefaceStyle = typeface.getStyle();

        int iTypeface = 0;
        if (isBold()) {
            iTypeface = iTypeface | Typeface.BOLD;
        }

        if (isItalic()) {
            iTypeface = iTypeface | Typeface.ITALIC;
        }

        // only emulate the styles the typeface itself does not provide
        iTypeface = iTypeface & (~iTypefaceStyle);

        // Example: requested bold plus italic is 3 and the typeface style is BOLD (1), so 3 & ~1 =
        // 2. Fake bold stays off and the -0.25 skew is applied.
        p.setFakeBoldText((iTypeface & Typeface.BOLD) != 0);
        p.setTextSkewX((iTypeface & Typeface.ITALIC) != 0 ? -0.25f : 0);

        p.setUnderlineText(isUnderline());
        p.setStrikeThruText(isStrikeThrough());
        p.setTextSize((float) getSize() * ScreenInfo.density);
    }


    /**
     * Sets the unscaled size and the strike and underline paint flags through two RemoteViews
     * method calls named by keys[0] and keys[1].
     */
    public final void applyToRemoteViews(RemoteViews p_oViews, int p_iViewId)
    {
        p_oViews.setFloat(p_iViewId, keys[0], (float) getSize());

        int l_iStrikeUnderineFlag = 0;
        if (isStrikeThrough()) {
            l_iStrikeUnderineFlag = l_iStrikeUnderineFlag | Paint.STRIKE_THRU_TEXT_FLAG;
        }

        if (isUnderline()) {
            l_iStrikeUnderineFlag = l_iStrikeUnderineFlag | Paint.UNDERLINE_TEXT_FLAG;
        }

        // Replaces the whole flag value, so flags this font lacks are cleared on the remote view.
        p_oViews.setInt(p_iViewId, keys[1], l_iStrikeUnderineFlag);
    }

    public final void applyToTextView(TextView p_oView)
    {
        int l_iTypefaceStyle = Typeface.NORMAL;
        if (isBold()) {
            l_iTypefaceStyle = l_iTypefaceStyle | Typeface.BOLD;
        }
        if (isItalic()) {
            l_iTypefaceStyle = l_iTypefaceStyle | Typeface.ITALIC;
        }
        // Passing the style lets TextView synthesize bold or italic when the typeface lacks them.
        p_oView.setTypeface(getTypeface(), l_iTypefaceStyle);


        p_oView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) getSize());

        // Flags are only added here, never cleared, so an underline already on the view remains
        // when this font has none.
        int l_iStyle = p_oView.getPaintFlags();

        if (isStrikeThrough()) {
            l_iStyle |= Paint.STRIKE_THRU_TEXT_FLAG;
        }

        if (isUnderline()) {
            l_iStyle |= Paint.UNDERLINE_TEXT_FLAG;
        }

        // setPaintFlags is skipped when no flag was added.
        if (l_iStyle != p_oView.getPaintFlags()) {
            p_oView.setPaintFlags(l_iStyle);
        }
    }
}
