/*
 * Is the contract every style node follows: integer property codes, bit flags, a parent link for
 * inheritance, lookup with optional resolution, writing and clearing.
 */
package fr.pcsoft.wdjava.ui.style;

public interface StyleAccessor {
    int PROP_NONE = 0;
    int PROP_BORDER_STYLE = 5;
    int PROP_COLOR = 2;
    int PROP_SIZE = 3;
    int FLAG_ALIGN_BOX = 512;
    int FLAG_BOLD = 2;
    /**
     * FLAG_ENABLED and FLAG_VISIBLE share the value 1, so the two cannot be told apart in a bit
     * set.
     */
    int FLAG_ENABLED = 1;
    int FLAG_HIDDEN = 256;
    int FLAG_ITALIC = 4;
    int FLAG_MARGIN = 8;
    int FLAG_PADDING = 128;
    int FLAG_SHADOW = 32;
    int FLAG_UNDERLINE = 16;
    int FLAG_VISIBLE = 1;
    /**
     * 63 is 1+2+4+8+16+32, the six low bits from FLAG_ENABLED to FLAG_SHADOW; FLAG_PADDING,
     * FLAG_HIDDEN and FLAG_ALIGN_BOX lie outside it.
     */
    int MASK_ALL = 63;
    /**
     * Derived codes: PROP_WIDTH is 6, PROP_HEIGHT is 6-2 = 4 and PROP_OPACITY is 4+6 = 10.
     */
    int PROP_WIDTH = PROP_BORDER_STYLE + 1;
    int PROP_HEIGHT = PROP_WIDTH - 2;
    int PROP_OPACITY = PROP_HEIGHT + 6;

    StyleAccessor getParent();

    Object getPropertyInherited(int style, boolean recursive);

    void setProperty(int style, Object value);

    void reset();
}
