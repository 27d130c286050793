// Runtime stand-in: the switch maps LineStyle reads, by enum ordinal (c: cap BUTT/ROUND/SQUARE = 1/2/3;
// b_2: dash CONTINUOUS/DASH/DOT/DASH_DOT = 1/2/3/4; a: join MITER/ROUND/BEVEL = 1/2/3).
package fr.pcsoft.wdjava.print.element;

import fr.pcsoft.wdjava.ui.dessin.api.LineCap;
import fr.pcsoft.wdjava.ui.dessin.api.LineJoin;
import fr.pcsoft.wdjava.ui.dessin.api.LinePattern;

final class mb
{
	static final int[] c = new int[LineCap.values().length];
	static final int[] b_2 = new int[LinePattern.values().length];
	static final int[] a = new int[LineJoin.values().length];

	static
	{
		c[LineCap.BUTT.ordinal()] = 1;
		c[LineCap.ROUND.ordinal()] = 2;
		c[LineCap.SQUARE.ordinal()] = 3;
		b_2[LinePattern.CONTINUOUS.ordinal()] = 1;
		b_2[LinePattern.DASH.ordinal()] = 2;
		b_2[LinePattern.DOT.ordinal()] = 3;
		b_2[LinePattern.DASH_DOT.ordinal()] = 4;
		a[LineJoin.MITER.ordinal()] = 1;
		a[LineJoin.ROUND.ordinal()] = 2;
		a[LineJoin.BEVEL.ordinal()] = 3;
	}

	private mb()
	{
	}
}
