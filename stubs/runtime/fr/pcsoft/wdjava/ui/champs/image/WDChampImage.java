// Runtime stand-in: an image control: its value is the image shown (a resource's source path or a file).
package fr.pcsoft.wdjava.ui.champs.image;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.dessin.WDImage;
import fr.pcsoft.wdjava.ui.utils.ChargeurImage;

public class WDChampImage extends WDChamp
{
	// look only
	private int transparence;
	private int[] paramImage;
	private int symetrie;
	private boolean zoneClicage;
	private boolean multitouch;
	private boolean tacheDeFond;
	private boolean orientationExif;

	public void setTransparence(int transparence)
	{
		this.transparence = transparence;
	}

	public void setParamImage(int mode, int position, boolean haute, int zoom)
	{
		paramImage = new int[] {mode, position, haute ? 1 : 0, zoom};
	}

	public void setSymetrie(int symetrie)
	{
		this.symetrie = symetrie;
	}

	public void setZoneClicage(boolean zone)
	{
		zoneClicage = zone;
	}

	public void setPCodeMultitouch(boolean multitouch)
	{
		this.multitouch = multitouch;
	}

	public void setChargementEnTacheDeFond(boolean tacheDeFond)
	{
		this.tacheDeFond = tacheDeFond;
	}

	public void setOrientationExif(boolean orientation)
	{
		orientationExif = orientation;
	}

	@Override
	public View creerVue(Context context)
	{
		ImageView image = new ImageView(context);
		image.setScaleType(ImageView.ScaleType.FIT_CENTER);
		image.setOnClickListener(v -> WDChamp.lancer(this, this::cliquer));
		image.setClickable(isEcouteClic());
		return image;
	}

	/** An Image variable's picture is kept as it is (a copy); any other value is the image's name. */
	@Override
	protected WDObjet convertir(WDObjet nouvelle)
	{
		return nouvelle.getValeur() instanceof WDImage ? nouvelle.getValeur().getClone() : super.convertir(nouvelle);
	}

	@Override
	public void majVue(View v)
	{
		super.majVue(v);
		WDObjet image = valeurCourante();
		if (image instanceof WDImage)
		{
			((ImageView) v).setImageBitmap(((WDImage) image).getBitmap());
			return;
		}
		((ImageView) v).setImageDrawable(ChargeurImage.charger(v.getContext(), getString()));
	}

	@Override
	public String getTexteAffiche()
	{
		WDObjet image = valeurCourante();
		if (image instanceof WDImage)
		{
			android.graphics.Bitmap bitmap = ((WDImage) image).getBitmap();
			return bitmap != null ? "picture " + bitmap.getWidth() + "x" + bitmap.getHeight() : "";
		}
		return super.getTexteAffiche();
	}
}
