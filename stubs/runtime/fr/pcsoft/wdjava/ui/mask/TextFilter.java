// Runtime stand-in: a mask filter that rewrites the characters of the text typed.
package fr.pcsoft.wdjava.ui.mask;

interface TextFilter extends MaskFilter
{
}
