// Runtime stand-in: the marker interface of the runtime's shared constants.
package fr.pcsoft.wdjava.core;

public interface CoreConstants
{
}
