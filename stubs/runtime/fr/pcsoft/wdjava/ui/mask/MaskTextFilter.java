// Runtime stand-in: a mask filter that formats the whole text of the control.
package fr.pcsoft.wdjava.ui.mask;

interface MaskTextFilter extends MaskFilter
{
}
