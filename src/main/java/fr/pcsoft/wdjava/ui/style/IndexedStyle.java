/*
 * Stores a font style, a colour and an integer index directly, under PROP_HEIGHT (4), PROP_COLOR
 * (2) and PROP_WIDTH (6). Unlike ValueStyle it never calls AbstractStyle for other codes: reads of
 * them return null and writes are ignored, with nothing logged.
 */
package fr.pcsoft.wdjava.ui.style;

import fr.pcsoft.wdjava.ui.color.ColorValue;
import fr.pcsoft.wdjava.ui.font.FontStyle;

public class IndexedStyle extends AbstractStyle {
    private FontStyle style = null;
    private ColorValue color = null;
    /**
     * Starts at 0; the constructor replaces it only when the argument differs, so IndexedStyle(s,
     * c, 0) keeps this initial object.
     */
    private Integer index = new Integer(0);

    public IndexedStyle(final FontStyle style, final ColorValue color, final int index) {
        this.style = style;
        this.color = color;
        if (index != this.index.intValue()) {
            this.index = new Integer(index);
        }
    }

    @Override
    public Object getProperty(final int style) {
        Object value = null;
        switch (style) {
            case PROP_WIDTH:
                value = index;
                break;
            case PROP_COLOR:
                value = color;
                break;
            case PROP_HEIGHT:
                value = this.style;
            default:
                break;
        }
        return value;
    }

    @Override
    public void setProperty(final int style, final Object value) {
        switch (style) {
            case PROP_WIDTH:
                // Code 6 needs an Integer and code 2 a ColorValue, or the cast throws
                // ClassCastException.
                index = (Integer) value;
                break;
            case PROP_COLOR:
                color = (ColorValue) value;
                break;
            case PROP_HEIGHT:
                this.style = (FontStyle) value;
            default:
                break;
        }
    }

    @Override
    public void reset() {
        // index becomes null too, so after reset getProperty(PROP_WIDTH) returns null rather than
        // 0.
        style = null;
        color = null;
        index = null;
    }
}
