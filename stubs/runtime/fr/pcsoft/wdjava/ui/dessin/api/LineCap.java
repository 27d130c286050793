// Runtime stand-in: the end of a line drawn with a pen.
package fr.pcsoft.wdjava.ui.dessin.api;

public enum LineCap implements fr.pcsoft.wdjava.ui.dessin.stroke.LineCap
{
	BUTT, ROUND, SQUARE
}
