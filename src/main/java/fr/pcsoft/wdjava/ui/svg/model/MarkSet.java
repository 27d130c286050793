/*
 * Holds four optional Length values for an SVG model element that can be transformed.
 * setLengthAttribute routes the four matching Attribute constants to their fields and logs any
 * other attribute through DebugLog, behind a decoded prefix. detach runs the superclass teardown
 * first, then releases and clears each Length that is set.
 */
package fr.pcsoft.wdjava.ui.svg.model;

import fr.pcsoft.wdjava.core.debug.DebugLog;

final class MarkSet extends TransformedElement {
    /**
     * Decoded once, when the class loads, and used as the log prefix for unhandled attributes.
     */
    private static final String label = decode(toKeyChars(""));
    public Length startMark = null;
    public Length endMark = null;
    public Length innerMark = null;
    public Length outerMark = null;
    /**
     * Applies a five-key XOR cycling by index modulo 5, writing back into the array and interning
     * the result.
     */
    private static String decode(char[] chars) {
        int l = chars.length;
        for (int i = 0; l>i; i++) {
            char c = chars[i];
            int k = 0;
            switch (i%5) {
            case 0: k = 20; break;
            case 1: k = 26; break;
            case 2: k = 33; break;
            case 3: k = 26; break;
            default: k = 89; break;
            }
            chars[i] = (char)(c^k);
        }
        return new String(chars).intern();
    }
    /**
     * A one-char string gets an extra XOR with the fifth key before decode runs.
     */
    private static char[] toKeyChars(String string) {
        char[] chars = string.toCharArray();
        if (chars.length<2)
            chars[0]^=89;
        return chars;
    }
    @Override
    public void detach() {
        super.detach();
        if (startMark != null) {
            startMark.release();
            startMark = null;
        }
        if (endMark != null) {
            endMark.release();
            endMark = null;
        }
        if (innerMark != null) {
            innerMark.release();
            innerMark = null;
        }
        if (outerMark != null) {
            outerMark.release();
            outerMark = null;
        }
    }

    @Override
    public void setLengthAttribute(Attribute attribute, Length length)
            throws XmlParseException {
        switch (attribute) {
            case startMark: startMark = length; break;
            case endMark: endMark = length; break;
            case innerMark: innerMark = length; break;
            case outerMark: outerMark = length; break;
            // Unhandled attributes are only logged, so parsing goes on; this method never throws
            // XmlParseException itself.
            default:
                DebugLog.log(label+attribute.name());
                break;
        }
    }
}
