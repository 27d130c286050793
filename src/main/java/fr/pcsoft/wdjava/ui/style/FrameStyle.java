/*
 * Extends ValueStyle with a frame and a wrapped flag, stored under codes PROP_BORDER_STYLE (5) and
 * 1; every other code goes to ValueStyle and from there to AbstractStyle. The constructor unwraps
 * a FrameHolder and sets the flag, so the stored frame is never the holder itself when built that
 * way. reset clears the inherited fields, then releases the frame and drops it.
 */
package fr.pcsoft.wdjava.ui.style;

import fr.pcsoft.wdjava.ui.cadre.Frame;
import fr.pcsoft.wdjava.ui.cadre.FrameHolder;
import fr.pcsoft.wdjava.ui.color.ColorValue;
import fr.pcsoft.wdjava.ui.font.FontStyle;

public class FrameStyle extends ValueStyle {
    private Frame frame = null;
    /**
     * True when the constructor received a FrameHolder, or after setProperty(5, Boolean.TRUE).
     */
    private boolean wrapped = Boolean.FALSE;

    public FrameStyle() {
        wrapped = Boolean.FALSE;
        frame = null;
    }

    public FrameStyle(final Frame frame,
                      final FontStyle style,
                      final ColorValue color1,
                      final ColorValue color2) {
        super(style, color1, color2);
        // For a holder, the inner frame is kept and wrapped records that it came from one.
        if (frame instanceof FrameHolder) {
            wrapped = Boolean.TRUE;
            this.frame = ((FrameHolder) frame).getFrame();
        } else {
            this.frame = frame;
        }
    }

    @Override
    public Object getProperty(final int style) {
        Object value = null;
        switch (style) {
            case PROP_BORDER_STYLE:
                // Returned boxed as a Boolean, so callers of code 5 get Boolean.TRUE or
                // Boolean.FALSE, never null.
                value = wrapped;
                break;
            case 1:
                value = frame;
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
            case PROP_BORDER_STYLE:
                // Code 5 needs a Boolean and code 1 a Frame; any other type throws
                // ClassCastException, and a null Boolean throws NullPointerException on unboxing.
                wrapped = (Boolean) value;
                break;
            case 1:
                frame = (Frame) value;
                break;
            default:
                super.setProperty(style, value);
                break;
        }
    }

    @Override
    public void reset() {
        // ValueStyle.reset clears the font style and colours first; the frame is then released
        // before its reference is dropped, while wrapped keeps its value.
        super.reset();
        if (frame != null) {
            if (frame instanceof Frame) {
                frame.release();
            }
            frame = null;
        }
    }
}
