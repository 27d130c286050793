// Runtime stand-in: the switch maps LineStyle reads, by enum ordinal (CAP: BUTT/ROUND/SQUARE = 1/2/3;
// DASH: CONTINUOUS/DASH/DOT/DASH_DOT = 1/2/3/4; JOIN: MITER/ROUND/BEVEL = 1/2/3).
package fr.pcsoft.wdjava.print.element;

import fr.pcsoft.wdjava.ui.dessin.api.LineCap;
import fr.pcsoft.wdjava.ui.dessin.api.LineJoin;
import fr.pcsoft.wdjava.ui.dessin.api.LinePattern;

final class StrokeOrdinals
{
	static final int[] CAP = new int[LineCap.values().length];
	static final int[] DASH = new int[LinePattern.values().length];
	static final int[] JOIN = new int[LineJoin.values().length];

	static
	{
		CAP[LineCap.BUTT.ordinal()] = 1;
		CAP[LineCap.ROUND.ordinal()] = 2;
		CAP[LineCap.SQUARE.ordinal()] = 3;
		DASH[LinePattern.CONTINUOUS.ordinal()] = 1;
		DASH[LinePattern.DASH.ordinal()] = 2;
		DASH[LinePattern.DOT.ordinal()] = 3;
		DASH[LinePattern.DASH_DOT.ordinal()] = 4;
		JOIN[LineJoin.MITER.ordinal()] = 1;
		JOIN[LineJoin.ROUND.ordinal()] = 2;
		JOIN[LineJoin.BEVEL.ordinal()] = 3;
	}

	private StrokeOrdinals()
	{
	}
}
