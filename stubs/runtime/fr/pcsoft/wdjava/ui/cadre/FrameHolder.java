// Runtime stand-in: what carries a control's frame.
package fr.pcsoft.wdjava.ui.cadre;

public interface FrameHolder
{
	Frame getFrame();
}
