// Runtime stand-in: the selection model of a list control that keeps several selected rows.
package fr.pcsoft.wdjava.ui.champs;

/** A combo keeps one selected row of its own and has none (WDCombo.modeleSelection stays null). */
public interface ModeleSelection
{
}
