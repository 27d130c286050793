/*
 * Holds five optional Length values for an SVG model element that can be transformed, assigned by
 * attribute in setLengthAttribute. A negative depthStop is rejected with XmlParseException before
 * it is stored, and any unhandled attribute is logged through DebugLog with a decoded prefix.
 * detach runs the superclass teardown, then releases and nulls each Length that is set, so a later
 * call finds nothing to release.
 */
package fr.pcsoft.wdjava.ui.svg.model;

import fr.pcsoft.wdjava.core.debug.DebugLog;

final class StopSet extends TransformedElement {
    /**
     * Index 0 is the exception message for a negative depthStop; index 1 prefixes log lines for
     * unhandled attributes.
     */
    private static final String[] messages = {
        decode(toKeyChars("")),
        decode(toKeyChars(""))
    };
    public Length widthStop = null;
    public Length heightStop = null;
    public Length depthStop = null;
    public Length leftStop = null;
    public Length rightStop = null;
    /**
     * XORs each char with one of five keys by index modulo 5, reusing the array, and returns the
     * interned string.
     */
    private static String decode(char[] chars) {
        int l = chars.length;
        for (int i = 0; l>i; i++) {
            char c = chars[i];
            int k = 0;
            switch (i%5) {
            case 0: k = 71; break;
            case 1: k = 109; break;
            case 2: k = 111; break;
            case 3: k = 36; break;
            default: k = 92; break;
            }
            chars[i] = (char)(c^k);
        }
        return new String(chars).intern();
    }
    /**
     * Only a one-char string gets the fifth key applied before decode.
     */
    private static char[] toKeyChars(String string) {
        char[] chars = string.toCharArray();
        if (chars.length<2)
            chars[0]^=92;
        return chars;
    }
    @Override
    public void detach() {
        super.detach();
        if (widthStop != null) {
            widthStop.release();
            widthStop = null;
        }
        if (heightStop != null) {
            heightStop.release();
            heightStop = null;
        }
        if (depthStop != null) {
            depthStop.release();
            depthStop = null;
        }
        if (leftStop != null) {
            leftStop.release();
            leftStop = null;
        }
        if (rightStop != null) {
            rightStop.release();
            rightStop = null;
        }
    }

    @Override
    public void setLengthAttribute(Attribute attribute, Length length)
            throws XmlParseException {
        switch (attribute) {
            case widthStop: 
                widthStop = length; 
                break;
            case leftStop: 
                leftStop = length; 
                break;
            case rightStop: 
                rightStop = length; 
                break;
            case depthStop: 
                // Unlike the other cases, this check comes before the assignment, so a rejected
                // value leaves the previous depthStop in place.
                if (length.getValue()<0)
                    throw new XmlParseException(messages[0]);
                depthStop = length; 
                break;
            case heightStop: 
                heightStop = length; 
                break;
            default:
                // Unhandled attributes do not stop parsing; they are only logged.
                DebugLog.log(messages[1]+attribute.name());
                break;
        }
    }

}
