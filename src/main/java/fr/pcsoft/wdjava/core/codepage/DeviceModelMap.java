/*
 * Gives each DeviceModel constant's ordinal a small case number from 1 to 4. A constant missing at
 * run time raises NoSuchFieldError, which is caught, so its slot and every unlisted model stay 0.
 */
package fr.pcsoft.wdjava.core.codepage;

class DeviceModelMap {
	static final int[] ORDINAL_MAP;
	static {
		ORDINAL_MAP = new int[DeviceModel.values().length];
		try {
			ORDINAL_MAP[DeviceModel.ARCHOS_101_IT.ordinal()] = 1;
		}
		catch (NoSuchFieldError errorThrownWhenSwitchUsedOnEnum) {
		}
		try {
			ORDINAL_MAP[DeviceModel.KINDLE_FIRE.ordinal()] = 2;
		}
		catch (NoSuchFieldError errorThrownWhenSwitchUsedOnEnum) {
		}
		try {
			ORDINAL_MAP[DeviceModel.GALAXY_SII.ordinal()] = 3;
		}
		catch (NoSuchFieldError errorThrownWhenSwitchUsedOnEnum) {
		}
		try {
			ORDINAL_MAP[DeviceModel.COOLPIX_S800C.ordinal()] = 4;
		}
		catch (NoSuchFieldError errorThrownWhenSwitchUsedOnEnum) {
		}
	}
}
