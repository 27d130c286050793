/*
 * Project listener, registered by LocationService's static block, that acts only on project close.
 * It then releases the location service and logs any GPSOperationException under L[0].
 */
package fr.pcsoft.wdjava.geo.location;

import fr.pcsoft.wdjava.core.application.ProjectListener;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.geo.GPSOperationException;

final class ProjectEventListener implements ProjectListener
{
  @Override
  public void onLowMemory()
  {
  }

  private static final String[] L=
  {
    decodeString(splitChars(""))
  };

  /**
   * Same scheme as in LocationService: each char is XORed with a key cycling every five positions,
   * then the string is interned.
   */
  private static final String decodeString(char[] chars)
  {
    int i=0;
    for (int length = chars.length; length>i; ++i)
    {
      int key;
      switch (i%5)
      {
        case 0:
          key=102;
          break;
        case 1:
          key=44;
          break;
        case 2:
          key=93;
          break;
        case 3:
          key=19;
          break;
        default:
          key=124;
          break;
      }
      chars[i]=(char)(chars[i]^key);
    }
    return new String(chars).intern();
  }

  @Override
  public void onChangementTitre(String unused)
  {
  }

  /**
   * A single-character input is XORed with 0x7c before decoding.
   */
  private static char[] splitChars(String input)
  {
    char[] charA = input.toCharArray();
    if (charA.length==1)
      charA[0] = (char)(charA[0]^0x7c);
    return charA;
  }

  @Override
  public void onFermetureProjet()
  {
    try
    {
      // Checking first avoids creating a service just to release it.
      if (LocationService.isInstantiated())
        LocationService.getInstance().release();
    }
    catch (GPSOperationException e)
    {
      DebugLog.logError(L[0], e);
    }
  }
}
