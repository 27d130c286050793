/*
 * Translates property enum constants into the case numbers 1 to 6 through an array indexed by
 * ordinal. Constants not listed keep the default 0. Each store is wrapped so that a constant
 * absent from the loaded enum (NoSuchFieldError) leaves its slot at 0 instead of failing class
 * initialisation.
 */
package fr.pcsoft.wdjava.xml.dino;

import fr.pcsoft.wdjava.core.EWDPropriete;

class PropertyOrdinalMap2 {

   /**
    * Sized from the enum at load time, so every ordinal has a slot and lookups never go out of
    * bounds.
    */
   static final int[] ordinalMap = new int[EWDPropriete.values().length];



   static {
      try {
         ordinalMap[EWDPropriete.PROP_ATTRIBUT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinalMap[EWDPropriete.PROP_EXISTE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinalMap[EWDPropriete.PROP_NAMESPACE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinalMap[EWDPropriete.PROP_NAMESPACEDECLARE.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinalMap[EWDPropriete.PROP_NOEUDFILS.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinalMap[EWDPropriete.PROP_SOURCEXML.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }

   }
}
