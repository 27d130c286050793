package fr.pcsoft.wdjava.ui.mask;

class RangeState {
   private int value;
   private int max;
   private int min;
final DateTimeMaskedField dateTimeMaskedField;
	
	public RangeState(DateTimeMaskedField owner,String text, int index, int max, int min) {
      this.dateTimeMaskedField=owner;
	   this.value=0;
      this.max=15;
      this.min = 0;
      int initialValue = this.value;
      this.max = max;
      this.min = min;
   }

	public int getValue() {
		return this.value;
	}
	public void setValue(int value) {
		this.value=value;
	}
	public int getMax() {
		return this.max;
	}
	public int getMin() {
		return this.min;
	}
   
}
