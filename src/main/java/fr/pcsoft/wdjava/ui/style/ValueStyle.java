/*
 * Holds a font style and a start and end colour, under PROP_HEIGHT (4), PROP_COLOR (2) and
 * PROP_SIZE (3). Other codes go to AbstractStyle, which logs them, returns null on read and drops
 * the value on write. Inherited lookups and font resolution come from AbstractStyle, and getParent
 * stays null here.
 */
package fr.pcsoft.wdjava.ui.style;

import fr.pcsoft.wdjava.ui.color.ColorValue;
import fr.pcsoft.wdjava.ui.font.FontStyle;

public class ValueStyle extends AbstractStyle {
    private FontStyle style = null;
    private ColorValue startColor = null;
    private ColorValue endColor = null;

    public ValueStyle() {
        style = null;
        startColor = null;
        endColor = null;
    }

    public ValueStyle(final FontStyle style, final ColorValue startColor, final ColorValue endColor) {
        this.style = style;
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    public Object getProperty(final int style) {
        Object value = null;
        switch (style) {
            // PROP_SIZE is used for the end colour and PROP_COLOR for the start colour, so the two
            // colour slots are told apart only by these codes.
            case PROP_SIZE:
                value = endColor;
                break;
            case PROP_COLOR:
                value = startColor;
                break;
            case PROP_HEIGHT:
                value = this.style;
                break;
            default:
                value = super.getProperty(style);
                break;
        }
        return value;
    }

    @Override
    public void setProperty(final int style, final Object value) {
        switch (style) {
            // The value must match the slot type, ColorValue for codes 2 and 3 and FontStyle for
            // 4, or the cast throws ClassCastException.
            case PROP_SIZE:
                endColor = (ColorValue) value;
                break;
            case PROP_COLOR:
                startColor = (ColorValue) value;
                break;
            case PROP_HEIGHT:
                this.style = (FontStyle) value;
                break;
            default:
                super.setProperty(style, value);
                break;
        }
    }

    @Override
    public void reset() {
        style = null;
        startColor = null;
        endColor = null;
    }
}
