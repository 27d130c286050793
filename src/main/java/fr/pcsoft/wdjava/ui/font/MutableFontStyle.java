/*
 * Partial font description in which each property has an override bit recording whether it was set
 * at this level. resolve fills the unset properties by walking up the StyleAccessor parents and
 * returns a CachedFontStyle obtained from FontFactory. Each setter stores its value and turns its
 * override bit on once. A full mask of 63 lets resolve skip the walk.
 */
package fr.pcsoft.wdjava.ui.font;

import fr.pcsoft.wdjava.core.BitFlags;
import fr.pcsoft.wdjava.ui.style.StyleAccessor;

public class MutableFontStyle
        implements FontStyle
{

    private String family = "";


    private float size = 0;


    /**
     * Bit 0 is bold, 1 italic, 2 underline and 3 strike, giving the same values 1, 2, 4 and 8 as
     * the FontStyle constants.
     */
    private int styleBits = FontStyle.NORMAL;


    // override bits: 1 family, 2 bold, 4 italic, 8 underline, 16 strike-through, 32 size
    private int overrideMask = NO_OVERRIDE;

    public MutableFontStyle(String p_sFamily, double p_nSize, boolean p_bBold, boolean p_bItalic,
                            boolean p_bUnderline, boolean p_bStrikeThrough, int p_iOverride)
    {
        this.family = p_sFamily;
        this.size = (float) p_nSize;

        // Each style bit is set from its own argument. The override mask is taken as given and is
        // not derived from these arguments.
        this.styleBits = BitFlags.setBit(styleBits, 0, p_bBold);
        this.styleBits = BitFlags.setBit(styleBits, 1, p_bItalic);
        this.styleBits = BitFlags.setBit(styleBits, 2, p_bUnderline);
        this.styleBits = BitFlags.setBit(styleBits, 3, p_bStrikeThrough);
        this.overrideMask = p_iOverride;
    }

    private static final int NO_OVERRIDE = 0;

    private static final int ITALIC_BIT_OVERRIDE = ITALIC;

    private static final int BOLD_BIT_OVERRIDE = BOLD;

    private static final int BOLD_ITALIC_MASK = BOLD | ITALIC;


    /**
     * Merges override bits from the nearest level outward, so the closest setting of each property
     * wins. The walk ends at a full mask, at an immutable inherited font, or at the default font
     * once the parents run out.
     */
    public CachedFontStyle resolve(StyleAccessor p_oAccessor)
    {
        CachedFontStyle l_oRet = null;

        if (overrideMask != 63) {
            String sFamily = getFamily();
            double nSize = getSize();
            int bitStyle = this.styleBits;
            int iOverride = this.overrideMask;

            // walk up the style parents until every property not overridden here is resolved
            StyleAccessor inheritor = p_oAccessor.getParent();
            // A parent with no font value of its own, where property 4 is null, is skipped.
            FontStyle inheritedFont = null;
            while (true) {
                MutableFontStyle mutableFont;

                if (inheritor != null) {
                    inheritedFont = (FontStyle) inheritor.getPropertyInherited(4, false);
                }
                else {
                    inheritedFont = CachedFontStyle.getDefault();
                }

                if (inheritedFont == null) {
                    inheritor = inheritor.getParent();
                    continue;
                }

                // Example: this level's mask is 32 (size only) and a parent's is 3 (family and
                // bold). The parent's family and bold are taken, the mask becomes 35, and the walk
                // goes on upward.
                if (inheritedFont.isMutable()) {
                    mutableFont = (MutableFontStyle) inheritedFont;

                    if (!BitFlags.hasFlag(iOverride, 1) && mutableFont.hasFamilyOverride()) {
                        // Each bit is added only while it is still clear, so the sum can never
                        // carry into a neighbouring bit.
                        iOverride += 1;
                        sFamily = mutableFont.getFamily();
                    }

                    if (!BitFlags.hasFlag(iOverride, 32) && mutableFont.hasSizeOverride()) {
                        iOverride += 32;
                        nSize = mutableFont.getSize();
                    }

                    if (!BitFlags.hasFlag(iOverride, 2) && mutableFont.hasBoldOverride()) {
                        bitStyle = BitFlags.setBit(bitStyle, 0, mutableFont.isBold());
                        iOverride += 2;
                    }

                    if (!BitFlags.hasFlag(iOverride, 4) && mutableFont.hasItalicOverride()) {
                        bitStyle = BitFlags.setBit(bitStyle, 1, mutableFont.isItalic());
                        iOverride += 4;
                    }

                    if (!BitFlags.hasFlag(iOverride, 8) && mutableFont.hasUnderlineOverride()) {
                        bitStyle = BitFlags.setBit(bitStyle, 2, mutableFont.isUnderline());
                        iOverride += 8;
                    }

                    if (!BitFlags.hasFlag(iOverride, 16) && mutableFont.hasStrikeOverride()) {
                        bitStyle = BitFlags.setBit(bitStyle, 3, mutableFont.isStrikeThrough());
                        iOverride += 16;
                    }


                    if (iOverride == 63) {
                        // Scaling is on because every size at a mutable level is in points.
                        l_oRet = FontFactory.getWithScale(sFamily, nSize,
                                BitFlags.isBitSet(bitStyle, 0),
                                BitFlags.isBitSet(bitStyle, 1),
                                BitFlags.isBitSet(bitStyle, 2),
                                BitFlags.isBitSet(bitStyle, 3), true);
                        break;
                    }
                    else {
                        inheritor = inheritor.getParent();
                    }
                    continue;
                } else {
                    // An immutable font ends the walk. With no overrides at all it is returned
                    // directly; otherwise every property not yet overridden is copied from it.
                    l_oRet = (CachedFontStyle) inheritedFont;
                    if (iOverride == (NO_OVERRIDE)) {
                        break;
                    }

                    // Only a size overridden at a mutable level is in points and needs converting:
                    // an override of 10 becomes 26 px. A size copied from the cached font is
                    // already in pixels and is passed unscaled.
                    boolean bUpdateHeight = false;

                    if (BitFlags.hasFlag(iOverride, 1) == false) {
                        sFamily = l_oRet.getFamily();
                    }

                    if (BitFlags.hasFlag(iOverride, 32) == false) {
                        nSize = l_oRet.getSize();
                    }
                    else {
                        bUpdateHeight = true;
                    }

                    if (BitFlags.hasFlag(iOverride, 2) == false) {
                        bitStyle = BitFlags.setBit(bitStyle, 0, l_oRet.isBold());
                    }

                    if (BitFlags.hasFlag(iOverride, 4) == false) {
                        bitStyle = BitFlags.setBit(bitStyle, 1, l_oRet.isItalic());
                    }

                    if (BitFlags.hasFlag(iOverride, 16) == false) {
                        bitStyle = BitFlags.setBit(bitStyle, 3, l_oRet.isStrikeThrough());
                    }

                    if (BitFlags.hasFlag(iOverride, 8) == false) {
                        bitStyle = BitFlags.setBit(bitStyle, 2, l_oRet.isUnderline());
                    }

                    l_oRet = FontFactory.getWithScale(sFamily, nSize,
                            BitFlags.isBitSet(bitStyle, 0),
                            BitFlags.isBitSet(bitStyle, 1),
                            BitFlags.isBitSet(bitStyle, 2),
                            BitFlags.isBitSet(bitStyle, 3), bUpdateHeight);
                }
                break;
            }
        }
        else {
            // All six properties are set here, so the font is built directly with point-to-pixel
            // scaling.
            l_oRet = FontFactory.getOrCreate(this.getFamily(), this.getSize(), this.isBold(), this.isItalic(), this.isUnderline(), this.isStrikeThrough());
        }

        return l_oRet;
    }

    /**
     * Each setter adds its bit only when the bit is clear, because adding 32 twice would turn a
     * size bit into 64.
     */
    public final void setSize(float p_nSize)
    {
        this.size = p_nSize;
        if (!hasSizeOverride()) {
            overrideMask += 32;
        }
    }

    public final void setFamily(String family)
    {
        this.family = family;

        if (!hasFamilyOverride()) {
            overrideMask += 1;
        }
    }

    public final void setUnderline(boolean p_bUnderline)
    {
        styleBits = BitFlags.setBit(styleBits, 2, p_bUnderline);

        if (!hasUnderlineOverride()) {
            overrideMask += 8;
        }
    }

    @Override
    public final boolean isUnderline()
    {
        return BitFlags.isBitSet(styleBits, 2);
    }

    public final void setStrikeThrough(boolean p_bStrikeThrough)
    {
        styleBits = BitFlags.setBit(styleBits, 3, p_bStrikeThrough);

        if (!hasStrikeOverride()) {
            overrideMask += 16;
        }
    }

    @Override
    public final boolean isBold()
    {
        return BitFlags.isBitSet(styleBits, 0);
    }

    public final void setBold(boolean p_bBold)
    {
        styleBits = BitFlags.setBit(styleBits, 0, p_bBold);

        if (!hasBoldOverride()) {
            overrideMask += 2;
        }
    }

    @Override
    public boolean isMutable()
    {
        return true;
    }

    @Override
    public final String getFamily()
    {
        return family;
    }

    public final void setItalic(boolean p_bItalic)
    {
        styleBits = BitFlags.setBit(styleBits, 1, p_bItalic);

        if (!hasItalicOverride()) {
            overrideMask += 4;
        }
    }

    @Override
    public final boolean isItalic()
    {
        return BitFlags.isBitSet(styleBits, 1);
    }

    @Override
    public final boolean isStrikeThrough()
    {
        return BitFlags.isBitSet(styleBits, 3);
    }

    @Override
    public final double getSize()
    {
        return size;
    }


    /**
     * Override bits read by resolve: 1 family, 2 bold, 4 italic, 8 underline, 16 strike, 32 size.
     */
    public final boolean hasFamilyOverride()
    {
        return BitFlags.hasFlag(this.overrideMask, 1);
    }


    public final boolean hasItalicOverride()
    {
        return BitFlags.hasFlag(this.overrideMask, 4);
    }


    public final boolean hasBoldOverride()
    {
        return BitFlags.hasFlag(this.overrideMask, 2);
    }


    public final boolean hasStrikeOverride()
    {
        return BitFlags.hasFlag(this.overrideMask, 16);
    }


    public final boolean hasSizeOverride()
    {
        return BitFlags.hasFlag(this.overrideMask, 32);
    }


    public final boolean hasUnderlineOverride()
    {
        return BitFlags.hasFlag(this.overrideMask, 8);
    }
}
