/*
 * Gives a style node whose properties are read and written by integer code. Subclasses handle the
 * codes they store in getProperty and setProperty and pass the rest up to this class, which logs
 * the code and returns null. getPropertyInherited asks the node itself first, then climbs the
 * getParent chain when resolve is true. At the root, PROP_HEIGHT falls back to the default cached
 * font style. resolveStyle follows the same climb for the cached font style, and a mutable font
 * style is resolved against the node that asked for it.
 */
package fr.pcsoft.wdjava.ui.style;

import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.ui.font.CachedFontStyle;
import fr.pcsoft.wdjava.ui.font.FontStyle;
import fr.pcsoft.wdjava.ui.font.MutableFontStyle;

public abstract class AbstractStyle implements StyleAccessor {
    /**
     * Built once at class load; entry 0 and entry 1 are the prefix and suffix around the property
     * code in the log message for unhandled codes.
     */
    private static final String[] strings = {
            decodeText(keyChars("")),
            decodeText(keyChars(""))
    };

    /**
     * Hook that does nothing here; with getCachedStyle returning null, resolveStyle goes to the
     * parent or the default unless a subclass overrides both.
     */
    protected void setCachedStyle(final FontStyle style) {
    }

    /**
     * With resolve false the cached style is returned as is, null here. With resolve true a null
     * style is taken from the nearest AbstractStyle parent, or from CachedFontStyle.getDefault()
     * when there is none, and a mutable style is resolved against this node.
     */
    private FontStyle resolveStyle(final boolean resolve) {
        FontStyle style = getCachedStyle();
        if (resolve) {
            if (style == null) {
                final StyleAccessor parentStyle = getParent();
                if (parentStyle != null && parentStyle instanceof AbstractStyle) {
                    style = ((AbstractStyle) parentStyle).resolveStyle(resolve);
                } else {
                    style = CachedFontStyle.getDefault();
                }
            } else if (style.isMutable()) {
                style = ((MutableFontStyle) style).resolve(this);
            }
        }
        return style;
    }

    protected FontStyle getCachedStyle() {
        return null;
    }

    // XOR with a key that repeats every five characters
    private static String decodeText(final char[] decodedChars) {
        char decodedChar;
        final int length = decodedChars.length;
        int keyByte = 0;
        for (int i = 0; length > i; i++) {
            decodedChar = decodedChars[i];
            switch (i % 5) {
                case 0:
                    keyByte = 111;
                    break;
                case 1:
                    keyByte = 90;
                    break;
                case 2:
                    keyByte = 15;
                    break;
                case 3:
                    keyByte = 90;
                    break;
                default:
                    keyByte = 71;
                    break;
            }
            decodedChars[i] = (char) (keyByte ^ decodedChar);
        }
        return new String(decodedChars).intern();
    }

    /**
     * A one-character string gets an extra XOR with 71 before decodeText runs; longer or empty
     * strings pass through unchanged.
     */
    private static char[] keyChars(final String str) {
        final char[] str_chars = str.toCharArray();
        if (str_chars.length == 1) {
            str_chars[0] = (char) (71 ^ str_chars[0]);
        }
        return str_chars;
    }

    @Override
    public StyleAccessor getParent() {
        return null;
    }

    /**
     * Fallback for codes a subclass does not handle; the null it returns is what makes
     * getPropertyInherited treat the property as unset and look further up.
     */
    public Object getProperty(final int style) {
        DebugLog.log(strings[0] + style + strings[1]);
        return null;
    }

    @Override
    public Object getPropertyInherited(final int style, final boolean resolve) {
        Object value = null;
        value = getProperty(style);
        // Only a null own value triggers inheritance, and the same resolve flag is passed on, so
        // the lookup climbs until some node returns non-null or the root is reached.
        if (value == null && resolve) {
            final StyleAccessor parentStyle = getParent();
            if (parentStyle != null) {
                value = parentStyle.getPropertyInherited(style, resolve);
            } else if (style == PROP_HEIGHT) {
                value = CachedFontStyle.getDefault();
            } else {
                value = null;
            }
        } else if (resolve && style == PROP_HEIGHT && ((FontStyle) value).isMutable()) {
            value = ((MutableFontStyle) value).resolve(this);
        }
        return value;
    }

    @Override
    public void setProperty(final int style, final Object value) {
        // Unhandled codes are only logged on write; the value is discarded.
        DebugLog.log(strings[0] + style + strings[1]);
    }
}
