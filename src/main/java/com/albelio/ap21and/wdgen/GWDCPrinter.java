package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPISocket;
import fr.pcsoft.wdjava.api.WDAPISocketBT;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.tableau.WDTableauSimple;

class GWDCPrinter extends WDClasse {

	private WDObjet mWD__ini = new WDChaineA();
	private WDObjet mWD__macaddress = new WDChaineA();
	private WDObjet mWD__soket = new WDChaineA();
	private WDObjet mWD__bufentra = new WDEntier(15000);
	private WDObjet mWD__bufesce = new WDEntier(15000);
	private WDObjet mWD__timeout = new WDEntier(5000);
	private WDObjet mWD__connected = new WDBooleen(false);
	private WDObjet mWD__righecoda = new WDEntier(2);
	private WDObjet mWD__riga = new WDChaineA();
	private WDObjet mWD__rigadotted = new WDChaineA();
	private WDObjet mWD__printertype = new WDEntier(0);
	private WDObjet mWD__datatoprint = new WDTableauSimple(1,new int[]{ 0 },0,19);
	private WDObjet mWD__no = new WDChaineA();
	private WDObjet mWD__nosuf = new WDChaineA();
	private WDObjet mWD__rigalenno = new WDEntier(0);
	private WDObjet mWD__da = new WDChaineA();
	private WDObjet mWD__dasuf = new WDChaineA();
	private WDObjet mWD__rigalenda = new WDEntier(0);
	private WDObjet mWD__cp = new WDChaineA();
	private WDObjet mWD__cpsuf = new WDChaineA();
	private WDObjet mWD__rigalencp = new WDEntier(0);
	private WDObjet mWD__spazi = new WDChaineA(" ");
	private WDObjet mWD__placca1 = new WDChaineA();
	private WDObjet mWD__placca2 = new WDChaineA();
	private WDObjet mWD__accertatore1 = new WDChaineA();
	private WDObjet mWD__accertatore2 = new WDChaineA();

	/**
	 * CLASSE CPRINTER
	 */
	public GWDCPrinter(WDObjet vp_printertype ,WDObjet vp_macaddress ) {
		this.initExecConstructeurClasse();
		try {
			fWD_clear();
			fWD_configure(vp_printertype,vp_macaddress)	;				
		}
		finally {
			this.finExecConstructeurClasse();
		}
	}



	@Override
	protected void destructeur() {	
	}



	@Override
	protected WDObjet getMembreByName(String vp_name) {
		if(vp_name.equals("_ini"))
			return mWD__ini;
		else if(vp_name.equals("_macaddress"))
			return mWD__macaddress;
		else if(vp_name.equals("_soket"))
			return mWD__soket;
		else if(vp_name.equals("_bufentra"))
			return mWD__bufentra;
		else if(vp_name.equals("_bufesce"))
			return mWD__bufesce;
		else if(vp_name.equals("_timeout"))
			return mWD__timeout;
		else if(vp_name.equals("_connected"))
			return mWD__connected;
		else if(vp_name.equals("_righecoda"))
			return mWD__righecoda;
		else if(vp_name.equals("_riga"))
			return mWD__riga;
		else if(vp_name.equals("_rigadotted"))
			return mWD__rigadotted;
		else if(vp_name.equals("_printertype"))
			return mWD__printertype;
		else if(vp_name.equals("_datatoprint"))
			return mWD__datatoprint;
		else if(vp_name.equals("_no"))
			return mWD__no;
		else if(vp_name.equals("_nosuf"))
			return mWD__nosuf;
		else if(vp_name.equals("_rigalenno"))
			return mWD__rigalenno;
		else if(vp_name.equals("_da"))
			return mWD__da;
		else if(vp_name.equals("_dasuf"))
			return mWD__dasuf;
		else if(vp_name.equals("_rigalenda"))
			return mWD__rigalenda;
		else if(vp_name.equals("_cp"))
			return mWD__cp;
		else if(vp_name.equals("_cpsuf"))
			return mWD__cpsuf;
		else if(vp_name.equals("_rigalencp"))
			return mWD__rigalencp;
		else if(vp_name.equals("_spazi"))
			return mWD__spazi;
		else if(vp_name.equals("_placca1"))
			return mWD__placca1;
		else if(vp_name.equals("_placca2"))
			return mWD__placca2;
		else if(vp_name.equals("_accertatore1"))
			return mWD__accertatore1;
		else if(vp_name.equals("_accertatore2"))
			return mWD__accertatore2;
		else return super.getMembreByName(vp_name);	    
	}



	@Override
	protected boolean getMembreByIndex(int vp_index,Membre vp_membre) {
		switch( vp_index ) {
		case 0: {
			vp_membre.m_refMembre = mWD__ini;
			vp_membre.m_strNomMembre = "mWD__ini";
			vp_membre.m_bStatique = false;
			break;
		}
		case 1: {
			vp_membre.m_refMembre = mWD__macaddress;
			vp_membre.m_strNomMembre = "mWD__macaddress";
			vp_membre.m_bStatique = false;
			break;
		}
		case 2: {
			vp_membre.m_refMembre = mWD__soket;
			vp_membre.m_strNomMembre = "mWD__soket";
			vp_membre.m_bStatique = false;
			break;
		}
		case 3: {
			vp_membre.m_refMembre = mWD__bufentra;
			vp_membre.m_strNomMembre = "mWD__bufentra";
			vp_membre.m_bStatique = false;
			break;
		}
		case 4: {
			vp_membre.m_refMembre = mWD__bufesce;
			vp_membre.m_strNomMembre = "mWD__bufesce";
			vp_membre.m_bStatique = false;
			break;
		}
		case 5: {
			vp_membre.m_refMembre = mWD__timeout;
			vp_membre.m_strNomMembre = "mWD__timeout";
			vp_membre.m_bStatique = false;
			break;
		}
		case 6: {
			vp_membre.m_refMembre = mWD__connected;
			vp_membre.m_strNomMembre = "mWD__connected";
			vp_membre.m_bStatique = false;
			break;
		}
		case 7: {
			vp_membre.m_refMembre = mWD__righecoda;
			vp_membre.m_strNomMembre = "mWD__righecoda";
			vp_membre.m_bStatique = false;
			break;
		}
		case 8: {
			vp_membre.m_refMembre = mWD__riga;
			vp_membre.m_strNomMembre = "mWD__riga";
			vp_membre.m_bStatique = false;
			break;
		}
		case 9: {
			vp_membre.m_refMembre = mWD__rigadotted;
			vp_membre.m_strNomMembre = "mWD__rigadotted";
			vp_membre.m_bStatique = false;
			break;
		}
		case 10: {
			vp_membre.m_refMembre = mWD__printertype;
			vp_membre.m_strNomMembre = "mWD__printertype";
			vp_membre.m_bStatique = false;
			break;
		}
		case 11: {
			vp_membre.m_refMembre = mWD__datatoprint;
			vp_membre.m_strNomMembre = "mWD__datatoprint";
			vp_membre.m_bStatique = false;
			break;
		}
		case 12: {
			vp_membre.m_refMembre = mWD__no;
			vp_membre.m_strNomMembre = "mWD__no";
			vp_membre.m_bStatique = false;
			break;
		}
		case 13: {
			vp_membre.m_refMembre = mWD__nosuf;
			vp_membre.m_strNomMembre = "mWD__nosuf";
			vp_membre.m_bStatique = false;
			break;
		}
		case 14: {
			vp_membre.m_refMembre = mWD__rigalenno;
			vp_membre.m_strNomMembre = "mWD__rigalenno";
			vp_membre.m_bStatique = false;
			break;
		}
		case 15: {
			vp_membre.m_refMembre = mWD__da;
			vp_membre.m_strNomMembre = "mWD__da";
			vp_membre.m_bStatique = false;
			break;
		}
		case 16: {
			vp_membre.m_refMembre = mWD__dasuf;
			vp_membre.m_strNomMembre = "mWD__dasuf";
			vp_membre.m_bStatique = false;
			break;
		}
		case 17: {
			vp_membre.m_refMembre = mWD__rigalenda;
			vp_membre.m_strNomMembre = "mWD__rigalenda";
			vp_membre.m_bStatique = false;
			break;
		}
		case 18: {
			vp_membre.m_refMembre = mWD__cp;
			vp_membre.m_strNomMembre = "mWD__cp";
			vp_membre.m_bStatique = false;
			break;
		}
		case 19: {
			vp_membre.m_refMembre = mWD__cpsuf;
			vp_membre.m_strNomMembre = "mWD__cpsuf";
			vp_membre.m_bStatique = false;
			break;
		}
		case 20: {
			vp_membre.m_refMembre = mWD__rigalencp;
			vp_membre.m_strNomMembre = "mWD__rigalencp";
			vp_membre.m_bStatique = false;
			break;
		}
		case 21: {
			vp_membre.m_refMembre = mWD__spazi;
			vp_membre.m_strNomMembre = "mWD__spazi";
			vp_membre.m_bStatique = false;
			break;
		}
		case 22: {
			vp_membre.m_refMembre = mWD__placca1;
			vp_membre.m_strNomMembre = "mWD__placca1";
			vp_membre.m_bStatique = false;
			break;
		}
		case 23: {
			vp_membre.m_refMembre = mWD__placca2;
			vp_membre.m_strNomMembre = "mWD__placca2";
			vp_membre.m_bStatique = false;
			break;
		}
		case 24: {
			vp_membre.m_refMembre = mWD__accertatore1;
			vp_membre.m_strNomMembre = "mWD__accertatore1";
			vp_membre.m_bStatique = false;
			break;
		}
		case 25: {
			vp_membre.m_refMembre = mWD__accertatore2;
			vp_membre.m_strNomMembre = "mWD__accertatore2";
			vp_membre.m_bStatique = false;
			break;
		}
		default: {
			return super.getMembreByIndex(vp_index-26,vp_membre);
		}
		}
		return true;	    
	}







	/* METHODES **************************************************/

	/**
	 * function configure
	 */
	public WDObjet fWD_configure(final WDObjet vp_printertype ,final WDObjet vp_macaddress ) {
		this.initExecMethodeClasse("configure");
		try {
			fWD_unconnect()	;						
			mWD__printertype.setValeur(vp_printertype);
			mWD__macaddress.setValeur(vp_macaddress);
			if(mWD__printertype.opEgal(1)) {
				mWD__no.setValeur("! U1 SETLP 7 0 24\r\n");
				mWD__cp.setValeur("! U1 SETLP 0 2 24\r\n");
				mWD__da.setValeur("! U1 SETLP 5 2 46\r\n");
				mWD__bufentra.setValeur(30000);
				mWD__bufesce.setValeur(30000);
				mWD__timeout.setValeur(5000);
				mWD__rigalenno.setValeur(43);
				mWD__rigalencp.setValeur(68);
				mWD__rigalenda.setValeur(25);
				mWD__righecoda.setValeur(2);
				mWD__riga.setValeur(WDAPIChaine.gauche(new WDChaineA("________________________________________________________________________________________________________________________________________"),mWD__rigalenno.getInt()));
				mWD__rigadotted.setValeur(WDAPIChaine.gauche(new WDChaineA("........................................................................................................................................"),mWD__rigalenno.getInt()));
				mWD__spazi.setValeur(" ");
			} else {
				if(mWD__printertype.opEgal(2)) {
					mWD__no.setValeur("! U1 SETLP 7 0 24\r\n");
					mWD__cp.setValeur("! U1 SETLP 0 2 24\r\n");
					mWD__da.setValeur("! U1 SETLP 5 1 46\r\n");
					mWD__bufentra.setValeur(15000);
					mWD__bufesce.setValeur(15000);
					mWD__timeout.setValeur(5000);
					mWD__rigalenno.setValeur(28);
					mWD__rigalencp.setValeur(38);
					mWD__rigalenda.setValeur(18);
					mWD__righecoda.setValeur(2);
					mWD__riga.setValeur(WDAPIChaine.gauche(new WDChaineA("________________________________________________________________________________________________________________________________________"),mWD__rigalenno.getInt()));
					mWD__rigadotted.setValeur(WDAPIChaine.gauche(new WDChaineA("........................................................................................................................................"),mWD__rigalenno.getInt()));
					mWD__spazi.setValeur(" ");
				} else {
					if(mWD__printertype.opEgal(3)) {
						mWD__no.setValeur("! U1 SETLP 7 0 24\r\n");
						mWD__cp.setValeur("! U1 SETLP 0 2 24\r\n");
						mWD__da.setValeur("! U1 SETLP 5 1 46\r\n");
						mWD__bufentra.setValeur(15000);
						mWD__bufesce.setValeur(15000);
						mWD__timeout.setValeur(5000);
						mWD__rigalenno.setValeur(28);
						mWD__rigalencp.setValeur(45);
						mWD__rigalenda.setValeur(18);
						mWD__righecoda.setValeur(2);
						mWD__spazi.setValeur(" ");
						mWD__riga.setValeur(WDAPIChaine.gauche(new WDChaineA("________________________________________________________________________________________________________________________________________"),mWD__rigalenno.getInt()));
						mWD__rigadotted.setValeur(WDAPIChaine.gauche(new WDChaineA("........................................................................................................................................"),mWD__rigalenno.getInt()));
					} else {
						if(mWD__printertype.opEgal(10)) {
							mWD__no.setValeur("! U1 SETLP 7 0 24\r\n");
							mWD__cp.setValeur("! U1 SETLP 0 2 24\r\n");
							mWD__da.setValeur("! U1 SETLP 5 1 46\r\n");
							mWD__bufentra.setValeur(15000);
							mWD__bufesce.setValeur(15000);
							mWD__timeout.setValeur(5000);
							mWD__rigalenno.setValeur(60);
							mWD__rigalencp.setValeur(95);
							mWD__rigalenda.setValeur(35);
							mWD__righecoda.setValeur(2);
							mWD__spazi.setValeur(" ");
							mWD__riga.setValeur(WDAPIChaine.gauche(new WDChaineA("________________________________________________________________________________________________________________________________________"),mWD__rigalenno.getInt()));
							mWD__rigadotted.setValeur(WDAPIChaine.gauche(new WDChaineA("........................................................................................................................................"),mWD__rigalenno.getInt()));
						} else {
							if(mWD__printertype.opEgal(6)) {
								mWD__ini.setValeur("");
								mWD__no.setValeur("");
								mWD__nosuf.setValeur("");
								mWD__da.setValeur(WDAPIChaine.caract(27).opPlus(WDAPIChaine.caract(69)));
								mWD__dasuf.setValeur(WDAPIChaine.caract(27).opPlus(WDAPIChaine.caract(70)));
								mWD__cp.setValeur(WDAPIChaine.caract(15));
								mWD__cpsuf.setValeur(WDAPIChaine.caract(18));
								mWD__bufentra.setValeur(15000);
								mWD__bufesce.setValeur(15000);
								mWD__timeout.setValeur(5000);
								mWD__rigalenno.setValeur(53);
								mWD__rigalencp.setValeur(87);
								mWD__rigalenda.setValeur(53);
								mWD__righecoda.setValeur(2);
								mWD__riga.setValeur(WDAPIChaine.gauche(new WDChaineA("________________________________________________________________________________________________________________________________________"),mWD__rigalenno.getInt()));
								mWD__rigadotted.setValeur(WDAPIChaine.gauche(new WDChaineA("........................................................................................................................................"),mWD__rigalenno.getInt()));
								mWD__spazi.setValeur(" ");
							} else {
								if(mWD__printertype.opEgal(8)) {
									mWD__no.setValeur("! U1 SETLP 7 0 24\r\n");
									mWD__cp.setValeur("! U1 SETLP 0 2 24\r\n");
									mWD__da.setValeur("! U1 SETLP 5 2 46\r\n");
									mWD__bufentra.setValeur(30000);
									mWD__bufesce.setValeur(30000);
									mWD__timeout.setValeur(5000);
									mWD__rigalenno.setValeur(68);
									mWD__rigalencp.setValeur(102);
									mWD__rigalenda.setValeur(39);
									mWD__righecoda.setValeur(2);
									mWD__riga.setValeur(WDAPIChaine.gauche(new WDChaineA("________________________________________________________________________________________________________________________________________"),mWD__rigalenno.getInt()));
									mWD__rigadotted.setValeur(WDAPIChaine.gauche(new WDChaineA("........................................................................................................................................"),mWD__rigalenno.getInt()));
									mWD__spazi.setValeur(" ");
								} else {
									if(mWD__printertype.opEgal(11)) {
										mWD__ini.setValeur("");
										mWD__no.setValeur("");
										mWD__nosuf.setValeur("");
										mWD__da.setValeur(WDAPIChaine.caract(27).opPlus(WDAPIChaine.caract(69)));
										mWD__dasuf.setValeur(WDAPIChaine.caract(27).opPlus(WDAPIChaine.caract(70)));
										mWD__cp.setValeur("");
										mWD__cpsuf.setValeur("");
										mWD__bufentra.setValeur(15000);
										mWD__bufesce.setValeur(15000);
										mWD__timeout.setValeur(5000);
										mWD__rigalenno.setValeur(50);
										mWD__rigalencp.setValeur(50);
										mWD__rigalenda.setValeur(50);
										mWD__righecoda.setValeur(2);
										mWD__riga.setValeur(WDAPIChaine.gauche(new WDChaineA("________________________________________________________________________________________________________________________________________"),mWD__rigalenno.getInt()));
										mWD__rigadotted.setValeur(WDAPIChaine.gauche(new WDChaineA("........................................................................................................................................"),mWD__rigalenno.getInt()));
										mWD__spazi.setValeur(" ");
									} else {
										fWD_clear()	;								
										return new WDBooleen(false);	
									}
								}
							}
						}
					}
				}
			}
			return new WDBooleen(true);	
		}
		finally {
			this.finExecMethodeClasse();
		}
	}

	/**
	 * function connect
	 */
	public WDObjet fWD_connect() {
		this.initExecMethodeClasse("connect");
		try {
			if (mWD__connected.getBoolean())	{			
				return new WDBooleen(true);	
			}
			else {					
				// genera nome socket univoco
				mWD__soket.setValeur(fWD_generateSocketName());				
				WDObjet vl_counter = new WDEntier(1);
				while (vl_counter.opInfEgal(3))	{					
					WDAPIFenetre.titreSuivant((new WDChaineA("Connessione in corso...").getString()));
					WDAPIDivers.sablier(true);					
					mWD__connected.setValeur(WDAPISocketBT.socketConnecteBluetooth(mWD__soket.getString(),(new WDChaineA("SerialPortServiceClass_UUID").getString()),mWD__macaddress.getString()));
					WDAPIDivers.sablier(false);					
					if (mWD__connected.getBoolean()) {//successful connection scenario;	
						WDAPISocket.socketChangeModeTransmission(mWD__soket.getString(),3);//work in direct mode;
						return mWD__connected;
					}
					WDAPIFenetre.titreSuivant(new WDChaineA("Stampante").getString());
					if (GWDCPsprGlobal.fWD_siNo(new WDChaineA("Impossibile connettersi alla stampante, riprovare?\r\nTentativo ").opPlus(vl_counter).opPlus(" di ").opPlus(3)).getBoolean()) {//user asked to retry the connection; 
						vl_counter.opInc();
					} else {
						return mWD__connected;
					}
				}
				WDAPIFenetre.titreSuivant(new WDChaineA("Stampante").getString());
				WDAPIDialogue.info(new WDChaineA("Stampante non pronta").getString(),new WDChaineA(" Spegnere e riaccendere e provare a riconnettere la stampante").getString());
				return mWD__connected;
			}
		}
		finally {
			this.finExecMethodeClasse();
		}
	}




	/**
	 * function clear
	 */
	public void fWD_clear() {
		this.initExecMethodeClasse("clear");
		try {
			fWD_unconnect()	;						
			mWD__printertype.setValeur(0);
			mWD__macaddress.setValeur("");
			mWD__soket.setValeur("");
			mWD__no.setValeur("");
			mWD__cp.setValeur("");
			mWD__da.setValeur("");
			mWD__bufentra.setValeur(0);
			mWD__bufesce.setValeur(0);
			mWD__timeout.setValeur(0);
			mWD__rigalenno.setValeur(0);
			mWD__rigalencp.setValeur(0);
			mWD__rigalenda.setValeur(0);
			mWD__righecoda.setValeur(0);
			mWD__riga.setValeur("");
			mWD__rigadotted.setValeur("");
			mWD__spazi.setValeur("");
			WDAPITableau.tableauSupprimeTout(mWD__datatoprint);
		}
		finally {
			this.finExecMethodeClasse();
		}
	}

	/**
	 * function unconnect
	 */
	public WDObjet fWD_unconnect() {
		this.initExecMethodeClasse("unconnect");
		try {
			if (mWD__connected.getBoolean()) {
				WDAPIFenetre.titreSuivant((new WDChaineA("Disconnessione in corso...").getString()));
				WDAPIDivers.sablier(true);				
				if(WDAPISocket.socketExiste(mWD__soket.getString()).getBoolean()) {
					WDAPISocket.socketFerme(mWD__soket.getString());									
				}
				mWD__soket.setValeur("");
				mWD__connected.setValeur(false);
				WDAPIDivers.sablier(false);						
			}
			return new WDBooleen(true);	
		}
		finally {
			this.finExecMethodeClasse();
		}
	}



	/**
	 * function sendToPrinter
	 */
	public WDObjet fWD_sendToPrinter() {
		this.initExecMethodeClasse("sendToPrinter");
		try {
			WDObjet vl_result = new WDBooleen();						
			WDObjet vl_error = new WDBooleen();						
			WDObjet vl_textToSend = new WDChaineA();
			vl_result.setValeur(false);
			WDAPIFenetre.titreSuivant((new WDChaineA("Stampa in corso...").getString()));
			WDAPIDivers.sablier(true);			
			if (fWD_connect().getBoolean()) {
				vl_error.setValeur(true);		
				// se la connessione non è ok e non si è riuscito a collegarsi con la stampante chiedere se si vuole ristabilire la connessione
				// se la connessione è ok procedo con la stampa			
				IWDParcours par = null;
				try{
					WDObjet vl_objetparcours = WDParcoursFactory.creerVariableParcours(mWD__datatoprint);
					par = WDParcoursFactory.pourTout(/*Le tableau à parcourir*/mWD__datatoprint,/*La variable servant au parcours <I>*/vl_objetparcours,
							/*La clause "Tant Que"*/ null,
							/*La clause "Critère"*/  null,		
							/*La clause "Sens"*/	   null, 
							/*Variable statique*/    2);
					while (par.testParcours())	{							
						vl_textToSend.setValeur((par.getVariableParcours()).opPlus("\r\n"));//il \r\n e' parte del comando della stampante che va aggiunto in tutti i casi
						if (!WDAPISocket.socketEcrit(mWD__soket.getString(),vl_textToSend).getBoolean()){
							vl_error.setValeur(false);						
						}
					}
				}
				finally{
					if(par!=null) par.finParcours();
				}
				if (vl_error.getBoolean()) {
					WDAPITableau.tableauSupprimeTout(mWD__datatoprint);
					vl_result.setValeur(true);
				} else {
					WDAPIFenetre.titreSuivant(new WDChaineA("Stampante").getString());
					if (GWDCPsprGlobal.fWD_siNo(new WDChaineA("Problemi di collegamento con la stampante.\r\nProvare a riconnettere la stampante?")).getBoolean()) 			{
						fWD_unconnect();						
						fWD_sendToPrinter();						
					}					
				}					
			}
			WDAPIDivers.sablier(false);            
			return vl_result;
		}
		finally {
			this.finExecMethodeClasse();
		}
	}



	/**
	 * function textmode_putdata_as
	 */
	public void fWD_textmode_putdata_as(final WDObjet vp_data ) {
		this.initExecMethodeClasse("textmode_putdata_as");
		try {
			WDObjet vl_totchar = new WDEntier();
			WDObjet vl_charperrow = new WDEntier();
			WDObjet vl_offset = new WDEntier();
			WDObjet vl_counter = new WDEntier();
			WDObjet vl_temp = new WDChaineA();
			WDObjet vl_riga = new WDChaineA();

			vl_totchar.setValeur(WDAPIChaine.taille(vp_data));
			vl_charperrow.setValeur(mWD__rigalenno);
			vl_offset.setValeur(0);
			vl_counter.setValeur(1);			
			vl_temp.setValeur("");
			vl_riga.setValeur(""); // riga che stampo che potrebbe essere composta da piu righe dell'input per il riempimento		
			do
			{	
				if (vl_totchar.opSup(vl_charperrow)) {
					vl_temp.setValeur(WDAPIChaine.milieu(vp_data,vl_counter.getInt(),vl_charperrow.opPlus(1).getInt()));
					vl_counter.setValeur(vl_counter.opPlus(vl_charperrow));
					//Controllo se la riga estratta finisce con uno spazio: allora si puo' tagliare li'
					if ( (WDAPIChaine.droite(vl_temp,1)).opEgal(" ")) {
						vl_riga.setValeur(WDAPIChaine.sansEspace(WDAPIChaine.gauche(vl_temp,vl_charperrow.getInt())));						
					} else {	if (vl_counter.opInfEgal(vl_totchar)) { //Si sta trattando una stringa che avra' piu righe
							// cerco un punto di blank per andare a capo
							vl_offset.setValeur(WDAPIChaine.position(vl_temp,new WDChaineA(" "),0,1));
							if (vl_offset.opSup(0)) {
								vl_riga.setValeur(WDAPIChaine.sansEspace(WDAPIChaine.gauche(vl_temp,vl_offset.getInt())));
								// si riparte subito dopo il blank trovato
								vl_counter.setValeur((vl_counter.opMoins(WDAPIChaine.taille(vl_temp).opMoins(vl_offset))).opPlus(1));
							} else {	
								vl_riga.setValeur(WDAPIChaine.gauche(vl_temp,vl_charperrow.getInt()));
							}
						} else {	
							vl_riga.setValeur(WDAPIChaine.sansEspace(vl_temp));
						}// fine vl_counter<=vl_totchar;
					}
				} else {	// Inglobo tutta la riga tanto sarà corta
					vl_riga.setValeur(vp_data);
					vl_counter.setValeur(vl_totchar);
				}
				WDAPITableau.tableauAjoute(mWD__datatoprint,mWD__no.opPlus(mWD__spazi).opPlus(vl_riga).opPlus(mWD__nosuf));
			} while (vl_counter.opInf(vl_totchar));
		}
		finally {
			this.finExecMethodeClasse();
		}
	}

	/**
	 * function textmode_putdata_cp
	 */
	public void fWD_textmode_putdata_cp(final WDObjet vp_data ) {
		this.initExecMethodeClasse("textmode_putdata_cp");
		try {
			WDObjet vl_totchar = new WDEntier();
			WDObjet vl_charperrow = new WDEntier();
			WDObjet vl_offset = new WDEntier();
			WDObjet vl_counter = new WDEntier();
			WDObjet vl_temp = new WDChaineA();
			WDObjet vl_riga = new WDChaineA();			
			vl_totchar.setValeur(WDAPIChaine.taille(vp_data));
			vl_charperrow.setValeur(mWD__rigalencp);
			// quello che faccio col lavoro e' andare alla max len della riga successiva ed isolarla.
			// in quella successiva invece torno indietro ritorno andando a capo quando trovo il blocco.
			vl_offset.setValeur(0);
			vl_counter.setValeur(1);			
			vl_temp.setValeur("");
			vl_riga.setValeur(""); // riga che stampo che potrebbe essere composta da piu righe dell'input per il riempimento			
			do
			{	
				if (vl_totchar.opSup(vl_charperrow)) {
					vl_temp.setValeur(WDAPIChaine.milieu(vp_data,vl_counter.getInt(),vl_charperrow.opPlus(1).getInt()));
					vl_counter.setValeur(vl_counter.opPlus(vl_charperrow));
					//Controllo se la riga estratta finisce con uno spazio: allora si puo' tagliare li'
					if ( (WDAPIChaine.droite(vl_temp,1)).opEgal(" ")) {
						vl_riga.setValeur(WDAPIChaine.sansEspace(WDAPIChaine.gauche(vl_temp,vl_charperrow.getInt())));						
					} else {	if (vl_counter.opInfEgal(vl_totchar)) { //sto trattando una stringa che avrà piu righe
							// cerco un punto di blank per andare a capo
							vl_offset.setValeur(WDAPIChaine.position(vl_temp,new WDChaineA(" "),0,1));
							if (vl_offset.opSup(0)) {
								vl_riga.setValeur(WDAPIChaine.sansEspace(WDAPIChaine.gauche(vl_temp,vl_offset.getInt())));
								// in vl_offset ho memorizzato la posizione del blank: si riparte subito dopo
								vl_counter.setValeur((vl_counter.opMoins(WDAPIChaine.taille(vl_temp).opMoins(vl_offset))).opPlus(1));
							} else {	
								vl_riga.setValeur(WDAPIChaine.gauche(vl_temp,vl_charperrow.getInt()));
							}
						} else {	
							vl_riga.setValeur(WDAPIChaine.sansEspace(vl_temp));
						}// fine vl_counter<=vl_totchar;
					}
				} else {	// Inglobo tutta la riga tanto sarà corta
					vl_riga.setValeur(vp_data);
					vl_counter.setValeur(vl_totchar);
				}				
				WDAPITableau.tableauAjoute(mWD__datatoprint,mWD__cp.opPlus(mWD__spazi).opPlus(" ").opPlus(vl_riga).opPlus(mWD__cpsuf));
			} while (vl_counter.opInf(vl_totchar));
		}
		finally {
			this.finExecMethodeClasse();
		}
	}

	/**
	 * function textmode_putdata_da
	 */
	public void fWD_textmode_putdata_da(final WDObjet vp_data ) {
		this.initExecMethodeClasse("textmode_putdata_da");
		try {
			WDObjet vl_totchar = new WDEntier();
			WDObjet vl_charperrow = new WDEntier();
			WDObjet vl_offset = new WDEntier();
			WDObjet vl_counter = new WDEntier();
			WDObjet vl_temp = new WDChaineA();
			WDObjet vl_riga = new WDChaineA();	
			vl_totchar.setValeur(WDAPIChaine.taille(vp_data));
			vl_charperrow.setValeur(mWD__rigalenda);
			// quello che faccio col lavoro e' andare alla max len della riga successiva ed isolarla.
			// in quella successiva invece torno indietro ritorno andando a capo quando trovo il blocco.
			vl_offset.setValeur(0);
			vl_counter.setValeur(1);			
			vl_temp.setValeur("");
			vl_riga.setValeur(""); // riga che stampo che potrebbe essere composta da piu righe dell'input per il riempimento			
			do
			{	
				if (vl_totchar.opSup(vl_charperrow)) {
					vl_temp.setValeur(WDAPIChaine.milieu(vp_data,vl_counter.getInt(),vl_charperrow.opPlus(1).getInt()));
					vl_counter.setValeur(vl_counter.opPlus(vl_charperrow));
					//Controllo se la riga estratta finisce con uno spazio: allora si puo' tagliare li'
					if ( (WDAPIChaine.droite(vl_temp,1)).opEgal(" ")) {
						vl_riga.setValeur(WDAPIChaine.sansEspace(WDAPIChaine.gauche(vl_temp,vl_charperrow.getInt())));						
					} else {	if (vl_counter.opInfEgal(vl_totchar)) { //Si sta trattando una stringa che avra' piu righe
							// cerco un punto di blank per andare a capo
							vl_offset.setValeur(WDAPIChaine.position(vl_temp,new WDChaineA(" "),0,1));
							if (vl_offset.opSup(0)) {
								vl_riga.setValeur(WDAPIChaine.sansEspace(WDAPIChaine.gauche(vl_temp,vl_offset.getInt())));
								// in vl_offset ho memorizzato la posizione del blank: si riparte subito dopo
								vl_counter.setValeur((vl_counter.opMoins(WDAPIChaine.taille(vl_temp).opMoins(vl_offset))).opPlus(1));
							} else {	
								vl_riga.setValeur(WDAPIChaine.gauche(vl_temp,vl_charperrow.getInt()));
							}
						} else {	
							vl_riga.setValeur(WDAPIChaine.sansEspace(vl_temp));
						}// fine vl_counter<=vl_totchar;
					}
				} else {	// Inglobo tutta la riga tanto sarà corta
					vl_riga.setValeur(vp_data);
					vl_counter.setValeur(vl_totchar);
				}				
				WDAPITableau.tableauAjoute(mWD__datatoprint,mWD__da.opPlus(mWD__spazi).opPlus(vl_riga).opPlus(mWD__dasuf));
			} while (vl_counter.opInf(vl_totchar));
		}
		finally {
			this.finExecMethodeClasse();
		}
	}

	/**
	 * function textmode_putdata_barcode
	 */
	public void fWD_textmode_putdata_barcode(final WDObjet vp_data ) {
		this.initExecMethodeClasse("textmode_putdata_barcode");
		try {
			WDObjet vl_codebar = new WDChaineA();
			if(mWD__printertype.opEgal(1)||mWD__printertype.opEgal(2)||mWD__printertype.opEgal(3)||mWD__printertype.opEgal(10)) {
				fWD_textmode_putdata_row(new WDBooleen(true));
				// codice a barre centrato
				vl_codebar.setValeur("! U1 CENTER\r\n");
				WDAPITableau.tableauAjoute(mWD__datatoprint,vl_codebar);
				vl_codebar.setValeur(new WDChaineA("! U1 B 39 1 1 50 150 10  ").opPlus(vp_data).opPlus("\r\n"));
				WDAPITableau.tableauAjoute(mWD__datatoprint,vl_codebar);
				fWD_textmode_putdata_as(new WDChaineA("   "));
				fWD_textmode_putdata_row(new WDBooleen(true));
				fWD_textmode_putdata_as(new WDChaineA("         "));
			} else {
				if(mWD__printertype.opEgal(6)||mWD__printertype.opEgal(11)) {
					vl_codebar.setValeur(WDAPIChaine.caract(29).opPlus(WDAPIChaine.caract(107)).opPlus(WDAPIChaine.caract(6)).opPlus(vp_data).opPlus(WDAPIChaine.caract(0)));
					WDAPITableau.tableauAjoute(mWD__datatoprint,vl_codebar);
				}
			}
		}
		finally {
			this.finExecMethodeClasse();
		}
	}

	/**
	 * function textmode_putdata_barcode_code128
	 */
	public void fWD_textmode_putdata_barcode_code128(final WDObjet vp_data ) {
		this.initExecMethodeClasse("textmode_putdata_barcode_code128");
		try {
			WDObjet vl_codebar = new WDChaineA();						
			WDObjet vl_datapassato = new WDEntier();						
			WDObjet vl_ctrl = new WDChaineA();						
			WDObjet vl_i = new WDEntier();						
			WDObjet vl_qr = new WDChaineA();						
			if(mWD__printertype.opEgal(6)) {
				vl_datapassato.setValeur(WDAPIChaine.taille(vp_data));				
				vl_i.setValeur(1);				
				// ogni coppia di cifre diventa un carattere (set C)
				while (vl_i.opInfEgal(vl_datapassato)){
					vl_ctrl.setValeur(vl_ctrl.opPlus(WDAPIChaine.caract(WDAPIChaine.milieu(vp_data,vl_i.getInt(),2).getInt())));
					vl_i.setValeur(vl_i.opPlus(2));
				}
				vl_codebar.setValeur(WDAPIChaine.caract(29).opPlus(WDAPIChaine.caract(104)).opPlus(WDAPIChaine.caract(100)));
				WDAPITableau.tableauAjoute(mWD__datatoprint,vl_codebar);
				vl_codebar.setValeur(WDAPIChaine.caract(29).opPlus(WDAPIChaine.caract(119)).opPlus(WDAPIChaine.caract(2)));
				WDAPITableau.tableauAjoute(mWD__datatoprint,vl_codebar);
				vl_codebar.setValeur(WDAPIChaine.caract(29).opPlus(WDAPIChaine.caract(107)).opPlus(WDAPIChaine.caract(73)).opPlus(WDAPIChaine.caract(WDAPIChaine.taille(vl_ctrl).opPlus(2).getInt())).opPlus(WDAPIChaine.caract(123)).opPlus(WDAPIChaine.caract(67)).opPlus(vl_ctrl));
				WDAPITableau.tableauAjoute(mWD__datatoprint,vl_codebar);
			} else {
				if(mWD__printertype.opEgal(11)) {
					vl_codebar.setValeur(" \r\n");
					WDAPITableau.tableauAjoute(mWD__datatoprint,vl_codebar);
				} else {
					if (mWD__printertype.opEgal(1)) {
						vl_codebar.setValeur("! 0 200 200 750 1\r\n");
						WDAPITableau.tableauAjoute(mWD__datatoprint,vl_codebar);
						vl_codebar.setValeur(new WDChaineA("VBARCODE 128 1 1 100 10 700 ").opPlus(vp_data).opPlus("\r\n"));
						WDAPITableau.tableauAjoute(mWD__datatoprint,vl_codebar);
						vl_codebar.setValeur(new WDChaineA("VTEXT 7 1 150 700 ").opPlus(vp_data).opPlus("\r\n"));
						WDAPITableau.tableauAjoute(mWD__datatoprint,vl_codebar);
						vl_codebar.setValeur("PRINT\r\n");
						WDAPITableau.tableauAjoute(mWD__datatoprint,vl_codebar);
					} else {
						if (mWD__printertype.opEgal(8)) {
							vl_codebar.setValeur("! 0 200 200 100 1\r\n");
							WDAPITableau.tableauAjoute(mWD__datatoprint,vl_codebar);
							vl_codebar.setValeur("JOURNAL\r\n");
							WDAPITableau.tableauAjoute(mWD__datatoprint,vl_codebar);
							vl_codebar.setValeur("BT OFF\r\n");
							WDAPITableau.tableauAjoute(mWD__datatoprint,vl_codebar);
							vl_codebar.setValeur(new WDChaineA("BARCODE 128 1 0 100 0 0 ").opPlus(vp_data).opPlus("\r\n"));
							WDAPITableau.tableauAjoute(mWD__datatoprint,vl_codebar);
							vl_codebar.setValeur("PRINT\r\n");
							WDAPITableau.tableauAjoute(mWD__datatoprint,vl_codebar);
						}
					}
				}
			}
		}
		finally {
			this.finExecMethodeClasse();
		}
	}

	/**
	 * function textmode_putdata_barcode_itf
	 */
	public void fWD_textmode_putdata_barcode_itf(final WDObjet vp_data ) {
		this.initExecMethodeClasse("textmode_putdata_barcode_itf");
		try {
			WDObjet vl_codebar = new WDChaineA();
			if(mWD__printertype.opEgal(6)) {
				vl_codebar.setValeur(WDAPIChaine.caract(29).opPlus(WDAPIChaine.caract(104)).opPlus(WDAPIChaine.caract(100)));
				WDAPITableau.tableauAjoute(mWD__datatoprint,vl_codebar);
				vl_codebar.setValeur(WDAPIChaine.caract(29).opPlus(WDAPIChaine.caract(119)).opPlus(WDAPIChaine.caract(3)));
				WDAPITableau.tableauAjoute(mWD__datatoprint,vl_codebar);
				vl_codebar.setValeur(WDAPIChaine.caract(29).opPlus(WDAPIChaine.caract(107)).opPlus(WDAPIChaine.caract(5)).opPlus(vp_data).opPlus(WDAPIChaine.caract(0)));
				WDAPITableau.tableauAjoute(mWD__datatoprint,vl_codebar);
			} else {
				if(mWD__printertype.opEgal(11)) {
					vl_codebar.setValeur(WDAPIChaine.caract(29).opPlus(WDAPIChaine.caract(104)).opPlus(WDAPIChaine.caract(100)));
					WDAPITableau.tableauAjoute(mWD__datatoprint,vl_codebar);
					vl_codebar.setValeur(WDAPIChaine.caract(29).opPlus(WDAPIChaine.caract(119)).opPlus(WDAPIChaine.caract(0)).opPlus(WDAPIChaine.caract(1)));
					WDAPITableau.tableauAjoute(mWD__datatoprint,vl_codebar);
					vl_codebar.setValeur(WDAPIChaine.caract(29).opPlus(WDAPIChaine.caract(107)).opPlus(WDAPIChaine.caract(5)).opPlus(vp_data).opPlus(WDAPIChaine.caract(0)));
					WDAPITableau.tableauAjoute(mWD__datatoprint,vl_codebar);
				} else {
					if (mWD__printertype.opEgal(8)) {
						vl_codebar.setValeur("! 0 200 200 100 1\r\n");
						WDAPITableau.tableauAjoute(mWD__datatoprint,vl_codebar);
						vl_codebar.setValeur("JOURNAL\r\n");
						WDAPITableau.tableauAjoute(mWD__datatoprint,vl_codebar);
						vl_codebar.setValeur("BT OFF\r\n");
						WDAPITableau.tableauAjoute(mWD__datatoprint,vl_codebar);
						vl_codebar.setValeur(new WDChaineA("BARCODE I2OF5 2 1 100 0 0 ").opPlus(vp_data).opPlus("\r\n"));
						WDAPITableau.tableauAjoute(mWD__datatoprint,vl_codebar);
						vl_codebar.setValeur("PRINT\r\n");
						WDAPITableau.tableauAjoute(mWD__datatoprint,vl_codebar);
					}
				}
			}
		}
		finally {
			this.finExecMethodeClasse();
		}
	}

	/**
	 * function textmode_putdata_file
	 */
	public void fWD_textmode_putdata_file(final WDObjet vp_filename_p ,final WDObjet vp_cp_p ) {
		this.initExecMethodeClasse("textmode_putdata_file");
		try {
			WDObjet vl_result = new WDBooleen();
			WDObjet vl_idfileticket = new WDEntier();
			WDObjet vl_fileldatticket = new WDChaineA();
			WDObjet vl_errorcode = new WDEntier();			
			vl_result.setValeur(true);			
			vp_filename_p.setValeur((GWDPAP21.vWD_ggCartellaLavoro.opPlus(GWDPAP21.vWD_ggSeparatoreOS)).opPlus(vp_filename_p));
			vl_idfileticket.setValeur(WDAPIFichier.fOuvre(vp_filename_p.getString()));
			if(vl_idfileticket.opEgal(-1))
			{
				WDAPIDialogue.erreur((new WDChaineA("Manca il file: ").opPlus(vp_filename_p).opPlus(WDAPIVM.erreurInfo(1))).getString());				
				vl_result.setValeur(false);
			}
			else
			{
				vl_fileldatticket.setValeur(WDAPIFichier.fLitLigne(vl_idfileticket.getInt()));
				if (vp_cp_p.opEgal(true))
					fWD_textmode_putdata_cp(vl_fileldatticket);
				else
					fWD_textmode_putdata_as(vl_fileldatticket);
				while(!vl_fileldatticket.opEgal("\u0004"))
				{
					vl_fileldatticket.setValeur(WDAPIFichier.fLitLigne(vl_idfileticket.getInt()));
					if(vl_fileldatticket.opDiff("")&vl_fileldatticket.opDiff("\u0004"))
					{
						if (vp_cp_p.opEgal(true))
							fWD_textmode_putdata_cp(vl_fileldatticket);
						else
							fWD_textmode_putdata_as(vl_fileldatticket);
					}
				}
				vl_errorcode.setValeur(WDAPIFichier.fFerme(vl_idfileticket.getInt()));
				if(vl_errorcode.opEgal(-1))
				{
					WDAPIDialogue.erreur((new WDChaineA("Errore chiusura file").opPlus(vp_filename_p)).getString(),WDAPIVM.erreurInfo(1).getString());				
					vl_result.setValeur(false);				
				}
			}
		}
		finally {
			this.finExecMethodeClasse();
		}
	}
	public void fWD_textmode_putdata_file(final WDObjet vp_filename_p) {
		this.fWD_textmode_putdata_file(vp_filename_p,new WDBooleen(true));
	}

	/**
	 * function textmode_putdata_row
	 */
	public void fWD_textmode_putdata_row(final WDObjet vp_riga_stetta ) {
		this.initExecMethodeClasse("textmode_putdata_row");
		try {
			if ((vp_riga_stetta.getBoolean()) || (GWDPAP21.vWD_ggStampaRighe.getBoolean()))
				fWD_textmode_putdata_as(mWD__riga);
		}
		finally {
			this.finExecMethodeClasse();
		}
	}
	public void fWD_textmode_putdata_row() {
		this.fWD_textmode_putdata_row(new WDBooleen(false));
	}



	/**
	 * function generateSocketName
	 */
	public WDObjet fWD_generateSocketName() {
		this.initExecMethodeClasse("generateSocketName");
		try {
			WDObjet vl_result = new WDChaineA();						
			vl_result.setValeur(WDAPIChaine.caract(WDAPIDiversSTD.hasard(97,122).getInt()).opPlus(WDAPIChaine.caract(WDAPIDiversSTD.hasard(97,122).getInt())).opPlus(WDAPIChaine.caract(WDAPIDiversSTD.hasard(97,122).getInt())).opPlus(WDAPIChaine.caract(WDAPIDiversSTD.hasard(97,122).getInt())).opPlus(WDAPIChaine.caract(WDAPIDiversSTD.hasard(97,122).getInt())).opPlus(WDAPIChaine.caract(WDAPIDiversSTD.hasard(97,122).getInt())).opPlus(WDAPIChaine.caract(WDAPIDiversSTD.hasard(97,122).getInt())));			
			if (WDAPISocket.socketExiste(vl_result.getString()).getBoolean()) {
				return fWD_generateSocketName();								
			} else {						
				return vl_result;
			}
		}
		finally {
			this.finExecMethodeClasse();
		}
	}



	/**
	 * function print
	 */
	public void fWD_print(WDObjet vp_document ) {
		this.initExecMethodeClasse("print");
		try {
			WDVarNonAllouee ref = WDVarNonAllouee.ref;
			WDObjet vl_nblines = new WDEntier();
			WDObjet vl_document = WDParametre.traiterParametreClasse(vp_document,1,false,GWDCDocument.class,37);
			if(mWD__printertype.opEgal(0)) {
				WDAPIFenetre.titreSuivant(new WDChaineA("Stampante").getString());
				WDAPIDialogue.info(new WDChaineA("Non \u00e8 stato impostato alcun tipo di stampante").getString(),new String[]{ new WDChaineA("impossibile stampare").getString() });
				return;
			}
			// in modalità test non si stampa
			if(WDAPIVM.enModeTest().getBoolean()) {
				return;
			}
			WDObjet vl_lines = new WDTableauSimple(1,new int[]{ 0 },0,new IWDAllocateur() {
				@Override
				public WDObjet creerInstance() {
					return new GWDCLineToPrint();
				}

				@Override
				public Class getClasseWD() {
					return GWDCLineToPrint.class;
				}

				@Override
				public int getTypeWL() {
					return 36;
				}

				@Override
				public boolean isDynamique() {
					return false;
				}
			});
			vl_lines.setValeur(((GWDCDocument)vl_document.getValeur()).fWD_linesToPrint());
			vl_nblines.setValeur(WDAPITableau.tableauOccurrence(vl_lines));
			WDObjet vl_i = new WDEntier(1);
			while(vl_i.opInfEgal(vl_nblines)) {
				fWD_putdata(vl_lines.get(vl_i));
				vl_i.opInc();
			}
			fWD_sendToPrinter();
		}
		finally {
			this.finExecMethodeClasse();
		}
	}

	/**
	 * function putdata
	 */
	public void fWD_putdata(WDObjet vp_line ) {
		this.initExecMethodeClasse("putdata");
		try {
			WDObjet vl_line = WDParametre.traiterParametreClasse(vp_line,1,false,GWDCLineToPrint.class,36);
			WDObjet vl_type = ((GWDCLineToPrint)vl_line.getValeur()).mWD_type;
			if(vl_type.opEgal(1)) {
				fWD_putdata_as(((GWDCLineToPrint)vl_line.getValeur()).mWD_data);
			} else if(vl_type.opEgal(2)) {
				fWD_putdata_cp(((GWDCLineToPrint)vl_line.getValeur()).mWD_data);
			} else if(vl_type.opEgal(3)) {
				fWD_putdata_da(((GWDCLineToPrint)vl_line.getValeur()).mWD_data);
			} else if(vl_type.opEgal(4)) {
				fWD_putdata_barcode(((GWDCLineToPrint)vl_line.getValeur()).mWD_data);
			} else if(vl_type.opEgal(5)) {
				fWD_putdata_barcode_code128(((GWDCLineToPrint)vl_line.getValeur()).mWD_data);
			} else if(vl_type.opEgal(6)) {
				fWD_putdata_barcode_itf(((GWDCLineToPrint)vl_line.getValeur()).mWD_data);
			} else if(vl_type.opEgal(7)) {
				fWD_putdata_row(((GWDCLineToPrint)vl_line.getValeur()).mWD_option);
			} else if(vl_type.opEgal(12)) {
				fWD_putdata_row_dotted(((GWDCLineToPrint)vl_line.getValeur()).mWD_option);
			} else if(vl_type.opEgal(8)) {
				fWD_putdata_file(((GWDCLineToPrint)vl_line.getValeur()).mWD_data,((GWDCLineToPrint)vl_line.getValeur()).mWD_option);
			} else if(vl_type.opEgal(9)) {
				fWD_putdata_cpcl(((GWDCLineToPrint)vl_line.getValeur()).mWD_data);
			} else if(vl_type.opEgal(10)) {
				fWD_putdata_with_dash(((GWDCLineToPrint)vl_line.getValeur()).mWD_data);
			} else if(vl_type.opEgal(11)) {
				fWD_putdata_empty();
			} else if(vl_type.opEgal(13)) {
				fWD_putdata_barcode_code39(((GWDCLineToPrint)vl_line.getValeur()).mWD_data);
			} else if(vl_type.opEgal(14)) {
				fWD_putdata_other(((GWDCLineToPrint)vl_line.getValeur()).mWD_data);
			} else if(vl_type.opEgal(15)) {
				fWD_putdata_file_testa(((GWDCLineToPrint)vl_line.getValeur()).mWD_data,((GWDCLineToPrint)vl_line.getValeur()).mWD_option);
			}
		}
		finally {
			this.finExecMethodeClasse();
		}
	}



	/**
	 * function putdata_as
	 */
	public void fWD_putdata_as(final WDObjet vp_data ) {
		this.initExecMethodeClasse("putdata_as");
		try {
			fWD_textmode_putdata_as(vp_data);
		}
		finally {
			this.finExecMethodeClasse();
		}
	}

	/**
	 * function putdata_cp
	 */
	public void fWD_putdata_cp(final WDObjet vp_data ) {
		this.initExecMethodeClasse("putdata_cp");
		try {
			fWD_textmode_putdata_cp(vp_data);
		}
		finally {
			this.finExecMethodeClasse();
		}
	}

	/**
	 * function putdata_da
	 */
	public void fWD_putdata_da(final WDObjet vp_data ) {
		this.initExecMethodeClasse("putdata_da");
		try {
			fWD_textmode_putdata_da(vp_data);
		}
		finally {
			this.finExecMethodeClasse();
		}
	}

	/**
	 * function putdata_barcode
	 */
	public void fWD_putdata_barcode(final WDObjet vp_data ) {
		this.initExecMethodeClasse("putdata_barcode");
		try {
			fWD_textmode_putdata_barcode(vp_data);
		}
		finally {
			this.finExecMethodeClasse();
		}
	}

	/**
	 * function putdata_file
	 */
	public void fWD_putdata_file(final WDObjet vp_filename_p ,final WDObjet vp_cp_p ) {
		this.initExecMethodeClasse("putdata_file");
		try {
			fWD_textmode_putdata_file(vp_filename_p,vp_cp_p);
		}
		finally {
			this.finExecMethodeClasse();
		}
	}

	/**
	 * function putdata_barcode_code128
	 */
	public void fWD_putdata_barcode_code128(final WDObjet vp_data ) {
		this.initExecMethodeClasse("putdata_barcode_code128");
		try {
			fWD_textmode_putdata_barcode_code128(vp_data);
		}
		finally {
			this.finExecMethodeClasse();
		}
	}

	/**
	 * function putdata_barcode_itf
	 */
	public void fWD_putdata_barcode_itf(final WDObjet vp_data ) {
		this.initExecMethodeClasse("putdata_barcode_itf");
		try {
			fWD_textmode_putdata_barcode_itf(vp_data);
		}
		finally {
			this.finExecMethodeClasse();
		}
	}

	/**
	 * function putdata_row
	 */
	public void fWD_putdata_row(final WDObjet vp_riga_stetta ) {
		this.initExecMethodeClasse("putdata_row");
		try {
			if(mWD__printertype.opEgal(8)) {
				fWD_textmode_putdata_row(vp_riga_stetta);
			} else {
				fWD_textmode_putdata_row(vp_riga_stetta);
			}
		}
		finally {
			this.finExecMethodeClasse();
		}
	}

	/**
	 * function putdata_cpcl
	 */
	public void fWD_putdata_cpcl(final WDObjet vp_data ) {
		this.initExecMethodeClasse("putdata_cpcl");
		try {
			fWD_cpcl_putdata_cpcl(vp_data);
		}
		finally {
			this.finExecMethodeClasse();
		}
	}

	/**
	 * function cpcl_putdata_cpcl
	 */
	public void fWD_cpcl_putdata_cpcl(final WDObjet vp_data ) {
		this.initExecMethodeClasse("cpcl_putdata_cpcl");
		try {
			WDObjet vl_codebar = new WDChaineA();						
			if(mWD__printertype.opEgal(9)||mWD__printertype.opEgal(2)||mWD__printertype.opEgal(1)||mWD__printertype.opEgal(3)||mWD__printertype.opEgal(10)||mWD__printertype.opEgal(8)) {
				vl_codebar.setValeur(vp_data);
				WDAPITableau.tableauAjoute(mWD__datatoprint,vp_data);
			}
		}
		finally {
			this.finExecMethodeClasse();
		}
	}

	/**
	 * function putdata_with_dash
	 */
	public void fWD_putdata_with_dash(final WDObjet vp_data ) {
		this.initExecMethodeClasse("putdata_with_dash");
		try {
			fWD_textmode_putdata_with_dash(vp_data);
		}
		finally {
			this.finExecMethodeClasse();
		}
	}

	/**
	 * function textmode_putdata_with_dash
	 */
	public void fWD_textmode_putdata_with_dash(final WDObjet vp_data ) {
		this.initExecMethodeClasse("textmode_putdata_with_dash");
		try {
			fWD_textmode_putdata_as(vp_data.opPlus(" ").opPlus(WDAPIChaine.repete(new WDChaineA("-"),(mWD__rigalenno.opMoins(WDAPIChaine.taille(vp_data))).opMoins(1).getInt())));
		}
		finally {
			this.finExecMethodeClasse();
		}
	}

	/**
	 * function putdata_empty
	 */
	public void fWD_putdata_empty() {
		this.initExecMethodeClasse("putdata_empty");
		try {
			fWD_textmode_putdata_empty();
		}
		finally {
			this.finExecMethodeClasse();
		}
	}

	/**
	 * function textmode_putdata_empty
	 */
	public void fWD_textmode_putdata_empty() {
		this.initExecMethodeClasse("textmode_putdata_empty");
		try {
			fWD_textmode_putdata_as(mWD__spazi);
		}
		finally {
			this.finExecMethodeClasse();
		}
	}

	/**
	 * function reconnect
	 */
	public WDObjet fWD_reconnect() {
		this.initExecMethodeClasse("reconnect");
		try {
			fWD_unconnect()	;					
			fWD_connect()	;					
			return mWD__connected;				
		}
		finally {
			this.finExecMethodeClasse();
		}
	}

	/**
	 * function isConnected
	 */
	public WDObjet fWD_isConnected() {
		this.initExecMethodeClasse("isConnected");
		try {
			return mWD__connected;
		}
		finally {
			this.finExecMethodeClasse();
		}
	}

	/**
	 * function cpcl_putdata_row
	 */
	public void fWD_cpcl_putdata_row(final WDObjet vp_riga_stetta ) {
		this.initExecMethodeClasse("cpcl_putdata_row");
		try {
			WDObjet vl_codebar = new WDChaineA();
			if ((vp_riga_stetta.getBoolean()) || (GWDPAP21.vWD_ggStampaRighe.getBoolean())) {
				vl_codebar.setValeur("! 0 200 200 100 1\r\n");
				vl_codebar.setValeur(vl_codebar.opPlus("LINE 0 0 740 0 2\r\n"));
				vl_codebar.setValeur(vl_codebar.opPlus("PRINT\r\n"));
				WDAPITableau.tableauAjoute(mWD__datatoprint,vl_codebar);
			}
		}
		finally {
			this.finExecMethodeClasse();
		}
	}
	public void fWD_cpcl_putdata_row() {
		this.fWD_cpcl_putdata_row(new WDBooleen(false));
	}

	/**
	 * function putdata_row_dotted
	 */
	public void fWD_putdata_row_dotted(final WDObjet vp_riga_stetta ) {
		this.initExecMethodeClasse("putdata_row_dotted");
		try {
			if(mWD__printertype.opEgal(8)) {
				fWD_textmode_putdata_row_dotted(vp_riga_stetta);
			} else {
				fWD_textmode_putdata_row_dotted(vp_riga_stetta);
			}
		}
		finally {
			this.finExecMethodeClasse();
		}
	}

	/**
	 * function textmode_putdata_row_dotted
	 */
	public void fWD_textmode_putdata_row_dotted(final WDObjet vp_riga_stetta ) {
		this.initExecMethodeClasse("textmode_putdata_row_dotted");
		try {
			if ( (vp_riga_stetta.getBoolean()) || (GWDPAP21.vWD_ggStampaRighe.getBoolean()))
				fWD_textmode_putdata_as(mWD__rigadotted);
		}
		finally {
			this.finExecMethodeClasse();
		}
	}
	public void fWD_textmode_putdata_row_dotted() {
		this.fWD_textmode_putdata_row_dotted(new WDBooleen(false));
	}

	/**
	 * function putdata_barcode_code39
	 */
	public void fWD_putdata_barcode_code39(final WDObjet vp_data ) {
		this.initExecMethodeClasse("putdata_barcode_code39");
		try {
			fWD_textmode_putdata_barcode_code39(vp_data);
		}
		finally {
			this.finExecMethodeClasse();
		}
	}

	/**
	 * function textmode_putdata_barcode_code39
	 */
	public void fWD_textmode_putdata_barcode_code39(final WDObjet vp_data ) {
		this.initExecMethodeClasse("textmode_putdata_barcode_code39");
		try {
			WDObjet vl_codebar = new WDChaineA();
			if(mWD__printertype.opEgal(6)) {
				vl_codebar.setValeur(WDAPIChaine.caract(29).opPlus(WDAPIChaine.caract(104)).opPlus(WDAPIChaine.caract(100)));
				WDAPITableau.tableauAjoute(mWD__datatoprint,vl_codebar);
				vl_codebar.setValeur(WDAPIChaine.caract(29).opPlus(WDAPIChaine.caract(119)).opPlus(WDAPIChaine.caract(2)));
				WDAPITableau.tableauAjoute(mWD__datatoprint,vl_codebar);
				vl_codebar.setValeur(WDAPIChaine.caract(29).opPlus(WDAPIChaine.caract(107)).opPlus(WDAPIChaine.caract(4)).opPlus(vp_data).opPlus(WDAPIChaine.caract(0)));
				WDAPITableau.tableauAjoute(mWD__datatoprint,vl_codebar);
			} else {
				if(mWD__printertype.opEgal(11)) {
					vl_codebar.setValeur(WDAPIChaine.caract(29).opPlus(WDAPIChaine.caract(104)).opPlus(WDAPIChaine.caract(100)));
					WDAPITableau.tableauAjoute(mWD__datatoprint,vl_codebar);
					vl_codebar.setValeur(WDAPIChaine.caract(29).opPlus(WDAPIChaine.caract(119)).opPlus(WDAPIChaine.caract(0)).opPlus(WDAPIChaine.caract(1)));
					WDAPITableau.tableauAjoute(mWD__datatoprint,vl_codebar);
					vl_codebar.setValeur(WDAPIChaine.caract(29).opPlus(WDAPIChaine.caract(107)).opPlus(WDAPIChaine.caract(4)).opPlus(vp_data).opPlus(WDAPIChaine.caract(0)));
					WDAPITableau.tableauAjoute(mWD__datatoprint,vl_codebar);
				} else {
					if (mWD__printertype.opEgal(8)) {
						vl_codebar.setValeur("! 0 200 200 100 1\r\n");
						WDAPITableau.tableauAjoute(mWD__datatoprint,vl_codebar);
						vl_codebar.setValeur("JOURNAL\r\n");
						WDAPITableau.tableauAjoute(mWD__datatoprint,vl_codebar);
						vl_codebar.setValeur("BT OFF\r\n");
						WDAPITableau.tableauAjoute(mWD__datatoprint,vl_codebar);
						vl_codebar.setValeur(new WDChaineA("BARCODE 39 2 0 100 0 0 ").opPlus(vp_data).opPlus("\r\n"));
						WDAPITableau.tableauAjoute(mWD__datatoprint,vl_codebar);
						vl_codebar.setValeur("PRINT\r\n");
						WDAPITableau.tableauAjoute(mWD__datatoprint,vl_codebar);
					} else {
						if (mWD__printertype.opEgal(1)) {
							vl_codebar.setValeur("! 0 200 200 100 1\r\n");
							WDAPITableau.tableauAjoute(mWD__datatoprint,vl_codebar);
							vl_codebar.setValeur("JOURNAL\r\n");
							WDAPITableau.tableauAjoute(mWD__datatoprint,vl_codebar);
							vl_codebar.setValeur("BT OFF\r\n");
							WDAPITableau.tableauAjoute(mWD__datatoprint,vl_codebar);
							vl_codebar.setValeur(new WDChaineA("BARCODE 39 2 0 100 0 0 ").opPlus(vp_data).opPlus("\r\n"));
							WDAPITableau.tableauAjoute(mWD__datatoprint,vl_codebar);
							vl_codebar.setValeur("PRINT\r\n");
							WDAPITableau.tableauAjoute(mWD__datatoprint,vl_codebar);
						}
					}
				}
			}
		}
		finally {
			this.finExecMethodeClasse();
		}
	}

	/**
	 * function putdata_other
	 */
	public void fWD_putdata_other(final WDObjet vp_data ) {
		this.initExecMethodeClasse("putdata_other");
		try {
			fWD_other_putdata_other(vp_data);
		}
		finally {
			this.finExecMethodeClasse();
		}
	}

	/**
	 * function other_putdata_other
	 */
	public void fWD_other_putdata_other(final WDObjet vp_data ) {
		this.initExecMethodeClasse("other_putdata_other");
		try {
			WDObjet vl_codebar = new WDChaineA();
			vl_codebar.setValeur(vp_data);
			WDAPITableau.tableauAjoute(mWD__datatoprint,vp_data);
		}
		finally {
			this.finExecMethodeClasse();
		}
	}

	/**
	 * function textmode_putdata_testa
	 */
	public void fWD_textmode_putdata_testa(final WDObjet vp_filename_p ,final WDObjet vp_da_p ) {
		this.initExecMethodeClasse("textmode_putdata_testa");
		try {
			WDObjet vl_result = new WDBooleen();
			WDObjet vl_idfileticket = new WDEntier();
			WDObjet vl_fileldatticket = new WDChaineA();
			WDObjet vl_errorcode = new WDEntier();			
			vl_result.setValeur(true);			
			vp_filename_p.setValeur((GWDPAP21.vWD_ggCartellaLavoro.opPlus(GWDPAP21.vWD_ggSeparatoreOS)).opPlus(vp_filename_p));
			vl_idfileticket.setValeur(WDAPIFichier.fOuvre(vp_filename_p.getString()));
			if(vl_idfileticket.opEgal(-1))
			{
				WDAPIDialogue.erreur((new WDChaineA("Manca il file: ").opPlus(vp_filename_p).opPlus(WDAPIVM.erreurInfo(1))).getString());				
				vl_result.setValeur(false);
			}
			else
			{
				vl_fileldatticket.setValeur(WDAPIFichier.fLitLigne(vl_idfileticket.getInt()));
				if (vp_da_p.opEgal(true))
					fWD_textmode_putdata_da(vl_fileldatticket);
				else
					fWD_textmode_putdata_da(vl_fileldatticket);
				while(!vl_fileldatticket.opEgal("\u0004"))
				{
					vl_fileldatticket.setValeur(WDAPIFichier.fLitLigne(vl_idfileticket.getInt()));
					if(vl_fileldatticket.opDiff("")&vl_fileldatticket.opDiff("\u0004"))
					{
						if (vp_da_p.opEgal(true))
							fWD_textmode_putdata_da(vl_fileldatticket);
						else
							fWD_textmode_putdata_da(vl_fileldatticket);
					}
				}
				vl_errorcode.setValeur(WDAPIFichier.fFerme(vl_idfileticket.getInt()));
				if(vl_errorcode.opEgal(-1))
				{
					WDAPIDialogue.erreur((new WDChaineA("Errore chiusura file").opPlus(vp_filename_p)).getString(),WDAPIVM.erreurInfo(1).getString());				
					vl_result.setValeur(false);				
				}
			}
		}
		finally {
			this.finExecMethodeClasse();
		}
	}
	public void fWD_textmode_putdata_testa(final WDObjet vp_filename_p) {
		this.fWD_textmode_putdata_testa(vp_filename_p,new WDBooleen(true));
	}

	/**
	 * function putdata_file_testa
	 */
	public void fWD_putdata_file_testa(final WDObjet vp_filename_p ,final WDObjet vp_da_p ) {
		this.initExecMethodeClasse("putdata_file_testa");
		try {
			fWD_textmode_putdata_testa(vp_filename_p,vp_da_p);
		}
		finally {
			this.finExecMethodeClasse();
		}
	}

}
