// Runtime stand-in: a listener told of the project's life (low memory, closing, title change).
package fr.pcsoft.wdjava.core.application;

public interface EcouteurProjet
{
	void onLowMemory();

	void onFermetureProjet();

	void onChangementTitre(String nouveauTitre);
}
