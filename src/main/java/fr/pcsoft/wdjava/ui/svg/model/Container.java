package fr.pcsoft.wdjava.ui.svg.model;

import java.util.List;

/**
 * Classe regroupant uniquement les éléments SVG acceptant des enfants.
 *
 */
interface Container extends Node {
	/**
	 * Ajoute un enfant.
	 *
	 * @param node Enfant de type BaseNode.
	 *
	 * @throws XmlParseException
	 */
	void addChild(BaseNode node) throws XmlParseException;

	/**
	 * Obtient la liste des enfants de l'élément.
	 *
	 * @return Collection de BaseNode
	 */
	List<BaseNode> getChildren();
}
