// Runtime stand-in: the list part of a control that shows items (a combo's list).
package fr.pcsoft.wdjava.ui.champs;

public interface ComposantListe extends ComposantChamp
{
}
