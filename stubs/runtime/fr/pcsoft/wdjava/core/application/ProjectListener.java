// Runtime stand-in: the project listener under the name the location files use.
package fr.pcsoft.wdjava.core.application;

public interface ProjectListener extends EcouteurProjet
{
}
