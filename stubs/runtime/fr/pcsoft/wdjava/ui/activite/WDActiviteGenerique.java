// Runtime stand-in: the runtime's own Activity for a window that has no Activity class of its own;
// the intent names the window.
package fr.pcsoft.wdjava.ui.activite;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDActiviteGenerique extends WDActivite
{
	@Override
	protected WDFenetre getFenetre()
	{
		String nom = getIntent() != null ? getIntent().getStringExtra(EXTRA_FENETRE) : null;
		return nom != null && WDProjet.getInstance() != null ? WDProjet.getInstance().getFenetre(nom) : null;
	}
}
