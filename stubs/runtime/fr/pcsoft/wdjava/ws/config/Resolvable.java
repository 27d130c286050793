// Runtime stand-in: a part of a description that is completed once the whole description is read.
package fr.pcsoft.wdjava.ws.config;

public interface Resolvable
{
	void resolve();
}
