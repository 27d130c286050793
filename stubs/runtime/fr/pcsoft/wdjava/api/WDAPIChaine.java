// Runtime stand-in: the language's Chaine functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

public class WDAPIChaine
{
	public static WDObjet sansEspace(WDObjet p1)
	{
		throw new WDException("WDAPIChaine.sansEspace: SKELETON, not written yet");
	}

	public static WDObjet caract(int p1)
	{
		throw new WDException("WDAPIChaine.caract: SKELETON, not written yet");
	}

	public static WDObjet milieu(WDObjet p1, int p2, int p3)
	{
		throw new WDException("WDAPIChaine.milieu: SKELETON, not written yet");
	}

	public static WDObjet milieu(WDObjet p1, int p2)
	{
		throw new WDException("WDAPIChaine.milieu: SKELETON, not written yet");
	}

	public static WDObjet position(WDObjet p1, WDObjet p2, int p3)
	{
		throw new WDException("WDAPIChaine.position: SKELETON, not written yet");
	}

	public static WDObjet position(WDObjet p1, WDObjet p2)
	{
		throw new WDException("WDAPIChaine.position: SKELETON, not written yet");
	}

	public static WDObjet position(WDObjet p1, WDObjet p2, int p3, int p4)
	{
		throw new WDException("WDAPIChaine.position: SKELETON, not written yet");
	}

	public static WDObjet gauche(WDObjet p1, int p2)
	{
		throw new WDException("WDAPIChaine.gauche: SKELETON, not written yet");
	}

	public static WDObjet taille(WDObjet p1)
	{
		throw new WDException("WDAPIChaine.taille: SKELETON, not written yet");
	}

	public static WDObjet droite(WDObjet p1, int p2)
	{
		throw new WDException("WDAPIChaine.droite: SKELETON, not written yet");
	}

	public static WDObjet repete(WDObjet p1, int p2)
	{
		throw new WDException("WDAPIChaine.repete: SKELETON, not written yet");
	}

	public static WDObjet majuscule(WDObjet p1)
	{
		throw new WDException("WDAPIChaine.majuscule: SKELETON, not written yet");
	}

	public static WDObjet remplace(WDObjet p1, WDObjet p2, WDObjet p3)
	{
		throw new WDException("WDAPIChaine.remplace: SKELETON, not written yet");
	}

	public static WDObjet remplace(WDObjet p1, WDObjet p2, WDObjet p3, int p4)
	{
		throw new WDException("WDAPIChaine.remplace: SKELETON, not written yet");
	}

	public static WDObjet minuscule(WDObjet p1)
	{
		throw new WDException("WDAPIChaine.minuscule: SKELETON, not written yet");
	}

	public static WDObjet asc(WDObjet p1)
	{
		throw new WDException("WDAPIChaine.asc: SKELETON, not written yet");
	}

	public static WDObjet val(WDObjet p1)
	{
		throw new WDException("WDAPIChaine.val: SKELETON, not written yet");
	}

	public static WDObjet chaineOccurrence(WDObjet p1, WDObjet p2)
	{
		throw new WDException("WDAPIChaine.chaineOccurrence: SKELETON, not written yet");
	}

	public static WDObjet chaineOccurrence(WDObjet p1, WDObjet p2, int p3)
	{
		throw new WDException("WDAPIChaine.chaineOccurrence: SKELETON, not written yet");
	}

	public static WDObjet sansAccent(WDObjet p1)
	{
		throw new WDException("WDAPIChaine.sansAccent: SKELETON, not written yet");
	}

	public static WDObjet extraitChaine(WDObjet p1, int p2, WDObjet p3)
	{
		throw new WDException("WDAPIChaine.extraitChaine: SKELETON, not written yet");
	}

	public static WDObjet completeRep(String p1)
	{
		throw new WDException("WDAPIChaine.completeRep: SKELETON, not written yet");
	}

	public static WDObjet chaineConstruit(WDObjet p1, String[] p2)
	{
		throw new WDException("WDAPIChaine.chaineConstruit: SKELETON, not written yet");
	}

	public static WDObjet complete(WDObjet p1, int p2)
	{
		throw new WDException("WDAPIChaine.complete: SKELETON, not written yet");
	}

	public static WDObjet complete(WDObjet p1, int p2, String p3)
	{
		throw new WDException("WDAPIChaine.complete: SKELETON, not written yet");
	}

	public static WDObjet sansCaractere(String p1, String p2)
	{
		throw new WDException("WDAPIChaine.sansCaractere: SKELETON, not written yet");
	}

	public static WDObjet UTF8VersChaine(WDObjet p1)
	{
		throw new WDException("WDAPIChaine.UTF8VersChaine: SKELETON, not written yet");
	}
}
