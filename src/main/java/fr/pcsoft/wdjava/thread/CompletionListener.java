package fr.pcsoft.wdjava.thread;

/**
 * Interface pour réaliser un callback à la fin de l'execution d'une thread.
 */
public interface CompletionListener 
{
	
	public abstract void onComplete();

}
