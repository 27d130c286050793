/*
 * Gives SVG tree nodes a single parent link. attach records the container and asserts through
 * DebugLog that no parent is set yet, and detach clears it. getDocument reaches the document
 * through that parent, so a node only sees its document while it is attached.
 */
package fr.pcsoft.wdjava.ui.svg.model;

import fr.pcsoft.wdjava.core.debug.DebugLog;

/**
 * Classe de base pour les éléments SVG
 *
 */
public abstract class BaseNode implements Node {

	private static final String assertMessage = decode(toChars(""));

    /**
     * Parent associé à cette instance.
     */
	private Container parent = null;

	/**
	 * Constructeur par défaut.
	 */
	public BaseNode() {
	}

	/**
	 * Décode une chaîne de message.
	 */
	private static String decode(char[] chars) {
		// Each character is XORed in place with a key chosen by its index modulo 5, so the given
		// array is overwritten; the resulting string is interned.
		int length = chars.length;
		for (int i = 0; length > i; i++) {
			char c = chars[i];
			int key;
			switch (i % 5) {
			case 0:
				key = 104;
				break;
			case 1:
				key = 28;
				break;
			case 2:
				key = 34;
				break;
			case 3:
				key = 26;
				break;
			default:
				key = 118;
				break;
			}
			chars[i] = (char) (key ^ c);
		}
		return new String(chars).intern();
	}

	private static char[] toChars(String s) {
		char[] chars = s.toCharArray();
		if (chars.length < 2) {
			chars[0] ^= 0x76;
		}
		return chars;
	}

	@Override
	public void detach() {
		parent = null;

	}

	@Override
	public void attach(Container p) throws XmlParseException {
		// Attaching a node that already has a parent, without calling detach first, trips this
		// debug assertion.
		DebugLog.assertTrue(parent == null, assertMessage);
		parent = p;
	}

	@Override
	public Document getDocument() {
		// A detached node has no way to reach its document, so it gets null here.
		if (parent != null)
			return parent.getDocument();
		else
			return null;
	}

	@Override
	public final Container getParent() {
		return parent;
	}

}
