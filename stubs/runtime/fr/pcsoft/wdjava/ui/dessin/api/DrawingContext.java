// Runtime stand-in: the surface a painter draws on.
package fr.pcsoft.wdjava.ui.dessin.api;

public interface DrawingContext
{
}
