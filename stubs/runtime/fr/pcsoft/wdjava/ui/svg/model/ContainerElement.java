// Runtime stand-in: marks an SVG element that groups other elements.
package fr.pcsoft.wdjava.ui.svg.model;

interface ContainerElement extends Container
{
}
