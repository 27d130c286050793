/*
 * Console sink for LogFile: messages go to DeviceInfo.logMessage at level 3, isEnabled returns
 * false, and init and shutdown do nothing.
 */
package fr.pcsoft.wdjava.log;

import fr.pcsoft.wdjava.core.codepage.DeviceInfo;

public class LogHelper
{

	static void log(String aMessage)
	{
		DeviceInfo.logMessage(aMessage, 3);
	}

	static boolean isEnabled()
	{
		return false;
	}

	static void init()
	{

	}

	static void shutdown()
	{

	}
}
