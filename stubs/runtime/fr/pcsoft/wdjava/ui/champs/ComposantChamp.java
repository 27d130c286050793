// Runtime stand-in: a part that a control is made of and that the control drives.
package fr.pcsoft.wdjava.ui.champs;

public interface ComposantChamp
{
}
