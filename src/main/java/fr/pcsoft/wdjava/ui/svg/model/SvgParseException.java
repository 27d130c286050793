package fr.pcsoft.wdjava.ui.svg.model;

import org.xml.sax.SAXException;

/**
 * Représente une exception d'analyse SVG.
 *
 */
public final class SvgParseException extends SAXException {
}
