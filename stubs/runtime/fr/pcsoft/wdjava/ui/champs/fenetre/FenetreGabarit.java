// Runtime stand-in: a window as the theme code sees it (the template it was drawn with).
package fr.pcsoft.wdjava.ui.champs.fenetre;

public interface FenetreGabarit
{
	String getNomGabarit();
}
