// Runtime stand-in: an SVG clip path, the only child a transformed element accepts.
package fr.pcsoft.wdjava.ui.svg.model;

final class ClipPath extends GroupElement
{
}
