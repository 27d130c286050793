/*
 * Walks the element children of one DOM node, forwards or backwards, keeping only those whose
 * display name passes the optional filter. The move methods share the DOM position in currentNode,
 * and updateVariables wraps that position in a WDXMLNoeud (deep-cloned when isClone is set) and
 * fills the key and counter variables. moveToFirst or moveToLast must run first, because next and
 * previous return false while no node is current. finParcours copies the last wrapper into the
 * loop variable.
 */
package fr.pcsoft.wdjava.xml.dino;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.parcours.base.BaseParcours;
import fr.pcsoft.wdjava.core.ressources.messages.MessageResources;
import fr.pcsoft.wdjava.xml.XmlUtils;

import org.w3c.dom.Node;

/**
 * Centralise le processus d'itération des fils d'un noeud xml
 */
@SuppressWarnings("synthetic-access")
class XmlNodeIterator extends BaseParcours {

	// Chaînes chiffrées : [0] message d'erreur de type, [1] message de vérification
	private static final String[] strings = {decrypt(prepareChars("")), decrypt(prepareChars(""))};

	/**
	 * Null before the first move and after stepping past either end.
	 */
	private Node currentNode = null;
	
	/**
	 * Rebuilt only by updateVariables; it serves as the loop variable and is written back in
	 * finParcours.
	 */
	private WDXMLNoeud currentWrapper;
	
	final WDXMLNoeud xmlNode;

	protected XmlNodeIterator(final WDXMLNoeud noeud,final WDObjet _variable, final WDObjet _compteur, final WDObjet _debut, final WDObjet _fin, final boolean _parcoursRepute, final boolean _tant_que) {
		super(_variable, _compteur, _debut, _fin, _parcoursRepute, _tant_que);
		xmlNode = noeud;
		currentWrapper = null;
	}

	/**
	 * Indique si le noeud est un élément correspondant au filtre éventuel
	 */
	private boolean isMatchingElement(Node node) {
		// Text, comment and other non-element children are always skipped; the filter only narrows
		// the elements.
		boolean match = (node.getNodeType() == Node.ELEMENT_NODE);
		if (match && filter!=null) {
			// Compares against the display name without its prefix option (false), using the
			// filter's own equality.
			match = filter.opEgal(XmlUtils.getNodeDisplayName(node,false));
		}
		return match;
	}

	/**
	 * Fonction de décryptage
	 */
	private static String decrypt(char[] text) {
		final int len = text.length;
		// The key cycles over positions mod 5 (9, 95, 12, 100, 121), so index 7 uses 12; XOR is
		// its own inverse, so a second pass restores the input.
		for (int i = 0; i < len; i++) {
			int key;
			switch (i % 5) {
			case 0:
				key = 9;
				break;
			case 1:
				key = 95;
				break;
			case 2:
				key = 12;
				break;
			case 3:
				key = 100;
				break;
			case 4:
			default:
				key = 121;
				break;
			}
			text[i] = (char) (text[i] ^ key);
		}
		// Interned so equal decoded strings share one instance.
		return new String(text).intern();
	}

	private static char[] prepareChars(String s) {
		final char[] values = s.toCharArray();
		// Only a one-character input is XORed with 121 beforehand; longer inputs pass through
		// unchanged.
		if ((values.length == 1)) {
			values[0] = (char) (values[0] ^ 121);
		}
		return values;
	}

	/**
	 * @see fr.pcsoft.wdjava.core.parcours.base.BaseParcours#moveToPrevious()
	 */
	@Override
	protected boolean moveToPrevious() {
		boolean rc = false;
		if (currentNode!=null) {
			Node item =  currentNode.getPreviousSibling();
			// Non-matching siblings are skipped; if none match, item ends null and the walk stops.
			while (item!=null) {
				if (isMatchingElement(item)) {
					break;
				}
				item = item.getPreviousSibling();
			}
			currentNode = item;
			rc = currentNode!=null;
		}
		return rc;
	}

	/**
	 * @see fr.pcsoft.wdjava.core.parcours.base.BaseParcours#moveToFirst()
	 */
	@Override
	protected boolean moveToFirst() {
		boolean rc = false;
		// For an invalid parent it returns false and leaves currentNode unchanged.
		if (!this.xmlNode.isNodeInvalid()) {
			Node item = this.xmlNode.node.getFirstChild();
			while (item!=null) {
				if (isMatchingElement(item)) {
					break;
				}
				item = item.getNextSibling();
			}
			currentNode = item;
			rc = currentNode!=null;
		}
		return rc;
	}

	/**
	 * @see fr.pcsoft.wdjava.core.parcours.base.BaseParcours#updateVariables()
	 */
	@Override
	protected void updateVariables() {
		// Vérification de la validité de l'élément courant
		DebugLog.assertTrue(currentNode != null, strings[1]);

		// Without a node the previous wrapper is kept rather than replaced.
		if (currentNode != null) {
			// Instanciation d'un noeud xml
			currentWrapper = new WDXMLNoeud(XmlUtils.getNodeDisplayName(currentNode,false), this.xmlNode, (isClone) ? currentNode.cloneNode(true) : currentNode);
		}

		// Mise à jour de la variable de nom ou d'indice courante
		if (keyVariable != null) {
			// A numeric key variable receives the position index, and any other kind receives the
			// element name.
			if (keyVariable.isNumerique()) {
				keyVariable.setValeur(index);
			} else {
				keyVariable.setValeur(XmlUtils.getNodeDisplayName(currentNode, false));
			}
		}

		// Mise à jour de la variable numerique courante
		if (counterVariable != null) {
			counterVariable.setValeur(index);
		}
	}

	/**
	 * @see fr.pcsoft.wdjava.core.parcours.base.BaseParcours#checkVariableType()
	 */
	@Override
	protected void checkVariableType() {
		// Vérification du type de la variable
		if (loopVariable.getTypeVarExt() != 2003) {
			// Raised when the loop variable's type code differs; the message names both types.
			WDErreurManager.raiseError(MessageResources.getFormattedMessageWithTwoArgs(strings[0], this.loopVariable.getNomType(), this.xmlNode.getNomType()));
		}
	}

	/**
	 * @see fr.pcsoft.wdjava.core.parcours.base.BaseParcours#moveToNext()
	 */
	@Override
	protected boolean moveToNext() {
		boolean rc = false;
		if (currentNode!=null) {
			Node item =  currentNode.getNextSibling();
			while (item!=null) {
				if (isMatchingElement(item)) {
					break;
				}
				item = item.getNextSibling();
			}
			currentNode = item;
			rc = currentNode!=null;
		}
		return rc;
	}

	/**
	 * There is nothing to release; all state is dropped with the iterator.
	 */
	@Override
	protected void cleanup() {
	}

	/**
	 * @see fr.pcsoft.wdjava.core.parcours.base.BaseParcours#finParcours()
	 */
	@Override
	public void finParcours() {
		// After at least one step, the last built wrapper is assigned before the base class
		// finishes. An empty loop leaves the loop variable as it was.
		if (index>0 && currentWrapper != null) {
			this.loopVariable.setValeur(currentWrapper);
		}
		super.finParcours();
	}

	/**
	 * @see fr.pcsoft.wdjava.core.parcours.base.BaseParcours#moveToLast()
	 */
	@Override
	protected boolean moveToLast() {
		boolean rc = false;
		if (!this.xmlNode.isNodeInvalid()) {
			// This is the mirror of moveToFirst and starts a backward walk.
			Node item = this.xmlNode.node.getLastChild();
			while (item!=null) {
				if (isMatchingElement(item)) {
					break;
				}
				item = item.getPreviousSibling();
			}
			currentNode = item;
			rc = currentNode!=null;
		}
		return rc;
	}

	/**
	 * @see fr.pcsoft.wdjava.core.parcours.base.BaseParcours#getElementCourant()
	 */
	@Override
	public final Object getElementCourant() {
		return getVariableParcours();
	}

	/**
	 * @see fr.pcsoft.wdjava.core.parcours.base.BaseParcours#getSource()
	 */
	@Override
	public final WDObjet getSource() {
		// Returns the parent being walked, not the current child.
		return this.xmlNode;
	}

	/**
	 * @see fr.pcsoft.wdjava.core.parcours.base.BaseParcours#getVariableParcours()
	 */
	@Override
	public final WDObjet getVariableParcours() {
		return currentWrapper;
	}
}
