// Runtime stand-in: the SVG attributes the model's elements take (the case labels of their setters).
package fr.pcsoft.wdjava.ui.svg.model;

public enum Attribute
{
	depthStop,
	display,
	endMark,
	height,
	heightStop,
	href,
	innerMark,
	leftStop,
	outerMark,
	overflow,
	rightStop,
	startMark,
	version,
	viewBox,
	width,
	widthStop,
	x,
	y
}
