/*
 * Orders table rows by the value in one column, ascending or descending, using the runtime's own
 * equality and greater-than tests on the cells.
 */
package fr.pcsoft.wdjava.core.types.tableau;

import java.util.Comparator;

class RowComparator implements Comparator
{
  private boolean mbOrdreCroissant = true;
  private int coTri = 0;

  public RowComparator(int _nCol, boolean _bAsc)
  {
    coTri = _nCol;
    mbOrdreCroissant = _bAsc;
  }

  @Override
  public int compare(Object o1, Object o2)
  {
    int cpt = 1;
    TableRow row1 = (TableRow)o1;
    TableRow row2 = (TableRow)o2;
    // Equal cells give 0. Otherwise a greater first cell gives 1 ascending or -1 descending, and
    // the remaining case flips those signs; for example, cells 5 and 3 in ascending order give 1.
    if (row1.get(coTri).opEgal(row2.get(coTri)))
    {
      cpt = 0;
    } 
    else if (row1.get(coTri).opSup(row2.get(coTri)))
      cpt = mbOrdreCroissant ? 1 : -1;
    else
    {
      cpt = mbOrdreCroissant ? -1 : 1;
    }
    return cpt;
  }
}
