// Runtime stand-in: a geoPosition variable (what the GPS fills in comes with the GPS functions).
package fr.pcsoft.wdjava.geo;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDGeoPosition extends WDObjet
{
}
