// Runtime stand-in: the corner where two lines drawn with a pen meet.
package fr.pcsoft.wdjava.ui.dessin.api;

public enum LineJoin implements fr.pcsoft.wdjava.ui.dessin.stroke.LineJoin
{
	MITER, ROUND, BEVEL
}
