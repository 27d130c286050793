// Runtime stand-in: an SVG length, in user units.
package fr.pcsoft.wdjava.ui.svg.model;

final class Length
{
	private float value;

	Length(float value)
	{
		this.value = value;
	}

	float getValue()
	{
		return value;
	}

	void release()
	{
		value = 0;
	}
}
