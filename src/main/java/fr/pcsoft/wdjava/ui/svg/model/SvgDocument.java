package fr.pcsoft.wdjava.ui.svg.model;

import android.graphics.RectF;

import fr.pcsoft.wdjava.core.debug.DebugLog;

/**
 * Point d'entrée de l'arbre DOM SVG.
 */
public final class SvgDocument extends GroupElement {
	/**
	 * Zone d'affichage.
	 */
	private RectF viewBox;
	/**
	 * Position X
	 */
	Length posX = null;
	/**
	 * Position Y
	 */
	Length posY = null;
	/**
	 * Largeur
	 */
	Length width = null;
	/**
	 * Hauteur
	 */
	Length height = null;

	/**
	 * Constructeur publique par défaut.
	 */
	public SvgDocument() {

	}

	/**
	 * Décode une chaîne de message.
	 */
	private static String decode(char[] chars) {
		int length = chars.length;
		for (int i = 0; length > i; i++) {
			char c = chars[i];
			int key;
			switch (i % 5) {
			case 0:
				key = 86;
				break;
			case 1:
				key = 19;
				break;
			case 2:
				key = 76;
				break;
			case 3:
				key = 43;
				break;
			default:
				key = 99;
				break;
			}
			chars[i] = (char) (key ^ c);
		}
		return new String(chars).intern();
	}

	private static char[] toChars(String s) {
		char[] chars = s.toCharArray();
		if (chars.length < 2) {
			chars[0] ^= 0x63;
		}
		return chars;
	}

	@Override
	public void detach() {
		super.detach();
		viewBox = null;
		if (posX != null) {
			posX.release();
			posX = null;
		}
		if (posY != null) {
			posY.release();
			posY = null;
		}
		if (height != null) {
			height.release();
			height = null;
		}
		if (width != null) {
			width.release();
			width = null;
		}
	}

	/**
	 * Charge un attribut de type Rect.
	 *
	 * @param name  Nom de l'attribut.
	 * @param value Valeur de type Rect.
	 * @throws XmlParseException
	 */
	@Override
	public void setRectAttribute(Attribute name, RectF value) throws XmlParseException {
		switch (name) {
			case viewBox: {
				viewBox = value;
				break;
			}
			default:
				DebugLog.fail(messages[1] + name.name());
				break;
		}
	}

	/**
	 * Charge un attribut de type Length.
	 *
	 * @param name   Nom de l'attribut.
	 * @param length Valeur de type Length.
	 * @throws XmlParseException
	 */
	@Override
	public void setLengthAttribute(Attribute name, Length length) throws XmlParseException {
		switch (name) {
			case x:
				posX = length;
				break;
			case y:
				posY = length;
				break;
			case width:
				width = length;
				if (length.getValue() < 0)
					throw new XmlParseException(messages[3]);
				break;
			case height:
				height = length;
				if (length.getValue() < 0)
					throw new XmlParseException(messages[4]);
				break;
			default:
				DebugLog.fail(messages[1] + name.name());
				break;
		}
	}

	/**
	 * Charge un attribut de type String.
	 *
	 * @param name  Nom de l'attribut.
	 * @param value Valeur de type String.
	 * @throws XmlParseException
	 */
	@Override
	public void setStringAttribute(Attribute name, String value) throws XmlParseException {
		switch (name) {
			case version: {
				Document doc = getDocument();
				if (doc != null) {
					if (doc.getRootElement() == this)
						doc.setVersion(value);
					else
						DebugLog.fail(messages[0]);
				} else {
					DebugLog.fail(messages[2]);
				}
				break;
			}
			default:
				DebugLog.fail(messages[1] + name.name());
				break;
		}
	}

	/**
	 * Obtient la zone d'affichage.
	 *
	 * @return Null si non défini, une instance de RectF sinon.
	 */
	public final RectF getViewBox() {
		return viewBox;
	}

	private static final String[] messages = { decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")) };
}
