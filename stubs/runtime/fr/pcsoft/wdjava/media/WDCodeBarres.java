// Runtime stand-in: a BarCode variable (what a scan fills in comes with the scanner functions).
package fr.pcsoft.wdjava.media;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDCodeBarres extends WDObjet
{
}
