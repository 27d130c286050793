package fr.pcsoft.wdjava.ui.svg.model;

import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;

import java.util.Iterator;

import fr.pcsoft.wdjava.core.debug.DebugLog;

/**
 * Représente l'état courant des préférences de dessin.
 *
 * @see android.graphics.Paint
 */
final class PaintState implements Cloneable {

	/**
	 * Représente les limites de remplissage courantes.
	 */
	public RectF fillBounds;

	/**
	 * Représente les limites de trait courantes.
	 */
	public RectF strokeBounds;

	/**
	 * Instance de Paint utilisée pour le remplissage.
	 */
	public Paint fillPaint;

	/**
	 * Instance de Paint utilisée pour le tracé.
	 */
	public Paint strokePaint;

	/**
	 * Style courant.
	 */
	public Style style;

	/**
	 * Etat du remplissage.
	 */
	public boolean hasFill;

	/**
	 * Etat du trait.
	 */
	public boolean hasStroke;

	/**
	 * Convertisseur de valeurs SVG.
	 */
	final LengthConverter converter;

	/**
	 * Constructeur.
	 *
	 * @param convertor Répond pour le convertisseur de longueur.
	 */
	public PaintState(LengthConverter convertor) {
		this.converter = convertor;
		this.fillPaint = null;
		this.hasFill = false;
		this.strokePaint = null;
		this.hasStroke = false;
		this.reset();
	}

	/**
	 * Recherche une fonte correspondante au style.
	 *
	 * @param family Nom de la famille.
	 * @param weight Odre d'épaisseur.
	 * @param style  Style de la fonte.
	 * @return Une instance de Typeface ou null.
	 */
	private Typeface findTypeface(String family, int weight, int style) {
		boolean italic = (style & Typeface.ITALIC) > 0;
		boolean bold = weight > 500;
		int typefaceStyle;
		if (bold) {
			typefaceStyle = (italic ? Typeface.BOLD_ITALIC : Typeface.BOLD);
		} else {
			typefaceStyle = (italic ? Typeface.ITALIC : Typeface.NORMAL);
		}
		// Recherche parmi les fontes standard.
		Typeface result = null;
		if (family.equals(messages[1]))
			result = Typeface.create(Typeface.SERIF, typefaceStyle);
		else if (family.equals(messages[2]))
			result = Typeface.create(Typeface.SANS_SERIF, typefaceStyle);
		else if (family.equals(messages[4]))
			result = Typeface.create(Typeface.MONOSPACE, typefaceStyle);
		else if (family.equals(messages[0]))
			result = Typeface.create(Typeface.SANS_SERIF, typefaceStyle);
		else if (family.equals(messages[3]))
			result = Typeface.create(Typeface.SANS_SERIF, typefaceStyle);
		return result;
	}

	/**
	 * Applique un paint à un item donné.
	 *
	 * @param isFill   Pinceau de remplissage (true) ou de tracé (false).
	 * @param newPaint Nouveau pinceau à appliquer si différent de null.
	 */
	private void applyPaint(boolean isFill, Sentinel newPaint) {
		if (newPaint == Sentinel.UNSET)
			newPaint = style.color;
		if (newPaint instanceof Marker) {
			if (isFill)
				fillPaint.setColor(LengthConverter.applyOpacity(((Marker) newPaint).getValue(), style.fillOpacity));
			else
				strokePaint.setColor(LengthConverter.applyOpacity(((Marker) newPaint).getValue(), style.strokeOpacity));
		}
	}

	/**
	 * Décode une chaîne de message.
	 */
	private static String decode(char[] chars) {
		int length = chars.length;
		for (int i = 0; length > i; i++) {
			char c = chars[i];
			int key;
			switch (i % 5) {
			case 0:
				key = 107;
				break;
			case 1:
				key = 26;
				break;
			case 2:
				key = 84;
				break;
			case 3:
				key = 13;
				break;
			default:
				key = 62;
				break;
			}
			chars[i] = (char) (key ^ c);
		}
		return new String(chars).intern();
	}

	private static char[] toChars(String s) {
		char[] chars = s.toCharArray();
		if (chars.length < 2) {
			chars[0] ^= 0x3e;
		}
		return chars;
	}

	private static final String[] messages = { decode(toChars("")), decode(toChars("")),
			decode(toChars("")), decode(toChars("")), decode(toChars("")),
			decode(toChars("")) };

	/**
	 * Remise à zéro de l'état.
	 */
	public void clear() {
		style = null;
		fillPaint = null;
		strokePaint = null;
		strokeBounds = null;
		fillBounds = null;
	}

	/**
	 * Applique un style à celui courant.
	 *
	 * @param s Instance de Style en cours d'analyse.
	 */
	final void applyStyle(Style s) {
		// On n'applique que les préférences modifiées ..
		if (s.hasFlag(2048L)) {
			style.color = s.color;
		}

		if (s.hasFlag(1024L)) {
			style.opacity = s.opacity;
		}

		if (s.hasFlag(1L)) {
			style.fill = s.fill;
			hasFill = s.fill != null;
		}
		if (s.hasFlag(2L)) {
			style.fillOpacity = s.fillOpacity;
		}
		if (s.hasFlag(3075L)) {
			applyPaint(true, style.fill);
		}

		if (s.hasFlag(4L)) {
			style.stroke = s.stroke;
			hasStroke = s.stroke != null;
		}
		if (s.hasFlag(8L)) {
			style.strokeOpacity = s.strokeOpacity;
		}
		if (s.hasFlag(3084L)) {
			applyPaint(false, style.stroke);
		}

		if (s.hasFlag(16L)) {
			style.strokeWidth = s.strokeWidth;
			strokePaint.setStrokeWidth(converter.toPixels(s.strokeWidth));
		}
		if (s.hasFlag(32L)) {
			style.strokeLineCap = s.strokeLineCap;
			switch (s.strokeLineCap) {
			case Butt: {
				strokePaint.setStrokeCap(Paint.Cap.BUTT);
				break;
			}
			case Round: {
				strokePaint.setStrokeCap(Paint.Cap.ROUND);
				break;
			}
			case Square: {
				strokePaint.setStrokeCap(Paint.Cap.SQUARE);
				break;
			}
			default:
				break;
			}
		}

		if (s.hasFlag(64L)) {
			style.strokeLineJoin = s.strokeLineJoin;
			switch (s.strokeLineJoin) {
			case Miter:
				strokePaint.setStrokeJoin(Paint.Join.MITER);
				break;
			case Round:
				strokePaint.setStrokeJoin(Paint.Join.ROUND);
				break;
			case Bevel:
				strokePaint.setStrokeJoin(Paint.Join.BEVEL);
				break;
			default:
				break;
			}
		}
		if (s.hasFlag(128L)) {
			style.strokeMiterLimit = s.strokeMiterLimit;
			strokePaint.setStrokeMiter(s.strokeMiterLimit);
		}
		if (s.hasFlag(256L)) {
			style.strokeDashArray = s.strokeDashArray;
		}
		if (s.hasFlag(512L)) {
			style.strokeDashOffset = s.strokeDashOffset;
		}

		if (s.hasFlag(768L)) {
			if (style.strokeDashArray == null) {
				strokePaint.setPathEffect(null);
			} else {
				final int len = style.strokeDashArray.length;
				int k = len;
				// Une liste de longueur impaire est répétée pour obtenir une longueur paire
				if (len % 2 != 0) {
					k = len * 2;
				}
				final float[] buf = new float[k];
				float px = 0;
				for (int i = 0; i < k; ++i) {
					buf[i] = converter.toPixels(style.strokeDashArray[i % len]);
					px += buf[i];
				}

				if (px == 0)
					strokePaint.setPathEffect(null);
				else {
					float phase = converter.toPixels(style.strokeDashOffset);
					float dash = phase;
					// Ramène une phase négative dans l'intervalle du motif
					if (dash < 0) dash = dash % px + px;

					strokePaint.setPathEffect(new DashPathEffect(buf, dash));
				}
			}
		}
		// Caractéristiques de la fonte
		if (s.hasFlag(8192L)) {
			float ptSize = fillPaint.getTextSize();
			style.fontSize = s.fontSize;
			fillPaint.setTextSize(converter.toFontPixels(s.fontSize, ptSize));
			strokePaint.setTextSize(converter.toFontPixels(s.fontSize, ptSize));
		}
		if (s.hasFlag(4096L)) {
			style.fontFamily = s.fontFamily;
		}
		if (s.hasFlag(16384L)) {
			// Valeurs relatives : -1 plus léger, 1 plus gras.
			if (s.fontWeight == -1 && style.fontWeight > 100) {
				style.fontWeight -= 100;
			} else if (s.fontWeight == 1 && style.fontWeight < 900) {
				style.fontWeight += 100;
			} else {
				style.fontWeight = s.fontWeight;
			}
		}
		if (s.hasFlag(32768L)) {
			style.fontStyle = s.fontStyle;
		}

		if (s.hasFlag(53248L)) {
			// Recherche une fonte correspondante au style et applique.
			Typeface font = null;
			if (style.fontFamily != null) {
				Iterator<String> famIt = style.fontFamily.iterator();
				while (famIt.hasNext() && font == null)
					font = findTypeface(famIt.next(), style.fontWeight, style.fontStyle);
			}

			if (font == null)
				font = findTypeface(messages[2], style.fontWeight, style.fontStyle);

			fillPaint.setTypeface(font);
			strokePaint.setTypeface(font);
		}

		// Rendu
		if (s.hasFlag(65536L)) {
			style.shapeRendering = s.shapeRendering;
		}
		if (s.hasFlag(131072L)) {
			style.textRendering = s.textRendering;
		}
		if (s.hasFlag(262144L)) {
			style.imageRendering = s.imageRendering;
		}
		if (s.hasFlag(524288L)) {
			style.colorRendering = s.colorRendering;
		}
		if (s.hasFlag(1048576L)) {
			style.colorInterpolation = s.colorInterpolation;
		}
	}

	/**
	 * Applique le style d'un élément au style global.
	 *
	 * @param elem Elément contenant les préférences.
	 */
	final void applyElementStyle(StyledElement elem) {
		style.resetNonInherited();
		Style s = elem.getStyle();
		if (s != null)
			applyStyle(s);
	}


	/**
	 * Remise à zéro de la configuration par défaut.
	 */
	final void reset() {
		hasFill = false;
		if (fillPaint == null)
			fillPaint = new Paint();
		else
			fillPaint.reset();
		fillPaint.setFlags(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG
				| Paint.DEV_KERN_TEXT_FLAG);
		fillPaint.setStyle(Paint.Style.FILL);
		fillPaint.setTypeface(Typeface.DEFAULT);

		hasStroke = false;
		if (strokePaint == null)
			strokePaint = new Paint();
		else
			strokePaint.reset();
		strokePaint.setFlags(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG
				| Paint.DEV_KERN_TEXT_FLAG);
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setTypeface(Typeface.DEFAULT);
		style = Style.createDefault();
		fillBounds = null;
		strokeBounds = null;
	}

	/**
	 * Clonage.
	 */
	@Override
	protected Object clone() {
		PaintState p;
		try {
			p = (PaintState) super.clone();
			// Copie des champs non primitifs ..
			p.style = (Style) style.clone();
			p.fillPaint = new Paint(fillPaint);
			p.strokePaint = new Paint(strokePaint);
		} catch (CloneNotSupportedException e) {
			DebugLog.logError(messages[5], e);
			p = new PaintState(converter);
		}
		return p;
	}
}
