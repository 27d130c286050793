/*
 * Builds a traffic-violation pre-notice ("PREAVVISO DI ACCERTAMENTO") as a sequence of print
 * lines, all inside the constructor, by calling the inherited fWD_addLineToPrint once per line in
 * the order the lines should appear. Data comes from the current record of the verbali_gio file,
 * from the first config record, from an infraz record looked up by in_id, and from the global
 * settings in GWDPAP21. Those settings decide the wording, the line codes and which optional .PRN
 * files in the working folder are pulled in. The document runs top to bottom: header, optional
 * cancellation banner, place and time, agents, vehicle, violations and amounts, accessory
 * sanctions, notes, points, totals, signatures, payment receipt, payment instructions and privacy
 * text. The second constructor argument only gates the payment-instruction block near the end.
 */
package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

@SuppressWarnings("all")
class GWDCDocumentoAvviso extends GWDCDocument {

/**
 * Adds no members of its own, so lookups by name go straight to GWDCDocument.
 */
protected WDObjet getMembreByName(String p_strNom)
{
	return super.getMembreByName(p_strNom);
}

/**
 * The offset is zero because this class declares no members, so each index maps one to one onto
 * the parent's members.
 */
protected boolean getMembreByIndex(int p_iIndice, WDClasse.Membre p_aInfoMembre)
{
 return super.getMembreByIndex(p_iIndice + 0, p_aInfoMembre);
}
      
   /**
    * Convenience form that enables the payment-instruction block by passing true as the second
    * argument.
    */
   public GWDCDocumentoAvviso(WDObjet parametre1) {
      this(parametre1, new WDBooleen(true));
   }

   /* (non-Javadoc)
    * @see fr.pcsoft.wdjava.core.poo.WDClasse#destructeur()
    */
   @Override
   protected void destructeur() {
   }

   /**
    * Constructeur de la classe.
    *
    */
   public GWDCDocumentoAvviso(WDObjet parametre1, WDObjet parametre2) {
      // Paired with finExecConstructeurClasse in the finally block at the end, so the pair stays
      // balanced even when a read or print call throws partway through the document.
      initExecConstructeurClasse();
      try {

         WDObjet id = new WDEntier();
         WDObjet punti = new WDEntier();		
         WDObjet punti110 = new WDEntier();	
         // importoVis is one display string reused in turn for the first article's amount, the
         // second article's amount, the total and the procedural costs, so each use must read it
         // right after it is set.
         WDObjet importoVis = new WDChaineA();		
         WDObjet importoVisSconto = new WDChaineA();		
         // importo and importoScontato hold monetary values for the arithmetic; their formatted
         // text goes into importoVis and importoVisSconto.
         WDObjet importo = new WDMonetaire();
         WDObjet importoScontato = new WDMonetaire();

         WDObjet matricola1 = new WDChaineA();
         WDObjet matricola2 = new WDChaineA();
         WDObjet traccia = new WDChaineA();
         WDObjet riga = new WDChaineA();
         WDObjet giorniSconto = new WDChaineA();
         WDObjet dettaglioSpese = new WDChaineA();
         WDObjet nomeFileAvv = new WDChaineA();
         WDObjet privacy = new WDChaineA();
         // lbPagamento comes from the second argument and is read only in the payment-instruction
         // condition near the end.
         WDObjet lbPagamento = WDParametre.traiterParametre(parametre2, 2, false, 1);



         // Every later field read uses the current verbali_gio record, and this constructor never
         // positions that file itself, so whatever record is current after this call is the one
         // printed.
         GWDCPsprPrinter.fWD_decodificaVerbale(parametre1);



         // Positions config on its first record; only cf_cliprovsigla is read from it, for the
         // province shown after the town name.
         WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("config"));




         // Per-zone header name: for example a zo_id of "12 " trims to 12 and gives
         // AP21TESTA_12.PRN.
         traccia.setValeur(new WDChaineA("AP21TESTA_" ).opPlus(WDAPIChaine.sansEspace( WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("zo_id")   )).opPlus(".PRN"));


         // position returns 0 when the text is absent, so ADT anywhere in vi_de switches to the
         // fixed AP21TESTAADT.PRN and overrides the per-zone name built above.
         if(WDAPIChaine.position( WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de"), new WDChaineA("ADT")).opSup(0)  )
         {
            traccia.setValeur("AP21TESTAADT.PRN");
         }

         // Use the specific header file if it exists in the working folder, otherwise the generic one
         if(WDAPIFichier.fFichierExiste(  GWDPAP21.vWD_ggCartellaLavoro.opPlus(GWDPAP21.vWD_ggSeparatoreOS).opPlus(traccia) .getString()   ).getBoolean())
         {

            // ggIntestaGrande chooses between line codes 15 and 8 for the same header file; the
            // fallback branch makes the same choice for the generic AP21TESTA.PRN.
            if(GWDPAP21.vWD_ggIntestaGrande.getBoolean())
            {
               fWD_addLineToPrint(new WDEntier(15), traccia , new WDBooleen(false)); }
            else
            {
               fWD_addLineToPrint(new WDEntier(8), traccia , new WDBooleen(false)); 
            }


         }
         else
         {

            if(GWDPAP21.vWD_ggIntestaGrande.getBoolean()) 
            {   fWD_addLineToPrint(new WDEntier(15), new WDChaineA("AP21TESTA.PRN") , new WDBooleen(false)); }
            else
            {   fWD_addLineToPrint(new WDEntier(8), new WDChaineA("AP21TESTA.PRN") , new WDBooleen(false));    }
         }




         // When ann_de passes fWD_isValid, a four-line banner with ann_de as the reason is printed
         // before the title, so a cancelled document is marked at the top.
         if(GWDCPsprGlobal.fWD_isValid(  WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ann_de")  ).getBoolean())
         {
            fWD_addLineToPrint(new WDEntier(1), new WDChaineA("******************************************")   ); 
            fWD_addLineToPrint(new WDEntier(1), new WDChaineA("*** DOCUMENTO ANNULLATO ***" )   ); 
            fWD_addLineToPrint(new WDEntier(1), new WDChaineA("MOTIVO: " ).opPlus( WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ann_de")  )  ); 
            fWD_addLineToPrint(new WDEntier(1), new WDChaineA("******************************************")  ); 


         }




         fWD_addLineToPrint(new WDEntier(7), new WDChaineA(""), new WDBooleen(true)   ); 




         fWD_addLineToPrint(new WDEntier(1), new WDChaineA("PREAVVISO DI ACCERTAMENTO")  ); 



         // The flag sets the order of number and series: verbale 123 and verbalelet A give "N.
         // 123/A" when it is set and "N. A 123" otherwise.
         if(GWDPAP21.vWD_ggStampaSerieDopoNumero.getBoolean() )
         {
            fWD_addLineToPrint(new WDEntier(3), new WDChaineA("N. " ).opPlus( WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbale")  ).opPlus("/" ).opPlus( WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbalelet")  ) ); 
         }
         else
         {
            fWD_addLineToPrint(new WDEntier(3), new WDChaineA("N. " ).opPlus( WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbalelet")  ).opPlus(" " ).opPlus( WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbale")  ) ); 

         }


         fWD_addLineToPrint(new WDEntier(1), new WDChaineA("al Codice della Strada D.Lgs 30/4/92 N.285" )  ); 

         // The code 7 call without text recurs between sections throughout the document.
         fWD_addLineToPrint(new WDEntier(7)); 


         fWD_addLineToPrint(new WDEntier(1), new WDChaineA("DATA E LUOGO: " )  ); 

         fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Il giorno ").opPlus(WDAPIDate.dateVersChaine( WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("datainf")  , new WDChaineA("DD/MM/YYYY").getString())).opPlus(" alle ore ").opPlus(  WDAPIDate.heureVersChaine( WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("orainf")  , new WDChaineA("HH:MM").getString()))  ); 

         fWD_addLineToPrint(new WDEntier(1), new WDChaineA("in ").opPlus( WDAPIChaine.sansEspace ( WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("st_de")    ))  ); 


         // The second address line prefers st_de1 and falls back to civico; if neither passes
         // fWD_isValid, no line is printed. The space added before lu_de is stripped again by
         // sansEspace, so the line starts with lu_de.
         if( GWDCPsprGlobal.fWD_isValid ( WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("st_de1")  ).getBoolean())
         {
            fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace( new WDChaineA(" ").opPlus( WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("lu_de")  ).opPlus(" " ).opPlus( WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("st_de1")  )) ); 
         }
         else
         {
            if( GWDCPsprGlobal.fWD_isValid ( WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("civico")  ).getBoolean())
            {
               fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace( new WDChaineA(" ").opPlus( WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("lu_de")  ).opPlus(" " ).opPlus( WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("civico")  )) ); 

            }
         }





         // The province comes from the config record read at the start, not from verbali_gio.
         fWD_addLineToPrint(new WDEntier(1), new WDChaineA("nel comune di ").opPlus( WDAPIChaine.sansEspace( WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("zo_de")  )).opPlus(" (" ).opPlus( WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_cliprovsigla")  ).opPlus(")" )  ); 


         fWD_addLineToPrint(new WDEntier(7));



         // A valid vi_de1 means a second agent, which switches to plural wording here; the same
         // test is repeated before the signatures so that two signature lines are printed there.
         if( GWDCPsprGlobal.fWD_isValid ( WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de1")  ).getBoolean())
         {
            // With ggFL_AgentiNome the names from vi_de and vi_de1 go on their own lines between
            // the opening and closing phrases; without it a single sentence with no names is
            // printed.
            if(GWDPAP21.vWD_ggFL_AgentiNome.getBoolean() )
            {
               fWD_addLineToPrint(new WDEntier(1), new WDChaineA("I sottoscritti")  ); 
               fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de")   ) ); 
               fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de1") )   ); 
               fWD_addLineToPrint(new WDEntier(1), new WDChaineA("hanno accertato che: ")  ); 
            }
            else
            {
               fWD_addLineToPrint(new WDEntier(1), new WDChaineA("I sottoscritti hanno accertato che: ")  );

            }
         }
         else
         {   
            if(GWDPAP21.vWD_ggFL_AgentiNome.getBoolean() )
            {
               fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Il sottoscritto")  ); 
               fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(  WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de")   )   ); 
               fWD_addLineToPrint(new WDEntier(1), new WDChaineA("ha accertato che:  "  )  ); 
            }
            else
            {
               fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Il sottoscritto ha accertato che: "  )  ); 

            }



         }



         fWD_addLineToPrint(new WDEntier(7));
         fWD_addLineToPrint(new WDEntier(1), new WDChaineA("VEICOLO: "  )  );

         fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace( WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ve_de")   ).opPlus(" " ).opPlus( WDAPIChaine.sansEspace( WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ma_de")   ))    ); 



         if( GWDCPsprGlobal.fWD_isValid ( WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("co_de")  ).getBoolean())
         {
            fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Colore: " ).opPlus( WDAPIChaine.sansEspace( WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("co_de")   ))   ); 
         }


         fWD_addLineToPrint(new WDEntier(3), new WDChaineA("Targa: " ).opPlus( WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("targa") )   ); 
         fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Nazione: " ).opPlus( WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("na_de") )   );
         fWD_addLineToPrint(new WDEntier(7)); 


         fWD_addLineToPrint(new WDEntier(1), new WDChaineA("VIOLAZIONE:"  )  ); 
         fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Ha violato l'/gli articolo/i del C.d.S." )  ); 
         // The article text is whatever follows the first # in in_de, trimmed. For "A#B", position
         // gives 2, so milieu starts at 3 and returns B. With no #, position is 0, the start
         // becomes 1 and the whole field is printed.
         fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Art. " ).opPlus ( WDAPIChaine.sansEspace ( WDAPIChaine.milieu ( WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_de")  , WDAPIChaine.position( WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_de")  , new WDChaineA("#")   ).opPlus(1).getInt() ))  )  );




         // The speed block appears only for a detected speed above zero and ends by including
         // AP21VEL.PRN.
         if( WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vel_ril")   .opSup( 0 ) )
         {
            fWD_addLineToPrint(new WDEntier(7));
            fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Circolava in direzione: "   )); 
            fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace( WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("dir_de")  )  )  ; 
            fWD_addLineToPrint(new WDEntier(1), new WDChaineA("alla velocita' di Km/h: " ).opPlus( WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine( WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vel_ril"), new WDChaineA("8,2fS").getString()  ))  )    ); 
            fWD_addLineToPrint(new WDEntier(1), new WDChaineA("velocita' detratta la tolleranza di legge Km/h: " ).opPlus( WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine( WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vel_decurta"), new WDChaineA("8,2fS").getString()  ))   )    ); 
            // The excess is vel_decurta minus vel_lim, for example 75 minus 50 gives 25, formatted
            // with the same mask as the amounts. The limit at the end of the line is converted
            // with val instead of that mask.
            fWD_addLineToPrint(new WDEntier(1), new WDChaineA("superando cosi di Km/h: " ).opPlus( WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine( WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vel_decurta").opMoins( WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vel_lim")), new WDChaineA("8,2fS").getString()  ))    ).opPlus(" il limite vigente stabilito in Km/h: " ).opPlus( WDAPIChaine.val   (WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vel_lim")  ))    ); 


            fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Tipo rilevatore: " ).opPlus( WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vel_de") )   ); 

            fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Foto n. o distanza rilevamento m: " ).opPlus( WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vel_fotodis") )   ); 

            fWD_addLineToPrint(new WDEntier(7));


            fWD_addLineToPrint(new WDEntier(8), new WDChaineA("AP21VEL.PRN"), new WDBooleen(true)); 
         }


         // Points for the first article are printed whenever in_punti is valid, independent of
         // whether an amount is shown.
         if( GWDCPsprGlobal.fWD_isValid ( WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_punti")  ).getBoolean())
         {
            fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Punti da decurtare N." ).opPlus( WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_punti") )   ); 
         }


         // An amount is shown only for an article that has a fine and no points. Otherwise the
         // referral text is shown, or the no-payment text when the trimmed procedure name equals
         // PRATO.
         if( GWDCPsprGlobal.fWD_isValid ( WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_impinf")  ).getBoolean() && !GWDCPsprGlobal.fWD_isValid ( WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_punti")  ).getBoolean())
         {
            importoVis.setValeur(WDAPINum.numeriqueVersChaine( WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_impinf") , new WDChaineA("8,2fS").getString()   )  ); 
         }
         else
         {
            importoVis.setValeur("RIVOLGERSI AL COMANDO DI P.L."); 
            if(WDAPIChaine.sansEspace(GWDPAP21.vWD_ggNomeProcedura).opEgal("PRATO") )
            {
               importoVis.setValeur("PAGAMENTO NON AMMESSO");   
            }
         }
         // With ggStampaSoloTotaleScontato, only the discounted total further down is printed, so
         // per-article amounts are suppressed here and for the second article.
         if(!GWDPAP21.vWD_ggStampaSoloTotaleScontato.getBoolean() )
         {


            fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Importo Euro: " ).opPlus( importoVis )   ); 
         }



         // The second article repeats the first article's steps on the fields with suffix 1:
         // article text after #, points, then an amount or the referral text.
         if( GWDCPsprGlobal.fWD_isValid ( WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_de1")  ).getBoolean() )
         {
            fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Art.:" ).opPlus( WDAPIChaine.sansEspace ( WDAPIChaine.milieu ( WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_de1")  , WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_de1"), new WDChaineA("#")   ).opPlus(1).getInt() ))  )   ); 

            if(GWDCPsprGlobal.fWD_isValid (  WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_punti1")  ).getBoolean())
            {
               fWD_addLineToPrint(new WDEntier(1), new WDChaineA(" Punti da decurtare N." ).opPlus( WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_punti1")  )   ); 
            }

            // okStampaImporto is true when in_impinf1 converts to true and in_punti1 does not pass
            // fWD_isValid; importoVis is then overwritten with the second article's amount.
            WDBooleen okStampaImporto = new WDBooleen( (WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_impinf1")).getBoolean() && !GWDCPsprGlobal.fWD_isValid (  WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_punti1")  ).getBoolean());

            if( GWDCPsprGlobal.fWD_isValid ( okStampaImporto ).getBoolean() )
            {
               importoVis.setValeur(WDAPINum.numeriqueVersChaine ( WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_impinf1") , new WDChaineA("8,2fS").getString())    ); 
            }
            else
            {
               importoVis.setValeur("RIVOLGERSI AL COMANDO DI P.L."); 
               if(WDAPIChaine.sansEspace(GWDPAP21.vWD_ggNomeProcedura).opEgal("PRATO") )
               {
                  importoVis.setValeur("PAGAMENTO NON AMMESSO");   
               }


            }

            if(!GWDPAP21.vWD_ggStampaSoloTotaleScontato.getBoolean() )
            {



               fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Importo Euro: " ).opPlus( importoVis )   ); 
            }  
         }


         // The block runs when at least one of in_snzde and in_snzde1 is valid and is not "nessuna
         // sanzione" after lowercasing and trimming; && binds tighter than ||, so each field is
         // tested with its own pair of conditions.
         if(WDAPIChaine.minuscule(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde"))).opEgal("nessuna sanzione")  == false  &&  GWDCPsprGlobal.fWD_isValid (  WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde")   ).getBoolean()    ||
               WDAPIChaine.minuscule(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde1"))).opEgal("nessuna sanzione") == false && GWDCPsprGlobal.fWD_isValid (  WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde1")   ).getBoolean())
         {  

            // The heading is printed whenever either applied flag or the show-reasons setting is
            // on, which covers every case in which a sanction line below can print.
            if(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("flsnz").getBoolean() ||  WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("flsnz1").getBoolean() || GWDPAP21.vWD_ggMostraMotivoNonApplicSansAcc.getBoolean() ) 
            {
               fWD_addLineToPrint(new WDEntier(7));
               fWD_addLineToPrint(new WDEntier(1), new WDChaineA("SANZIONI ACCESSORIE:" )   ); 
            } 


            // An applied sanction (flsnz) prints its description. A non-applied one prints only
            // when ggMostraMotivoNonApplicSansAcc is set, followed by its reason from nos_de.
            // Otherwise nothing is printed for it.
            if ( WDAPIChaine.minuscule(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde"))).opDiff("nessuna sanzione") &&  GWDCPsprGlobal.fWD_isValid (  WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde")   ).getBoolean())
            {  
               if(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("flsnz").getBoolean())
               {
                  fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace( WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde")  )  )  ; 
               }
               else if(GWDPAP21.vWD_ggMostraMotivoNonApplicSansAcc.getBoolean())
               {
                  fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace( WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde")  )  )  ; 
                  fWD_addLineToPrint(new WDEntier(1), new WDChaineA("NON APPLICATA PER:")  );
                  fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace( WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("nos_de")  )  )  ; 
               }                                                 
            }  


            // Same rule for the second sanction, using flsnz1 and the reason in nos_de1.
            if ( WDAPIChaine.minuscule(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde1"))).opDiff("nessuna sanzione") && GWDCPsprGlobal.fWD_isValid (  WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde1")   ).getBoolean() )
            {  
               if(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("flsnz1").getBoolean())
               {  
                  fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace( WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde1")  )  )  ; 
               }
               else if(GWDPAP21.vWD_ggMostraMotivoNonApplicSansAcc.getBoolean())
               {
                  fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace( WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde1")  )  )  ; 
                  fWD_addLineToPrint(new WDEntier(1), new WDChaineA("NON APPLICATA PER:") );
                  fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace( WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("nos_de1")  )   )  ; 
               }                                                                  
            }  


         }

         if( GWDCPsprGlobal.fWD_isValid (  WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("nc_de")   ).getBoolean())
         {
            fWD_addLineToPrint(new WDEntier(7));
            fWD_addLineToPrint(new WDEntier(1), new WDChaineA("MOTIVO MANCATA CONTESTAZIONE:")); 
            fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("nc_de")   ) ); 
         }
         if( GWDCPsprGlobal.fWD_isValid (  WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("note")   ).getBoolean())
         {
            fWD_addLineToPrint(new WDEntier(7));
            fWD_addLineToPrint(new WDEntier(1), new WDChaineA("NOTE:")); 
            fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace( WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("note")  ))   ; 
         }

         // Unlike nc_de and note above, intimanote is trimmed before fWD_isValid, so a field of
         // only spaces is treated like an empty one.
         if( GWDCPsprGlobal.fWD_isValid (  WDAPIChaine.sansEspace( WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("intimanote") )   ).getBoolean())
         {
            fWD_addLineToPrint(new WDEntier(7));
            fWD_addLineToPrint(new WDEntier(1), new WDChaineA("INTIMAZIONE:   "  )  ); 
            fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace( WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("intimanote")  ))  ; 

            // The extra AP21INTIMA.PRN text is appended only when it exists in the working folder;
            // there is no fallback line.
            if(WDAPIFichier.fFichierExiste(  GWDPAP21.vWD_ggCartellaLavoro.opPlus(GWDPAP21.vWD_ggSeparatoreOS).opPlus("AP21INTIMA.PRN" ) .getString()   ).getBoolean())
            {
               fWD_addLineToPrint(new WDEntier(8), new WDChaineA("AP21INTIMA.PRN"), new WDBooleen(false)  );    
            }
         }


         // puntitot is the total across both articles and drives the points sentence and the
         // instruction text below.
         if( GWDCPsprGlobal.fWD_isValid (  WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("puntitot")   ).getBoolean())
         {
            fWD_addLineToPrint(new WDEntier(7));

            punti.setValeur(  WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("puntitot")); 




            // The doubled count is printed for recently licensed drivers: puntitot 5 prints "punti
            // 5" followed by "(10 se conseguita da meno di 3 anni)".
            punti110.setValeur( punti.opMult(2) );

            // Under procedure name PRATO the points sentence is skipped, but the file or fallback
            // instruction below is still printed.
            if(WDAPIChaine.sansEspace(GWDPAP21.vWD_ggNomeProcedura).opDiff("PRATO") )
            {


               fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Dalle violazioni sopra indicate consegue la decurtazione di punti " ).opPlus(  WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("puntitot")   ).opPlus(" sulla patente di guida (").opPlus( punti110 ).opPlus(" se conseguita da meno di 3 anni)" ) );     
            }                                                   


            // AP21DECURTA.PRN replaces the fixed instruction line when it exists in the working
            // folder.
            if(WDAPIFichier.fFichierExiste(  GWDPAP21.vWD_ggCartellaLavoro.opPlus(GWDPAP21.vWD_ggSeparatoreOS).opPlus("AP21DECURTA.PRN" )  .getString()  ).getBoolean())
            {
               fWD_addLineToPrint(new WDEntier(8), new WDChaineA("AP21DECURTA.PRN"), new WDBooleen(false)   );    
            }
            else
            {
               fWD_addLineToPrint(new WDEntier(1), new WDChaineA("PER IL PAGAMENTO E LA COMUNICAZIONE DEI DATI DEL CONDUCENTE RIVOLGERSI ALL'UFFICIO DI POLIZIA LOCALE"   ));      
            }

         }

         fWD_addLineToPrint(new WDEntier(7)); 


         // This is the same rule used for showing the amount: the first article has a fine and no
         // points, and a second article either does not exist or also has a fine and no points.
         // The payment block at the end repeats this condition, so the two must be kept the same.
         if( GWDCPsprGlobal.fWD_isValid (  WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_impinf")  ).getBoolean()   &&  !GWDCPsprGlobal.fWD_isValid (  WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_punti")   ).getBoolean()  && ( !GWDCPsprGlobal.fWD_isValid (  WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_de1")  ).getBoolean() || ( GWDCPsprGlobal.fWD_isValid (  WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_impinf1")  ).getBoolean() && !GWDCPsprGlobal.fWD_isValid (  WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_punti1")   ).getBoolean()))    )
         {
            // The full total is importotot plus spese. The discounted total takes 30 percent off
            // importotot only, so costs are never discounted: importotot 100 and spese 10 give 110
            // and 100 - 30 + 10 = 80.
            importo.setValeur(  WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("importotot").opPlus(  WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("spese")  ));
            importoScontato.setValeur(  WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("importotot").opMoins( WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("importotot").opDiv(100).opMult(30)).opPlus(  WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("spese")  ));

            importoVis.setValeur(WDAPINum.numeriqueVersChaine ( importo, new WDChaineA("8,2fS").getString()   )   );
            importoVisSconto.setValeur(WDAPINum.numeriqueVersChaine ( importoScontato, new WDChaineA("8,2fS").getString()   )   );

            if(!GWDPAP21.vWD_ggStampaSoloTotaleScontato.getBoolean() )
            {
               // riga is built before importoVis is overwritten with the costs in the next step,
               // so this order must be kept.
               riga.setValeur(  new WDChaineA("TOTALE SANZIONE EURO: " ).opPlus(  WDAPIChaine.sansEspace( importoVis  ) )  );  

               if(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("spese").opSup( 0 ))
               {
                  importoVis.setValeur(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("spese"), new WDChaineA("8,2fS").getString()));
                  riga.setValeur(  riga.opPlus(new WDChaineA(" di cui Euro " ).opPlus(  WDAPIChaine.sansEspace( importoVis  ) )  .opPlus (" per spese procedurali")  ) );     

               }

               fWD_addLineToPrint(new WDEntier(1), riga   ); 
            }  

            // Looks up infraz by verbali_gio's in_id so that its sanzioc1 can be tested next; the
            // lookup has to come before that test.
            WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent("infraz") , WDAPIHF.getRubriqueSansCasseNiAccent("in_id") , WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_id"));

            // The discount line is printed only when the trimmed sanzioc1 is not found in the
            // ggScontoNo text, because position returns 0 when there is no match.
            if( WDAPIChaine.position(GWDPAP21.vWD_ggScontoNo, WDAPIChaine.sansEspace( WDAPIHF.getFichierSansCasseNiAccent("infraz").getRubriqueSansCasseNiAccent("sanzioc1")   )).opEgal(0)    )
            {   
               // The day count defaults to 5 and is replaced by ggNumeroGiorniSconto whenever that
               // setting is not empty.
               giorniSconto.setValeur("5"); 

               if(GWDPAP21.vWD_ggNumeroGiorniSconto.opDiff("") )
               {    
                  giorniSconto.setValeur( GWDPAP21.vWD_ggNumeroGiorniSconto); 
               }

               // Both wordings show importoVisSconto. The second, used when only the discounted
               // total is printed, states that the 30% reduction is already applied, since the
               // full-total line was skipped.
               if(!GWDPAP21.vWD_ggStampaSoloTotaleScontato.getBoolean() )
               {


                  riga.setValeur(  new WDChaineA("IMPORTO DA PAGARE ENTRO " ).opPlus(  giorniSconto   ).opPlus( " GIORNI (ridotto del 30% ai sensi art. 202 c. 1 C.d.S.) EURO "   ).opPlus( WDAPIChaine.sansEspace( importoVisSconto  )  )     );  

               } 
               else
               { 
                  riga.setValeur(  new WDChaineA("TOTALE DA PAGARE ENTRO " ).opPlus(  giorniSconto   ).opPlus( " GIORNI (importo ridotto gia' scontato del 30% ai sensi dell'art. 202 c. 1 C.d.S.) EURO "   ).opPlus( WDAPIChaine.sansEspace( importoVisSconto  )   )     );  

               }


               // The costs are formatted again here because in the only-discounted-total case the
               // earlier formatting step did not run and importoVis still holds the full total.
               if(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("spese").opSup( 0 ))
               {
                  importoVis.setValeur(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("spese"), new WDChaineA("8,2fS").getString()));
                  riga.setValeur(  riga.opPlus(new WDChaineA(" di cui Euro " ).opPlus(  WDAPIChaine.sansEspace( importoVis  ) )  .opPlus (" per spese procedurali")  ) );     

               }

               fWD_addLineToPrint(new WDEntier(1), riga   );  
            }

         }
         else
         {
            // A non-payable document prints only a referral in place of totals, worded by
            // procedure name.
            if(WDAPIChaine.sansEspace(GWDPAP21.vWD_ggNomeProcedura).opEgal("PRATO") )
            {
               fWD_addLineToPrint(new WDEntier(1), new WDChaineA("TOTALE SANZIONE EURO: PAGAMENTO NON AMMESSO"  )  );    
            }
            else
            {
               fWD_addLineToPrint(new WDEntier(1), new WDChaineA("TOTALE SANZIONE EURO: RIVOLGERSI ALL'UFFICIO DI P.L."  )  );    
            }
         }

         fWD_addLineToPrint(new WDEntier(7));
         if(GWDCPsprGlobal.fWD_isValid (  WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de1")   ).getBoolean())
         {
            // ggStampaPlacca selects the configured ggPlacca1 and ggPlacca2 over the agent ids
            // vi_id and vi_id1.
            if(GWDPAP21.vWD_ggStampaPlacca.getBoolean()  )
            {
               matricola1.setValeur(GWDPAP21.vWD_ggPlacca1);
               matricola2.setValeur(GWDPAP21.vWD_ggPlacca2);
            }
            else
            {
               matricola1.setValeur(WDAPIChaine.sansEspace(  WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_id")   ));
               matricola2.setValeur(WDAPIChaine.sansEspace(  WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_id1")   ));   
            }


            fWD_addLineToPrint(new WDEntier(1), new WDChaineA("GLI ACCERTATORI:"   )  ); 
            // Without names each agent gets "Mat. " plus the id; with names the line is the id, a
            // dash and the trimmed name.
            if(!GWDPAP21.vWD_ggFL_AgentiNome.getBoolean() )
            {  
               fWD_addLineToPrint(new WDEntier(10), new WDChaineA("Mat. " ).opPlus( matricola1 )   ); 
               fWD_addLineToPrint(new WDEntier(10), new WDChaineA("Mat. " ).opPlus( matricola2 )   ); 
            }
            else
            {  

               fWD_addLineToPrint(new WDEntier(10), matricola1.opPlus(" - ").opPlus(  WDAPIChaine.sansEspace(  WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de") )   )  )  ; 
               fWD_addLineToPrint(new WDEntier(10), matricola2.opPlus(" - ").opPlus(  WDAPIChaine.sansEspace(  WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de1")   )  )  ); 

            }    

         }
         else
         {

            if(GWDPAP21.vWD_ggStampaPlacca.getBoolean()  )
            {
               matricola1.setValeur(GWDPAP21.vWD_ggPlacca1);
            }
            else
            {
               matricola1.setValeur(WDAPIChaine.sansEspace(  WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_id")   ));
            }

            fWD_addLineToPrint(new WDEntier(1), new WDChaineA("L'ACCERTATORE:"  )  );      
            if(!GWDPAP21.vWD_ggFL_AgentiNome.getBoolean() )
            {  
               fWD_addLineToPrint(new WDEntier(10), new WDChaineA("Mat. " ).opPlus( matricola1 )   ); 
            }
            else
            {      


               fWD_addLineToPrint(new WDEntier(10), matricola1.opPlus(" - ").opPlus(  WDAPIChaine.sansEspace(  WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de")   )  )  ); 
            }    


         }       


         // Any non-empty photo field triggers the notice, but only while ggFL_NoFotografato is
         // false.
         if((WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("foto1").opDiff("") || WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("foto2").opDiff("") || WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("foto3").opDiff("")  )  && GWDPAP21.vWD_ggFL_NoFotografato.opEgal(false))
         {

            fWD_addLineToPrint(new WDEntier(7));
            fWD_addLineToPrint(new WDEntier(1), new WDChaineA("IL VEICOLO E' STATO FOTOGRAFATO"  )  );      
         }


         fWD_addLineToPrint(new WDEntier(7), new WDChaineA(""), new WDBooleen(true)   ); 




         // The receipt section appears only when importopag is valid; it prints the paid amount
         // followed by fixed unticked payment options and a line for the agent.
         if(GWDCPsprGlobal.fWD_isValid (  WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("importopag")   ).getBoolean())
         {
            fWD_addLineToPrint(new WDEntier(7));
            fWD_addLineToPrint(new WDEntier(3), new WDChaineA("** QUIETANZA DI PAGAMENTO **")  ); 
            fWD_addLineToPrint(new WDEntier(7));

            // When spese is not above zero, dettaglioSpese keeps its initial value, so the amount
            // line then ends right after the amount.
            if(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("spese").opSup( 0 ))
            { 
               dettaglioSpese.setValeur(new WDChaineA(" di cui Euro " ).opPlus(  WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("spese") , new WDChaineA("8,2fS").getString())) ).opPlus (" per spese procedurali")  ); 
            }
            fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Si riceve la somma di Euro: " ).opPlus( WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("importopag") , new WDChaineA("8,2fS").getString())  )  ).opPlus( dettaglioSpese )      ); 
            fWD_addLineToPrint(new WDEntier(1), new WDChaineA("    " )     ); 
            fWD_addLineToPrint(new WDEntier(1), new WDChaineA("[ ] per pagamento in misura ridotta del presente verbale"  )  );      
            fWD_addLineToPrint(new WDEntier(1), new WDChaineA("    " )     ); 
            fWD_addLineToPrint(new WDEntier(1), new WDChaineA("[ ] per versamento a titolo di cauzione"  )  );      
            fWD_addLineToPrint(new WDEntier(1), new WDChaineA("    " )     ); 
            fWD_addLineToPrint(new WDEntier(1), new WDChaineA("[ ] per pagamento in misura scontata"  )  );      
            fWD_addLineToPrint(new WDEntier(1), new WDChaineA("    " )     ); 
            fWD_addLineToPrint(new WDEntier(1), new WDChaineA("[ ] fermo amministrativo"  )  );   
            fWD_addLineToPrint(new WDEntier(1), new WDChaineA("    " )     ); 
            fWD_addLineToPrint(new WDEntier(1), new WDChaineA("L' accertatore:"  )  );              

            fWD_addLineToPrint(new WDEntier(7), new WDChaineA(""), new WDBooleen(true)   ); 


         }



         // Payment instructions need lbPagamento plus either ggModalitaPagamentoSempre, or the
         // payable-article rule used for the totals together with an unpaid document (importopag
         // not valid) or ggModalitaPagamentoOblazioneImmediata.
         if( lbPagamento.getBoolean() &&  (GWDPAP21.vWD_ggModalitaPagamentoSempre.getBoolean() || ((!GWDCPsprGlobal.fWD_isValid (  WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("importopag")   ).getBoolean()  ||  GWDPAP21.vWD_ggModalitaPagamentoOblazioneImmediata.getBoolean()) && GWDCPsprGlobal.fWD_isValid (  WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_impinf")   ).getBoolean()  &&  !GWDCPsprGlobal.fWD_isValid (  WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_punti")   ).getBoolean() && ( !GWDCPsprGlobal.fWD_isValid (  WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_de1")  ).getBoolean() || ( GWDCPsprGlobal.fWD_isValid (  WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_impinf1")  ).getBoolean() && !GWDCPsprGlobal.fWD_isValid (  WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_punti1")   ).getBoolean()))  )))
         {
            // With ggIuvGenera, the reduced and full iuv values each get a .PRN heading followed
            // by two lines carrying the value, with codes 1 and 13.
            if(GWDPAP21.vWD_ggIuvGenera.getBoolean() )
            {

               fWD_addLineToPrint(new WDEntier(1), new WDChaineA("    " ) ); 
               fWD_addLineToPrint(new WDEntier(8), new WDChaineA("AP21IUVRIDOTTO.PRN"), new WDBooleen(true)  ); 

               fWD_addLineToPrint(new WDEntier(1), WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("iuv_ridotto")   ); 
               fWD_addLineToPrint(new WDEntier(13), WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("iuv_ridotto")    ); 

               fWD_addLineToPrint(new WDEntier(1), new WDChaineA("    " ) ); 
               fWD_addLineToPrint(new WDEntier(8), new WDChaineA("AP21IUVINTERO.PRN"), new WDBooleen(true)  ); 

               fWD_addLineToPrint(new WDEntier(1), WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("iuv_intero") )   ; 
               fWD_addLineToPrint(new WDEntier(13), WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("iuv_intero") )     ; 

               fWD_addLineToPrint(new WDEntier(1), new WDChaineA("    " ) ); 

            }
            // Uses the same per-zone naming as the header, AP21AVV_ plus the trimmed zo_id plus
            // .PRN, and falls back to AP21AVV.PRN when that file is absent.
            nomeFileAvv.setValeur(new WDChaineA("AP21AVV_" ).opPlus( WDAPIChaine.sansEspace( WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("zo_id")   )).opPlus(".PRN")  ); 



            if( WDAPIFichier.fFichierExiste( GWDPAP21.vWD_ggCartellaLavoro.opPlus(GWDPAP21.vWD_ggSeparatoreOS).opPlus(nomeFileAvv) .getString()   ).getBoolean()  )
            {
               fWD_addLineToPrint(new WDEntier(8), nomeFileAvv, new WDBooleen(true) ) ;    
            }
            else
            {
               fWD_addLineToPrint(new WDEntier(8), new WDChaineA("AP21AVV.PRN"), new WDBooleen(true)  ) ;
            }



         }


         // The privacy text has no fallback: when the file is absent from the working folder,
         // nothing is printed for it.
         privacy.setValeur("AP21PRIVACY.PRN");

         if(WDAPIFichier.fFichierExiste(  GWDPAP21.vWD_ggCartellaLavoro.opPlus(GWDPAP21.vWD_ggSeparatoreOS).opPlus(privacy) .getString()   ).getBoolean())
         {
            fWD_addLineToPrint(new WDEntier(8), privacy, new WDBooleen(true)   ); 
         }



      } finally {         finExecConstructeurClasse();      }   }
}
