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
	 * @param node Enfant de type Node2.
	 *
	 * @throws XmlParseException
	 */
	void addChild(Node2 node) throws XmlParseException;

	/**
	 * Obtient la liste des enfants de l'élément.
	 *
	 * @return Collection de Node2
	 */
	List<Node2> getChildren();
}
