/*
 * Holds a start offset, a type code and a length for an owning DateTimeMaskedField. The
 * constructor keeps the given type and length and sets start to 0. Afterwards only start can
 * change, through setStart.
 */
package fr.pcsoft.wdjava.ui.mask;

class RangeState {
   private int start;
   private int type;
   private int length;
final DateTimeMaskedField dateTimeMaskedField;
	
	public RangeState(DateTimeMaskedField owner,String text, int index, int type, int length) {
      this.dateTimeMaskedField=owner;
	   this.start=0;
      this.type=15;
      this.length = 0;
      int initialValue = this.start;
      this.type = type;
      this.length = length;
   }

	public int getStart() {
		return this.start;
	}
	public void setStart(int start) {
		this.start=start;
	}
	public int getType() {
		return this.type;
	}
	public int getLength() {
		return this.length;
	}
   
}
