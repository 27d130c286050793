package fr.pcsoft.wdjava.ui.svg.model;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import fr.pcsoft.wdjava.core.debug.DebugLog;

/**
 * Classe regroupant tous les éléments SVG pouvant contenir des enfants et des attributs.
 *
 */
abstract class GroupElement extends StyledElement implements Container {

	private static final String messages = decode(toChars(""));

	/**
	 * Liste des enfants.
	 */
	private LinkedList<BaseNode> children = null;

	/**
	 * Constructeur par défaut.
	 */
	GroupElement() {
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
				key = 73;
				break;
			case 1:
				key = 64;
				break;
			case 2:
				key = 16;
				break;
			case 3:
				key = 119;
				break;
			default:
				key = 38;
				break;
			}
			chars[i] = (char) (key ^ c);
		}
		return new String(chars).intern();
	}

	private static char[] toChars(String s) {
		char[] chars = s.toCharArray();
		if (chars.length < 2) {
			chars[0] ^= 0x26;
		}
		return chars;
	}

	@Override
	public void detach() {
		super.detach();

		if (children != null) {
			for (BaseNode n : children) {
				n.detach();
			}
			children.clear();
			children = null;
		}
	}

	@Override
	public void addChild(BaseNode node) throws XmlParseException {
		if (children == null)
			children = new LinkedList<BaseNode>();
		children.add(node);
	}

	/**
	 * Charge les enfants de l'élément depuis une liste externe.
	 *
	 * @param child Liste d'enfants existante.
	 */
	public final void setChildren(List<BaseNode> child) {
		DebugLog.assertTrue(children == null || children.size() == 0, messages);
		children = (!(child instanceof LinkedList) ? new LinkedList<BaseNode>(child) : (LinkedList<BaseNode>) child);
	}

	/**
	 * Retourne la liste des enfants.
	 *
	 * @return Liste de BaseNode.
	 */
	@Override
	public List<BaseNode> getChildren() {
		return children != null ? children : Collections.emptyList();
	}

	/**
	 * Obtient le dernier enfant de type BaseNode ajouté dans cet élément.
	 *
	 * @return Une instance de BaseNode ou null.
	 */
	public final BaseNode getLastChild() {
		return (children != null ? children.peekLast() : null);
	}

	/**
	 * Obtient le nombre d'enfants.
	 *
	 * @return Le nombre d'enfants.
	 */
	public final int getChildCount() {
		return children != null ? children.size() : 0;
	}

}
