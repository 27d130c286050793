/*
 * Turns a stroke description (width, dash style, cap and join) into line-drawing operators and
 * appends them to the content of the page that the PostScriptGraphics context points at. The
 * constructors only store settings. apply() does all the work: it maps each enum through the
 * StrokeOrdinals tables to numeric operands, scales the dash lengths by the width and writes one
 * operator line. Color is not part of this style.
 */
package fr.pcsoft.wdjava.print.element;

import fr.pcsoft.wdjava.math.DecimalUtils;
import fr.pcsoft.wdjava.ui.dessin.stroke.DashStyle;
import fr.pcsoft.wdjava.ui.dessin.stroke.LineCap;
import fr.pcsoft.wdjava.ui.dessin.stroke.LineJoin;
import fr.pcsoft.wdjava.ui.dessin.stroke.StrokeStyle;

class LineStyle
  implements StrokeStyle
{
  final PostScriptGraphics graphics;
  private static final String dashOperator = xorChars(toCharArray(""));
  /**
   * Dash segment lengths relative to the line width; apply() uses them unchanged at width 1 and
   * scales them otherwise.
   */
  private final float shortRatio;
  private final float longRatio;
  private double width = 1;
  private LineCap cap = LineCap.BUTT;
  private DashStyle dash = DashStyle.CONTINUOUS;
  private LineJoin join = LineJoin.MITER;
  
  public LineStyle(PostScriptGraphics graphics, double width)
  {
    this.graphics = graphics;
    shortRatio = 0.85f;
    longRatio = 2.88f;
    this.width = width;
  }
  
  public LineStyle(PostScriptGraphics graphics, double width, DashStyle dash, LineCap cap, LineJoin join)
  {
    this.graphics = graphics;
    shortRatio = 0.85f;
    longRatio = 2.88f;
    this.width = width;
    this.cap = cap;
    this.dash = dash;
    this.join = join;
  }
  
  // Decodes the obfuscated string constants.
  private static String xorChars(char[] arr)
  {
    for(int i = 0, max = arr.length; max > i; i++)
    {
      int next;
      switch(i % 5)
      {
      case 0:
        next = 32;
        break;
      case 1:
        next = 9;
        break;
      case 2:
        next = 101;
        break;
      case 3:
        next = 95;
        break;
      default:
        next = 79;
        break;
      }
      arr[i] = (char)(next ^ arr[i]);
    }
    return new String(arr).intern();
  }
  
  private static char[] toCharArray(String s)
  {
    char[] arr = s.toCharArray();
    if(arr.length < 2)
    {
      arr[0] ^= 79;
    }
    return arr;
  }
  
  /**
   * Color is reported as the constant 255, and setColor below leaves it unchanged.
   */
  @Override
  public int getColor()
  {
    return 255;
  }
  
  @Override
  public void setColor(int color)
  {
  }
  
  @Override
  public LineCap getCap()
  {
    return cap;
  }
  
  @Override
  public void release()
  {
  }
  
  @Override
  public DashStyle getDashStyle()
  {
    return dash;
  }
  
  @Override
  public double getWidth()
  {
    return width;
  }
  
  // Writes the width, dash pattern, cap and join settings to the current page content.
  @Override
  public void apply()
  {
    // The cap goes through the StrokeOrdinals table to the line-cap operand of the J operator:
    // table value 2 gives 1, 3 gives 2, and anything else gives 0.
    int cap;
    switch(StrokeOrdinals.CAP[this.cap.ordinal()])
    {
    case 2:
      cap = 1;
      break;
    case 3:
      cap = 2;
      break;
    default:
      cap = 0;
      break;
    }
    // At width 1 the raw ratios are used; otherwise they are scaled and rounded to two decimals,
    // e.g. width 2 gives short 1.7 and long 5.76.
    double shortLength = width == 1 ? shortRatio : DecimalUtils.round(shortRatio * width, 2);
    double longLength = width == 1 ? longRatio : DecimalUtils.round(longRatio * width, 2);
    String dashSpec;
    // Table value 2 gives an even long dash, 3 alternates short and long, and 4 gives
    // long-long-short-long; any other value leaves the spec empty.
    switch(StrokeOrdinals.DASH[dash.ordinal()])
    {
    case 2:
      dashSpec = longLength + " " + longLength;
      break;
    case 3:
      dashSpec = shortLength + " " + longLength + " " + shortLength + " " + longLength;
      break;
    case 4:
      dashSpec = longLength + " " + longLength + " " + shortLength + " " + longLength;
      break;
    default:
      dashSpec = "";
    }
    int join;
    // Same mapping as the cap, giving the operand of the j operator: 2 gives 1, 3 gives 2, and
    // anything else gives 0.
    switch(StrokeOrdinals.JOIN[this.join.ordinal()])
    {
    case 2:
      join = 1;
      break;
    case 3:
      join = 2;
      break;
    default:
      join = 0;
    }
    // Emits width then w, the dash spec followed by the dash operator text, cap then J and join
    // then j, all on one line, so the page content the graphics context points at when this runs
    // is the page that receives these settings.
    graphics.context.getContent().append(width).append(' ').append('w').append(' ').append("").append(dashSpec).append(dashOperator).append(' ').append(cap).append(' ').append('J').append(' ').append(join).append(' ').append('j').append('\n');
  }
  
  @Override
  public LineJoin getJoin()
  {
    return join;
  }
}
