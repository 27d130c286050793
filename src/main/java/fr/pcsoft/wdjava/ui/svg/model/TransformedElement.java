/*
 * Holds the transform, overflow mode, link target and display flag that are filled in while an
 * element's attributes are parsed, and only accepts ClipPath nodes through addChild.
 * setStringAttribute turns the display, overflow and href strings into these fields and raises
 * XmlParseException on values it cannot map. detach first runs GroupElement's cleanup of children,
 * style and parent, then clears the local fields.
 */
package fr.pcsoft.wdjava.ui.svg.model;

import android.graphics.Matrix;

import fr.pcsoft.wdjava.core.debug.DebugLog;

/**
 * Classe regroupant tous les éléments SVG pouvant contenir des enfants et des attributs.
 *
 */
abstract class TransformedElement extends GroupElement implements Transformable {
    /**
     * Transformation.
     */
    public Matrix transform = null;
    /**
     * Débordement.
     */
    public Overflow overflow = null;
    /**
     * Lien vers l'élément cible.
     */
    public String href = null;
    /**
     * Activation de l'élément.
     */
    public boolean enabled = false;

    /**
    * Constructeur par défaut.
    */
    TransformedElement() {
    }

    /**
     * Décode une chaîne de message.
     */
    private static String decode(char[] chars) {
        // Each character is XORed in place with a key chosen by its index modulo 5; the input
        // array is overwritten and the result is interned.
        int length = chars.length;
        for (int i = 0; length > i; i++) {
            char c = chars[i];
            int key;
            switch (i % 5) {
                case 0:
                    key = 105;
                    break;
                case 1:
                    key = 102;
                    break;
                case 2:
                    key = 20;
                    break;
                case 3:
                    key = 46;
                    break;
                default:
                    key = 39;
                    break;
            }
            chars[i] = (char) (key ^ c);
        }
        return new String(chars).intern();
    }

    private static char[] toChars(String s) {
        char[] chars = s.toCharArray();
        if (chars.length < 2) {
            chars[0] ^= 0x27;
        }
        return chars;
    }

    @Override
    public void detach() {
        super.detach();
        transform = null;
        overflow = null;
        href = null;
    }

    @Override
    public void setTransform(Matrix data) {
        transform = data;
    }

    @Override
    public void setStringAttribute(Attribute name, String value) throws XmlParseException {
        switch (name) {
            // Only two exact strings are accepted, compared case-sensitively. Any other value,
            // including one with surrounding spaces, raises XmlParseException and leaves enabled
            // as it was.
            case display: {
                if (value.equals(messages[2]))
                    enabled = false;
                else if (value.equals(messages[5]))
                    enabled = true;
                else
                    throw new XmlParseException(messages[4]);
                break;
            }
            case overflow: {
                try {
                    // valueOf needs the exact enum constant name, so case must match. Its
                    // IllegalArgumentException becomes an XmlParseException, and overflow keeps
                    // its previous value.
                    overflow = Overflow.valueOf(value);
                } catch (IllegalArgumentException e) {
                    throw new XmlParseException(messages[1]);
                }
                break;
            }
            case href: {
                href = value;
                break;
            }
            default:
                // Other attribute names only reach DebugLog.fail, so parsing does not stop on them
                // here.
                DebugLog.fail(messages[3] + name.name());
                break;
        }
    }

    @Override
    public void addChild(BaseNode node) throws XmlParseException {
        // A null node also fails this instanceof test and is rejected. Every node added through
        // this method is therefore a ClipPath.
        if (!(node instanceof ClipPath))
            throw new XmlParseException(messages[0]);
        super.addChild(node);
    }

    @Override
    public Matrix getTransform() {
        return transform;
    }

    public final String getHref() {
        return href;
    }

    private static final String[] messages = { decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")) };
}
