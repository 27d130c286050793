// Runtime stand-in: an SVG element carrying a transformation matrix. Elements name it either
// "transform" or "matrix"; each pair answers through the other.
package fr.pcsoft.wdjava.ui.svg.model;

import android.graphics.Matrix;

interface Transformable
{
	default void setTransform(Matrix matrix)
	{
		setMatrix(matrix);
	}

	default Matrix getTransform()
	{
		return getMatrix();
	}

	default void setMatrix(Matrix matrix)
	{
		setTransform(matrix);
	}

	default Matrix getMatrix()
	{
		return getTransform();
	}
}
