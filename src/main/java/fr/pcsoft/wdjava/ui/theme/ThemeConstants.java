package fr.pcsoft.wdjava.ui.theme;

/**
 * The Holo theme identifiers used by the runtime.
 */
public class ThemeConstants 
{
  public static final int themeHolo = android.R.style.Theme_Holo;
  public static final int themeHoloLight = android.R.style.Theme_Holo_Light;
  public static final int themeHoloDialog = android.R.style.Theme_Holo_Dialog;
  public static final int themeHoloLightDialog = android.R.style.Theme_Holo_Light_Dialog;
}
