package fr.pcsoft.wdjava.ui.svg.model;

import android.graphics.Path;
import android.graphics.RectF;

import fr.pcsoft.wdjava.core.debug.DebugLog;

/**
 * Représente un élément pouvant être stylisé.
 *
 */
public abstract class StyledElement extends BaseNode {
	/**
	 * Bounding box de l'élément.
	 */
	private RectF bounds = null;
	/**
	 * Style de l'élément.
	 */
	private Style style = null;
	/**
	 * Identifiant XML associé.
	 */
	private String id = null;

	/**
	 * Constructeur par défaut.
	 */
	public StyledElement() {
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
				key = 44;
				break;
			case 2:
				key = 108;
				break;
			case 3:
				key = 37;
				break;
			default:
				key = 47;
				break;
			}
			chars[i] = (char) (key ^ c);
		}
		return new String(chars).intern();
	}

	private static char[] toChars(String s) {
		char[] chars = s.toCharArray();
		if (chars.length < 2) {
			chars[0] ^= 0x2f;
		}
		return chars;
	}

	@Override
	public void detach() {
		super.detach();

		id = null;
		if (style != null) {
			style.release();
			style = null;
		}
	}

	/**
	 * Charge les limites de l'élément.
	 *
	 * @param rect Rectangle englobant.
	 */
	public final void setBounds(RectF rect) {
		bounds = rect;
	}

	/**
	 * Charge un attribut de type Float.
	 *
	 * @param name  Nom de l'attribut.
	 * @param value Valeur de type Float.
	 * @throws XmlParseException
	 */
	public void setFloatAttribute(Attribute name, float value) throws XmlParseException {
		// Sera redéfinie par les types acceptant cet attribut ..
		DebugLog.fail(messages[1] + name.name() + messages[0] + this.getClass().getName());
	}

	/**
	 * Charge un attribut de type Path.
	 *
	 * @param name  Nom de l'attribut.
	 * @param path Valeur de type Path.
	 * @throws XmlParseException
	 */
	public void setPathAttribute(Attribute name, Path path) throws XmlParseException {
		// Sera redéfinie par les types acceptant cet attribut ..
		DebugLog.fail(messages[1] + name.name() + messages[0] + this.getClass().getName());
	}

	/**
	 * Charge un attribut de type Rect.
	 *
	 * @param name  Nom de l'attribut.
	 * @param value Valeur de type Rect.
	 * @throws XmlParseException
	 */
	public void setRectAttribute(Attribute name, RectF value) throws XmlParseException {
		// Sera redéfinie par les types acceptant cet attribut ..
		DebugLog.fail(messages[1] + name.name() + messages[0] + this.getClass().getName());
	}

	/**
	 * Charge un attribut de type Length.
	 *
	 * @param name  Nom de l'attribut.
	 * @param value Valeur de type Length.
	 * @throws XmlParseException
	 */
	public void setLengthAttribute(Attribute name, Length value) throws XmlParseException {
		DebugLog.fail(messages[1] + name.name() + messages[0] + this.getClass().getName());
	}

	/**
	 * Charge un attribut de type String.
	 *
	 * @param name  Nom de l'attribut.
	 * @param value Valeur de type String.
	 * @throws XmlParseException
	 */
	public void setStringAttribute(Attribute name, String value) throws XmlParseException {
		// Sera redéfinie par les types acceptant cet attribut ..
		DebugLog.fail(messages[1] + name.name() + messages[0] + this.getClass().getName());
	}

	/**
	 * Charge l'identifiant XML de l'élément.
	 *
	 * @param newId Identifiant.
	 */
	public final void setId(String newId) {
		this.id = newId;
	}

	/**
	 * Créé le style associé à l'élément si nécessaire et retourne la résultat.
	 *
	 * @return Instance de Style associé à l'élément.
	 */
	public final Style getOrCreateStyle() {
		if (style == null)
			style = new Style();
		return style;
	}

	/**
	 * Obtient le rectangle englobant de l'élément.
	 *
	 * @return Null tant que non défini, un rectangle sinon.
	 */
	public final RectF getBounds() {
		return bounds;
	}

	/**
	 * Obtient le style de l'élément (uniquement si défini).
	 *
	 * @return Le style de l'élément ou null.
	 */
	public final Style getStyle() {
		return style;
	}

	/**
	 * Obtient l'identifiant XML de l'élément.
	 *
	 * @return L'identifiant de l'élément ou null.
	 */
	public final String getId() {
		return id;
	}

	private static final String[] messages = { decode(toChars("")),
			decode(toChars("")) };
}
