// Runtime stand-in: what the persistence code asks of a window or a control (its name, parent and kind).
package fr.pcsoft.wdjava.ui;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public interface UIComponent
{
	boolean isFenetre();

	boolean isChamp();

	boolean isColonne();

	String _getNom();

	UIComponent getPere();

	WDFenetre getFenetreMere();

	void setNomNoeudPersistance(String nom, int typeSupport);
}
