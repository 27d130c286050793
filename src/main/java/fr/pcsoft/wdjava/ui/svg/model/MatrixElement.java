/*
 * SVG element that carries a Matrix, an href string and four Length values from the x, y, width
 * and height attributes. The parser feeds it through setLengthAttribute and setStringAttribute. A
 * negative width or height aborts parsing with XmlParseException; other unhandled attributes are
 * only logged. detach runs the superclass teardown, drops the matrix and href, and releases each
 * Length that is set.
 */
package fr.pcsoft.wdjava.ui.svg.model;

import android.graphics.Matrix;
import fr.pcsoft.wdjava.core.debug.DebugLog;

final class MatrixElement extends GroupElement implements Transformable {
    /**
     * Index 0 prefixes log lines for unhandled attributes; indexes 1 and 2 are the exception
     * messages for a negative width and a negative height.
     */
    private static final String[] literals = {
        decode(toKeyChars("")),
        decode(toKeyChars("")),
        decode(toKeyChars(""))
    };
    private Matrix matrix = null;
    private String href = null;
    /**
     * Field order does not follow attribute order: x goes to firstMark, width to secondMark, y to
     * thirdMark and height to fourthMark.
     */
    Length firstMark;
    Length secondMark;
    Length thirdMark;
    Length fourthMark;
    /**
     * Uses the same cyclic five-key XOR as the other model classes, with keys of its own,
     * rewriting the array in place.
     */
    private static String decode(char[] chars) {
        int l = chars.length;
        for (int i = 0; l>i; i++) {
            char c = chars[i];
            int k = 0;
            switch (i%5) {
            case 0: k = 78; break;
            case 1: k = 7; break;
            case 2: k = 49; break;
            case 3: k = 19; break;
            default: k = 91; break;
            }
            chars[i] = (char)(c^k);
        }
        return new String(chars).intern();
    }
    private static char[] toKeyChars(String string) {
        char[] chars = string.toCharArray();
        if (chars.length<2)
            chars[0]^=91;
        return chars;
    }
    @Override
    public void detach() {
        super.detach();
        matrix = null;
        href = null;
        if (fourthMark != null) {
            fourthMark.release();
            fourthMark = null;
        }
        if (thirdMark != null) {
            thirdMark.release();
            thirdMark = null;
        }
        if (secondMark != null) {
            secondMark.release();
            secondMark = null;
        }
        if (firstMark != null) {
            firstMark.release();
            firstMark = null;
        }
    }

    /**
     * Stores the reference it is given; getMatrix returns that same object.
     */
    @Override
    public void setMatrix(Matrix mat) {
        matrix = mat;
    }

    @Override
    public void setLengthAttribute(Attribute attribute, Length length)
            throws XmlParseException {
        switch (attribute) {
            case x:
                firstMark = length;
                break;
            case y:
                thirdMark = length;
                break;
            case width:
                secondMark = length;
                // The Length is stored before the check, so after the throw secondMark still holds
                // the negative value, and detach later releases it.
                if (length.getValue()<0)
                    throw new XmlParseException(literals[1]);
                break;
            case height:
                fourthMark = length;
                // Same order as width: fourthMark is assigned first, then a negative value raises
                // literals[2].
                if (length.getValue()<0)
                    throw new XmlParseException(literals[2]);
                break;
            default:
                DebugLog.log(literals[0]+attribute.name());
                break;
        }
    }
    @Override
    public void setStringAttribute(Attribute attribute, String attributeValue)
            throws XmlParseException {
        switch (attribute) {
            // href is the only string attribute taken; any other one is logged and ignored.
            case href: 
                href = attributeValue;
                break;
            default:
                DebugLog.log(literals[0]+attribute.name());
                break;
        }
    }

    @Override
    public Matrix getMatrix() {
        return matrix;
    }
    public final String getHref() {
        return href;
    }
}
