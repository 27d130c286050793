// Runtime stand-in: the manager of the project's local Android service (this app declares none).
package fr.pcsoft.wdjava.core.service;

import fr.pcsoft.wdjava.notification.Notification;

public class ServiceManager
{
	/** A thread running as the service shows this notification (no thread of this app does). */
	public void registerNotification(Notification notification)
	{
	}

	public void close()
	{
	}
}
