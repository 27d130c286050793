/*
 * Group element that stores a Matrix reference through Transformable; detach runs the superclass
 * teardown, then drops that reference.
 */
package fr.pcsoft.wdjava.ui.svg.model;

import android.graphics.Matrix;

class MatrixHolder extends GroupElement implements Transformable {
    private Matrix matrix;

    @Override
    public void detach() {
        super.detach();
        matrix = null;
    }

    @Override
    public void setMatrix(Matrix mat) {
        matrix = mat;
    }

    @Override
    public Matrix getMatrix() {
        return matrix;
    }
}
