// Runtime stand-in: the device models the runtime checks for.
package fr.pcsoft.wdjava.core.codepage;

public enum DeviceModel
{
	ARCHOS_101_IT,
	COOLPIX_S800C,
	GALAXY_NEXUS,
	GALAXY_SII,
	KINDLE_FIRE,
	NEXUS_10,
	NEXUS_7,
	SAMSUNG_S5
}
