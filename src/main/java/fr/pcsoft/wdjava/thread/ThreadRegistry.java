/*
 * Contract for adding and removing thread handles, plus a stop request.
 */
package fr.pcsoft.wdjava.thread;

public 
interface ThreadRegistry 
{
	
	public void enregistrerThread( final ThreadHandle thread );
	
	public void supprimerThread( final ThreadHandle thread );

	public void stopperThread();

}
