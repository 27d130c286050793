/*
 * MatrixHolder with the ContainerElement type added and no members of its own.
 */
package fr.pcsoft.wdjava.ui.svg.model;

final class MatrixNode extends MatrixHolder implements ContainerElement {

}
