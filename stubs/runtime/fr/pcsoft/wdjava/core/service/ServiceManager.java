// Runtime stand-in: the manager of the project's local Android service (this app declares none).
package fr.pcsoft.wdjava.core.service;

public class ServiceManager
{
	public void close()
	{
	}
}
