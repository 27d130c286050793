/*
 * Supplies the fixed metrics of a standard font: its bounding box, underline placement and a
 * single character width, with the name and encoding both taken from its FontName constant.
 */
package fr.pcsoft.wdjava.print.element;

class CourierBoldOblique
  extends StandardFont
{
  CourierBoldOblique()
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
    bboxLeft = -57;
    bboxBottom = -250;
    bboxRight = 869;
    bboxTop = 801;
    underlinePosition = -100;
    underlineThickness = 50;
    charWidth = 600;
  }
  
  @Override
  public FontName getFontType()
  {
    return FontName.COURIER_BOLD_OBLIQUE;
  }
}
