/*
 * Supplies the fixed metrics of a standard font (bounding box, underline placement, one character
 * width) and takes its name and encoding from its FontName constant.
 */
package fr.pcsoft.wdjava.print.element;

class CourierOblique
  extends StandardFont
{
  CourierOblique()
  {
  }
  
  @Override
  public FontEncoding getEncoding()
  {
    return getFontType().getEncoding();
  }
  
  @Override
  public String getName()
  {
    return getFontType().getName();
  }
  
  @Override
  protected void initMetrics()
  {
    bboxLeft = -27;
    bboxBottom = -250;
    bboxRight = 849;
    bboxTop = 805;
    underlinePosition = -100;
    underlineThickness = 50;
    charWidth = 600;
  }
  
  @Override
  public FontName getFontType()
  {
    return FontName.COURIER_OBLIQUE;
  }
}
