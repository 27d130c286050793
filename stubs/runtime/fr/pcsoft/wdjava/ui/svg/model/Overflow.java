// Runtime stand-in: the values of the SVG "overflow" attribute, named as the attribute writes them.
package fr.pcsoft.wdjava.ui.svg.model;

enum Overflow
{
	visible,
	hidden,
	scroll,
	auto
}
