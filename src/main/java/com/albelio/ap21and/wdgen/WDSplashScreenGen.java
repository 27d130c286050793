/*
 * Supplies the splash screen settings as resource ids and plain values. The title, version text,
 * logo and loading message come from R, a loading animation is enabled, and the label colour is
 * fixed at 0xe0e0e0.
 */
package com.albelio.ap21and.wdgen;

import com.albelio.ap21and.R;

import fr.pcsoft.wdjava.core.application.IWDSplashScreen;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

public class WDSplashScreenGen implements IWDSplashScreen
{
  @Override
  public int getIdImageFond()
  {
    // Returns 0 rather than an R id for the background image.
    return 0;
  }

  @Override
  public int getIdNomApplication()
  {
    return R.string.splashscreen_title;
  }

  @Override
  public int getIdInfoVersion()
  {
    return R.string.splashscreen_version;
  }

  @Override
  public int getIdLogo()
  {
    return R.drawable.l_o_g_o_s_p_l_a_s_h________3;
  }

  @Override
  public boolean isAvecAnimationChargement()
  {
    return true;
  }

  @Override
  public int getIdMessageChargement()
  {
    return R.string.splashscreen_message;
  }

  @Override
  public int getCouleurLibelle()
  {
    return 0xe0e0e0;
  }

  @Override
  public IWDDegrade getFondDegrade()
  {
    // No gradient is supplied, and the background colour getter below also returns 0.
    return null;
  }

  @Override
  public int getCouleurFond()
  {
    return 0;
  }

}
