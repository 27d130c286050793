// Runtime stand-in: the pattern of a line drawn with a pen; INVISIBLE draws nothing.
package fr.pcsoft.wdjava.ui.dessin.api;

import fr.pcsoft.wdjava.ui.dessin.stroke.DashStyle;

public enum LinePattern implements DashStyle
{
	CONTINUOUS, DASH, DOT, DASH_DOT, INVISIBLE
}
