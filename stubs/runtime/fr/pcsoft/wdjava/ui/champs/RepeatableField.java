// Runtime stand-in: a control that repeats its content for each row (a looper).
package fr.pcsoft.wdjava.ui.champs;

public interface RepeatableField
{
	boolean isZoneRepetee();
}
