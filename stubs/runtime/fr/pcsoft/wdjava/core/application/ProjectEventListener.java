// Runtime stand-in: the project listener under the name the network files use.
package fr.pcsoft.wdjava.core.application;

public interface ProjectEventListener extends EcouteurProjet
{
}
